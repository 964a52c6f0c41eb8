/*
 * Emits text chosen by variant. Variant 0 shows the title at size 18 with weight J0.q_2.c. Variant
 * 1 shows a column holding a variant 0 title, a 12-unit spacer and a fixed German note. Variant 2
 * shows the title followed by a removal question, and any other variant a fixed sentence about
 * losing server access. Every branch first applies the same skip check on the second argument,
 * calling only composer.L() when it matches.
 */
package app.vault3;

import I.R1_2;
import kotlin.jvm.functions.Function2;

public final class InviteInfoContent implements Function2<Object, Object, Object> {
    public final String title;
    public final int variant;

    public InviteInfoContent(final String title, final int variant) {
        this.variant = variant;
        this.title = title;
    }

    @Override
    public final Object invoke(final Object obj, final Object o) {
        switch (variant) {
            case 0: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    J0.m_2 fontWeight = J0.q_2.c;
                    long fontSize = a.a_2.J(18);
                    R1_2.b(this.title, null, 0L, fontSize, null, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130998);
                    break;
                }
                composer.L();
                break;
            }
            case 1: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    final X.l_2 column2 = X.l_2.a;
                    // Case 1 fetches the policy from t.v_2.a, the composer's P value, its m() map
                    // and the value from X.a_2.d before calling composer.U(). Each is then written
                    // through L.d_2.S with its own v0.j_2 key.
                    final t.w_2 measurePolicy = t.v_2.a(t.m_2.c, X.b_2.t, composer, 0);
                    final int compositeKeyHash = composer.P;
                    final L.m0_2 localMap = composer.m();
                    final X.o_2 behavior2 = X.a_2.d(composer, column2);
                    v0.k_2.h.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    composer.U();
                    // composer.O selects between calling composer.l with the node factory and
                    // calling composer.d0(). The same flag later forces the hash to be stored.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.d0();
                    }
                    L.d_2.S(composer, measurePolicy, v0.j_2.f);
                    L.d_2.S(composer, localMap, v0.j_2.e);
                    v0.h_2 setHash = v0.j_2.g;
                    // Only store the key hash when inserting or when it changed.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                        A.b0_2.n(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    L.d_2.S(composer, behavior2, v0.j_2.d);
                    // The title is not drawn directly here. A new InviteInfoContent with variant 0
                    // is wrapped by T.f_2.b under a fixed key, so the heading gets the same size
                    // and weight as case 0.
                    E.i0_2.c(null, T.f_2.b(-625657021, new InviteInfoContent(this.title, 0), composer), composer, 48);
                    t.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(column2, 12));
                    // The note is a fixed string that does not depend on title. Only the heading
                    // above it varies.
                    R1_2.b("G\u00fcltig f\u00fcr 7 Tage, nur einmal nutzbar. Am besten pers\u00f6nlich oder \u00fcber einen sicheren Kanal weitergeben.", null, 0L, a.a_2.J(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    // composer.p(true) is the only call with true in this class, and it comes
                    // after all of case 1's children.
                    composer.p(true);
                    break;
                }
                composer.L();
                break;
            }
            case 2: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    // The title is joined with a fixed suffix by string concatenation, so a null
                    // title prints as "null entfernen?".
                    R1_2.b(this.title + " entfernen?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
                composer.L();
                break;
            }
            default: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    R1_2.b(this.title + " verliert sofort den Zugriff auf den Server und muss neu eingeladen werden.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
                composer.L();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
