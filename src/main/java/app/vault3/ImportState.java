/*
 * Value object for import progress: an index, a total count and an optional fraction, with
 * equality and hashing over all three fields.
 */
package app.vault3;

import kotlin.jvm.internal.Intrinsics;
import util.IntHashes;

public final class ImportState {
    public final int index;
    public final int count;
    /**
     * Nullable. A null fraction never equals a non-null one, and it hashes as 0.
     */
    public final Float fraction;

    public ImportState(int index, int count, Float fraction) {
        this.index = index;
        this.count = count;
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportState)) {
            return false;
        }
        ImportState importState = (ImportState)other;
        if (index != importState.index)
        {
            return false;
        }
        if (count != importState.count)
        {
            return false;
        }
        // areEqual accepts nulls, and for two Floats it defers to Float.equals, which compares bit
        // patterns. As a result NaN equals NaN, while 0.0 and -0.0 differ.
        if (Intrinsics.areEqual(fraction, importState.fraction))
        {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // index's hash times 31 is combined with count through IntHashes, and the fraction's hash
        // is then added to that result.
        int result = IntHashes.withInt(count, Integer.hashCode(index) * 31, 31);
        int fractionHash;
        if (fraction == null)
        {
            fractionHash = 0;
        } else
        {
            fractionHash = fraction.hashCode();
        }
        return result + fractionHash;
    }

    @Override
    public final String toString()
    {
        return "ImportState(index=" + index + ", count=" + count + ", fraction=" + fraction + ")";
    }
}
