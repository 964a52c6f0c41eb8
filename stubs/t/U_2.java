// Stand-in for androidx.compose.foundation.layout.RowScope under an obfuscated name; SCOPE is the one instance.
package t;

public interface U_2 {
    U_2 SCOPE = new U_2() {};
}
