/*
 * Two unrelated static helpers. updateKeyHash forwards its four arguments unchanged, and
 * surround(3, "(", ")") returns "(3)".
 */
package common;

/** Mixed: the Layout inline's SetCompositeKeyHash step (updateKeyHash, library) and the "prefix N suffix" join (surround). */
public final class Helpers {
    private Helpers() {}

    public static void updateKeyHash(int hash, runtime.Composer composer, int same, Object setter) { standin.MixedUi.setCompositeKeyHash(hash, composer, same, setter); }

    public static String surround(int count, String prefix, String suffix) { return prefix + count + suffix; }
}
