// Stand-in for androidx.compose.foundation.layout.PaddingValues under an obfuscated name: c = bottom, d = top.
package t;

public interface M_2 {
    float c();

    float d();
}
