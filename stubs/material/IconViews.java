// Stand-in for androidx.compose.material3.IconKt under a readable name: icon = Icon(imageVector, ...).
package material;

public final class IconViews {
    public static void icon(Object icon, String description, X.o_2 modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        I.m0_2.a((k0.e_2) icon, description, modifier, tint, composer, changed, defaults);
    }
}
