/*
 * A status variant wrapping an update.Result with value semantics: equality and hash follow info,
 * and toString prints Available(info=...).
 */
package app.vault3;

import update.Result;

public final class AvailableStatus implements VaultStatus {

    public final Result info;

    public AvailableStatus(Result info) {
        this.info = info;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableStatus)) {
            return false;
        }
        AvailableStatus that = (AvailableStatus) other;
        // areEqual accepts null on either side, but hashCode below calls info directly, so info
        // must be non-null for hashing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(info, that.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return info.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(info=" + info + ")";
    }
}
