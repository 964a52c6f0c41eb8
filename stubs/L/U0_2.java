// Stand-in for androidx.compose.runtime.State under an obfuscated name.
package L;

public interface U0_2 extends androidx.compose.runtime.State {
}
