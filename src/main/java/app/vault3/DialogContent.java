/*
 * Supplies the content for one of five slots chosen by id, and each slot reads its data from
 * target. Case 0 hands target to I.O0_2.g. Case 1 shows an install prompt for an AvailableStatus
 * version, and case 2 lays out a progress indicator fed by a DownloadingStatus. Case 3 shows a
 * FailedStatus message, and every other id shows a removal warning for a VaultItem. Each case
 * first tests the changed flags: when their low two bits equal 2 and composer.x() is true, it
 * calls composer.L() and emits nothing.
 */
package app.vault3;

import C3.ActionAdapter;
import I.R1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import worker.VaultItem;

public final class DialogContent implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. id and the runtime type of target must agree, because each
     * case casts target without checking and a mismatch raises ClassCastException.
     */
    public final int id;
    public final Object target;

    public DialogContent(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    I.O0_2.g((I.h1_2) this.target, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The German prompt embeds info.version as it stands, so version 2.1 yields a
                    // prompt naming 2.1. The long run of zeros, nulls and flags is the same in
                    // every R1_2.b call in this file except for the text.
                    R1_2.b("Version " + ((AvailableStatus) this.target).info.version + " ist da. Jetzt installieren?", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    X.l_2 modifier = X.l_2.a;
                    t.w_2 measurePolicy = t.v_2.a(t.m_2.c, X.b_2.t, composer, 0);
                    int keyHash = composer.P;
                    L.m0_2 localMap = composer.m();
                    X.o_2 materialized = X.a_2.d(composer, modifier);
                    v0.i_2 constructor = v0.j_2.b;
                    // U() opens the node that the final p(true) closes. When composer.O is true
                    // the node is built with constructor, otherwise d0() is called, and the S
                    // calls then store the measure policy, locals and materialized modifier on it.
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    L.d_2.S(composer, measurePolicy, v0.j_2.f);
                    L.d_2.S(composer, localMap, v0.j_2.e);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    // The key hash is written only while composer.O is true or when the stored
                    // slot no longer equals composer.P.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        A.b0_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.S(composer, materialized, v0.j_2.d);
                    composer.Q(-495804699);
                    DownloadingStatus status = (DownloadingStatus) this.target;
                    // The ActionAdapter is rebuilt only when h(status) reports a change or the
                    // slot holds the L.l_2.a marker; otherwise the stored provider is reused.
                    // Q(-495804699) is matched by the p(false) that follows.
                    boolean statusChanged = composer.h(status);
                    Object remembered = composer.G();
                    if (statusChanged || remembered == L.l_2.a) {
                        remembered = new ActionAdapter(5, status);
                        composer.a0(remembered);
                    }
                    Function0 progressProvider = (Function0) remembered;
                    composer.p(false);
                    I.M0_2.b(progressProvider,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0F,
                            8, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    R1_2.b(((FailedStatus) this.target).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Every id other than 0 to 3 lands here, so target must be a VaultItem. Its
                    // name is set inside German quotation marks in a warning that the item is
                    // removed for all members.
                    R1_2.b("\u201e" + ((VaultItem) this.target).name
                            + "\u201c wird f\u00fcr alle Mitglieder aus dem Vault entfernt.", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
