/*
 * A status variant holding a failure message; its equality, its hash and its Failed(message=...)
 * text are all derived from that message.
 */
package app.vault3;

public final class FailedStatus implements VaultStatus {

    public final String message;

    public FailedStatus(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedStatus)) {
            return false;
        }
        FailedStatus that = (FailedStatus) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode() needs a non-null message, although equals accepts null through
        // areEqual.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + message + ")";
    }
}
