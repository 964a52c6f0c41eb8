// Stand-in for androidx.compose.material3.TopAppBarColors under an obfuscated name (type only).
package I;

public final class S1_2 {
}
