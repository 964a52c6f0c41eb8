// Stand-in for the column measure policy type under an obfuscated name.
package t;

public interface w_2 {
}
