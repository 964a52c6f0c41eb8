// Stand-in for kotlin.Unit under a renamed class (a singleton that carries no value).
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}
