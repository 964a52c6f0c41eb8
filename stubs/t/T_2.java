// Stand-in for the row measure policy type under an obfuscated name.
package t;

public interface T_2 {
}
