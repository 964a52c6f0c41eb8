// Stand-in for androidx.compose.material3.SnackbarHostState under an obfuscated name: show(message) shows it
// in the SnackbarHost until dismissed or replaced.
package I;

public final class h1_2 {
    public final L.b0_2 message = new L.b0_2(null);

    public void show(String text) { message.setValue(text); }

    public void dismiss() { message.setValue(null); }
}
