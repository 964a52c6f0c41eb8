// Stand-in for androidx.compose.ui.Alignment.Companion under a readable name: top (vertical).
package ui;

public final class Alignments {
    public static final X.f_2 top = X.b_2.s;
}
