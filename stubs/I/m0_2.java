// Stand-in for androidx.compose.material3.IconKt under an obfuscated name: a = Icon(imageVector, description,
// modifier, tint, composer, flags, defaults); an "Icon" element described by its description or else the icon name.
package I;

public final class m0_2 {
    public static void a(k0.e_2 icon, String description, X.o_2 modifier, long tint, L.p_2 composer, int changed, int defaults) {
        standin.Elements.leaf(composer, "Icon", null, description != null ? description : icon == null ? null : icon.name, modifier);
    }
}
