/*
 * Composable bodies for MainActivity's screen, with mode picking which body invoke runs. Any
 * non-zero mode is the outer body: it follows the view model's lock state and attaches a
 * NotificationPermissionCoroutine keyed on the current stage. It then renders a mode-0
 * MainScreenContent inside VaultPreviews.ThemePreview. Mode 0 builds the pick, install and share
 * callbacks and passes them, with the view model, to VaultScreen.Content.
 */
package app.main;

import L.Composer;
import L.ComposerDefaults;
import L.ComposerEmpty;
import L.MutableState;
import L.StateHelpers;

import T2.VaultScreen;

import T.ComposableLambdas;

import de.talutah.vault.MainActivity;

import app.vault3.VaultPreviews;
import app.vault3.VaultStage;
import app.vault3.VaultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int mode;

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerEmpty empty = ComposerDefaults.EMPTY;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 (for example flags 6, since 6
                // & 3 = 2) and the composer allows skipping, the body is skipped and the previous
                // output stands; flags 0 or 1 always run it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i = MainActivity.STABLE;
                    VaultViewModel viewModel = mainActivity.getViewModel();
                    // Each callback is read inside its own replaceable group, so stored values
                    // keep their slots across recompositions; reordering or dropping a group would
                    // hand one callback's slot to another.
                    composer.startReplaceableGroup(891703250);
                    boolean changed = composer.changed(mainActivity);
                    Object pickAction = composer.rememberedValue();
                    // A stored callback is reused unless the activity changed or the slot still
                    // holds the EMPTY marker, so recomposing with the same activity builds no new
                    // objects.
                    if (changed || pickAction == empty) {
                        pickAction = new UnknownSourcesAction(mainActivity, 0);
                        composer.updateValue(pickAction);
                    }
                    Function0 onPick = (Function0) pickAction;
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(891711103);
                    boolean changed2 = composer.changed(mainActivity);
                    Object installAction = composer.rememberedValue();
                    if (changed2 || installAction == empty) {
                        installAction = new UnknownSourcesAction(mainActivity, 1);
                        composer.updateValue(installAction);
                    }
                    Function0 onInstall = (Function0) installAction;
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(891726993);
                    boolean changed3 = composer.changed(mainActivity);
                    Object shareAction = composer.rememberedValue();
                    if (changed3 || shareAction == empty) {
                        shareAction = new InviteAndCollectionLambda(0, mainActivity);
                        composer.updateValue(shareAction);
                    }
                    Function1 onShare = (Function1) shareAction;
                    composer.endReplaceableGroup(false);
                    VaultScreen.Content(0, composer, viewModel, onPick, onInstall, onShare);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    int i2 = MainActivity.STABLE;
                    // The stage is read once from the state returned by
                    // StateHelpers.rememberStateOf; it serves as the effect key, while the
                    // coroutine receives lockState itself.
                    MutableState lockState = StateHelpers.rememberStateOf(mainActivity.getViewModel().lockState, composer2);
                    VaultStage vaultStage = (VaultStage) lockState.getValue();
                    composer2.startReplaceableGroup(-585889835);
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer sees both arguments even when the first check already reports a
                    // change.
                    boolean stateChanged = composer2.changedState(lockState) | composer2.changed(mainActivity);
                    Object effect = composer2.rememberedValue();
                    // A new coroutine is created whenever the state object or the activity
                    // differs, so the effect reads the current MutableState and activity.
                    if (stateChanged || effect == empty) {
                        effect = new NotificationPermissionCoroutine(mainActivity, lockState, null);
                        composer2.updateValue(effect);
                    }
                    Function2 onStage = (Function2) effect;
                    composer2.endReplaceableGroup(false);
                    StateHelpers.observeStateValue(composer2, vaultStage, onStage);
                    VaultPreviews.ThemePreview(ComposableLambdas.composableLambda(1649414954, new MainScreenContent(mainActivity, 0), composer2), composer2, 6);
                }
                return unit;
        }
    }
}
