// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under an obfuscated name.
package z;

public final class d_2 implements A2.x_2 {
}
