// Stand-in for material icons under a readable name: back() = Icons.AutoMirrored.Filled.ArrowBack; person = the
// Icons.Filled.Person cache (filled in by the code).
package icons;

public final class AccountIcons {
    public static vector.VectorIcon person;

    public static vector.VectorIcon back() { return new vector.VectorIcon("AutoMirrored.Filled.ArrowBack"); }
}
