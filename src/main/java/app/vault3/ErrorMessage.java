/*
 * A ViewState that carries one message string and has value equality. Two instances are equal
 * exactly when their messages are equal, and hashCode and toString are derived from the message
 * alone.
 */
package app.vault3;

public final class ErrorMessage implements ViewState {
    public final String message;

    public ErrorMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
