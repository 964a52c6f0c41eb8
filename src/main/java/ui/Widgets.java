package ui;

/** Mixed: kotlin's until (range); the app's widgets come with the screens. */
public final class Widgets {
    private Widgets() {}

    public static A3.b_2 range(int from, int until) { return K2.H_2.Q(from, until); }
}
