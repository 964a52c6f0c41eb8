// Stand-in for an API-28 outline of KeyGenParameterSpec.Builder.setIsStrongBoxBacked.
package compat;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyStoreCompat {
    private KeyStoreCompat() {}

    public static void setStrongBoxBacked(KeyGenParameterSpec.Builder builder) { builder.setIsStrongBoxBacked(true); }
}
