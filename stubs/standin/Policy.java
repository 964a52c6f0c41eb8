// Part of the plain Compose stand-in: a measure policy (Box, Row, Column); it only names the layout node's kind.
package standin;

public final class Policy implements t0.F, t.w_2, t.T_2, layout.MeasurePolicy {
    public static final Policy BOX = new Policy("Box"), ROW = new Policy("Row"), COLUMN = new Policy("Column");
    final String kind;

    public String kind() { return kind; }

    private Policy(String kind) { this.kind = kind; }
}
