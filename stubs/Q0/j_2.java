// Stand-in for androidx.compose.ui.unit.IntSize (boxed) under an obfuscated name: a = the packed width and height.
package Q0;

/**
 * Compares by identity, unlike boxed IntSize.
 */
public final class j_2 {
    public final long a;

    public j_2(long packed) { a = packed; }
}
