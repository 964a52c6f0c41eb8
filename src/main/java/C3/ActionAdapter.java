/*
 * Adds no behaviour of its own: kind and value go to j_2, whose invoke decides the result.
 */
package C3;

/** The same progress providers under the name the import row and the update dialog use (kinds 4 and 5). */
public final class ActionAdapter extends j_2 {
    public ActionAdapter(int kind, Object value) { super(kind, value); }
}
