package app.vault3;

import java.util.List;
import java.util.Locale;

import worker.VaultItem;

public final class StateSetter implements u3.c_2 {
    public final int kind;
    public final L.b0_2 state;

    public StateSetter(L.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                v3.j_2.e(text, "it");
                // Locale.ROOT keeps upper-casing independent of the device language. For example,
                // "i" becomes "I" even under a Turkish locale.
                String upperCase = text.toUpperCase(Locale.ROOT);
                v3.j_2.d(upperCase, "toUpperCase(...)");
                this.state.setValue(upperCase);
                return i3.n_2.a;
            case 1:
                String text2 = (String) obj;
                v3.j_2.e(text2, "it");
                this.state.setValue(D3.e_2.i0(text2).toString());
                return i3.n_2.a;
            case 2:
                String text3 = (String) obj;
                v3.j_2.e(text3, "it");
                this.state.setValue(text3);
                return i3.n_2.a;
            case 3:
                String text4 = (String) obj;
                v3.j_2.e(text4, "it");
                this.state.setValue(text4);
                return i3.n_2.a;
            case 4:
                long packed = ((Q0.j_2) obj).a;
                // Stores a new wrapper around the same packed long.
                this.state.setValue(new Q0.j_2(packed));
                return i3.n_2.a;
            default:
                // The default kind maps a list index to that item's id. An index outside the
                // current list throws IndexOutOfBoundsException.
                return ((VaultItem) ((List) this.state.getValue()).get((Integer) obj)).id;
        }
    }
}
