package n0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.graphics.Bitmap;

/**
 * Mixed: kotlin.Result helpers (N throwOnFailure, q createFailure), InputStream.copyTo (n), rememberSaveable (K), the account screen (a) and the
 * app's sampled bitmap decoding (r).
 */
public final class c_2 {
    private c_2() {}

    public static void N(Object outcome) { result.ResultHelper.throwOnFailure(outcome); }

    public static Object q(Throwable exception) { return new i3.j_2(exception); }

    public static long n(InputStream input, OutputStream output, int bufferSize) throws IOException { return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize); }

    public static Bitmap r(int maxSize, byte[] bytes) { return util.ResultHelper.decodeSampledBitmap(maxSize, bytes); }

    public static Object K(Object[] inputs, Object saver, u3.a_2 init, L.p_2 composer, int changed, int defaults) { return standin.MixedUi.rememberSaveable(inputs, saver, init, composer, changed, defaults); }

    /** The account screen; empty until the screens of [screens-2] fill it. */
    public static void a(app.vault3.VaultViewModel viewModel, u3.c_2 onShare, u3.a_2 onBack, L.p_2 composer, int changed) {}
}
