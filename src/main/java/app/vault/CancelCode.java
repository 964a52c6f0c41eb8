package app.vault;

import java.util.concurrent.CancellationException;

/** Abbruch, der einen ganzzahligen Code mitführt. */
public final class CancelCode extends CancellationException {
    /**
     * The detail message stays null, so this code is the only information the exception carries.
     */
    public final int code;
    public CancelCode(int code) { this.code = code; }
}
