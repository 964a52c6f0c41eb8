/*
 * Composable content that shows a status text based on selection and sync state. With any selected
 * id it shows only the selection count. Otherwise it emits a row containing a fixed title and,
 * when one applies, a smaller muted status line. The status is chosen in order: syncing, then a
 * positive pending count, then a non-empty item list, else none. Each branch sits in its own
 * replace group.
 */
package app.vault3;

import common.Helpers;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.MeasurePolicy;
import layout.RowLayout;
import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialText;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.Composer;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import units.TextUnits;

public final class VaultStatusLabel implements Function2<Object, Object, Object> {
    public final MutableState selectedIds;
    public final MutableState syncing;
    public final MutableState pendingCount;
    public final MutableState pendingItems;

    public VaultStatusLabel(MutableState selectedIds, MutableState syncing, MutableState pendingCount, MutableState pendingItems) {
        this.selectedIds = selectedIds;
        this.syncing = syncing;
        this.pendingCount = pendingCount;
        this.pendingItems = pendingItems;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer can skip, the earlier output
        // is kept. Example: changed 2 skips, while changed 0 recomposes.
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State selected = this.selectedIds;
            if (!((Collection) (Set) selected.getValue()).isEmpty()) {
                composer.startReplaceGroup(-456382413);
                // Example: three selected ids give "3 ausgewählt".
                String selectedText = ((Set) selected.getValue()).size() + " ausgew\u00e4hlt";
                MaterialText.text(selectedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-456265481);
                // row holding the title and the sync status
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                MeasurePolicy policy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                Modifier materialized = Modifiers.materialize(composer, modifier);
                NodeFactory factory = NodeOps.constructor;
                // The node is started, and either created or reused, before the Updater.set calls
                // below apply to it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, policy, NodeOps.setMeasurePolicy);
                Updater.set(composer, localMap, NodeOps.setLocalMap);
                NodeSetter setKeyHash = NodeOps.setKeyHash;
                // The key hash is written only on insertion or when the remembered value differs.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    Helpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updater.set(composer, materialized, NodeOps.setModifier);
                MaterialText.text("Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                String status;
                // Syncing takes precedence over every other status.
                if ((Boolean) this.syncing.getValue()) {
                    status = "Aktualisiere \u2026";
                } else {
                    State pending = this.pendingCount;
                    if (((Number) pending.getValue()).intValue() > 0) {
                        // Formats a positive pending count through Helpers.surround, with an arrow
                        // prefix and a suffix.
                        status = Helpers.surround(((Number) pending.getValue()).intValue(), "\u2191 ", " ausstehend");
                    } else {
                        State items = this.pendingItems;
                        if (!((List) items.getValue()).isEmpty()) {
                            // Example: four items give "4 Elemente · synchronisiert".
                            status = ((List) items.getValue()).size() + " Elemente \u00b7 synchronisiert";
                        } else {
                            status = null;
                        }
                    }
                }
                // This group is opened and closed whether or not a status exists.
                composer.startReplaceGroup(-959129492);
                if (status != null) {
                    // The status uses 12 sp text in the scheme's mutedText color.
                    long fontSize = TextUnits.sp(12);
                    MaterialText.text(status, null, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).mutedText, fontSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                // Closes, in order, the status group, the row node begun with startNode, and the
                // replace group opened for this branch.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
