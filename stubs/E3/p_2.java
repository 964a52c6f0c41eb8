// Stand-in for kotlin.NoWhenBranchMatchedException under an obfuscated name.
package E3;

public final class p_2 extends kotlin.NoWhenBranchMatchedException {
}
