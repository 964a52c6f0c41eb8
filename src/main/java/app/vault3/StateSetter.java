/*
 * Turns a UI callback into a write to one state holder, with kind choosing how the incoming value
 * is transformed. The default kind instead reads the state as a list and returns an item id.
 */
package app.vault3;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import worker.VaultItem;

public final class StateSetter implements Function1<Object, Object> {
    public final int kind;
    public final L.b0_2 state;

    public StateSetter(L.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                // Locale.ROOT keeps uppercasing the same on every device locale, so "ab-1" becomes
                // "AB-1".
                String upperCase = text.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                this.state.setValue(upperCase);
                return kotlin.Unit.INSTANCE;
            case 1:
                String text2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text2, "it");
                // Strips leading and trailing whitespace, so " bob " is stored as "bob".
                this.state.setValue(StringsKt.trim(text2).toString());
                return kotlin.Unit.INSTANCE;
            case 2:
                String text3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text3, "it");
                this.state.setValue(text3);
                return kotlin.Unit.INSTANCE;
            case 3:
                String text4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text4, "it");
                this.state.setValue(text4);
                return kotlin.Unit.INSTANCE;
            case 4:
                long packed = ((Q0.j_2) obj).a;
                // Stores a new Q0.j_2 built from the incoming one's field a.
                this.state.setValue(new Q0.j_2(packed));
                return kotlin.Unit.INSTANCE;
            default:
                // obj is a list position, and an index outside the list makes get throw. The id is
                // returned rather than Unit.
                return ((VaultItem) ((List) this.state.getValue()).get((Integer) obj)).id;
        }
    }
}
