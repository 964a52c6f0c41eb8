// Stand-in name for androidx.media3.ui.PlayerView: the real view (its resources are packaged by aapt from the aar).
package w2;

public class E_2 extends androidx.media3.ui.PlayerView {
    public E_2(android.content.Context context) { super(context); }
}
