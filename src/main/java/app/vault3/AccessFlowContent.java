/*
 * Chooses which screen body to emit from the ordinal of the VaultStage held in stepState. Ordinal
 * 0 shows the login screen with references to the view model's login and redeem methods, 1 the PIN
 * setup screen, 2 the unlock screen with pin and timeoutMillis, and 3 an invite flow followed by
 * the top bar. Any other ordinal throws NoWhenBranchMatchedException. Each method reference is
 * stored through composer.G() and composer.a0 and rebuilt only when composer.h reports that the
 * view model changed. Ordinal 3 also keeps two values from n0.c_2.K, seeded by
 * DefaultValueSupplier 5 and 6, which choose among three sub-screens.
 */
package app.vault3;

import app.main.InviteAndCollectionLambda;
import invite.InviteDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.ResultLambda;
import login.MathUtil;
import refs.FunctionRef;
import screens.VaultScreens;
import topbar.TopBarSlot;

public final class AccessFlowContent implements Function2<Object, Object, Object> {
    public final VaultViewModel viewModel;
    public final Function1 onSubmit;
    public final Function0 onLogin;
    public final Function0 onUnlock;
    /**
     * Must hold a VaultStage. The branch is chosen by its ordinal, not its identity, so reordering
     * the enum constants changes which screen appears.
     */
    public final L.b0_2 stepState;
    /**
     * Must hold a Boolean. It is read for the login, PIN setup and unlock screens, but not for
     * ordinal 3.
     */
    public final L.b0_2 busy;
    public final L.b0_2 userName;
    public final L.b0_2 pin;
    public final L.b0_2 timeoutMillis;

    public AccessFlowContent(VaultViewModel viewModel, Function1 onSubmit, Function0 onLogin, Function0 onUnlock, L.b0_2 stepState, L.b0_2 busy, L.b0_2 userName, L.b0_2 pin, L.b0_2 timeoutMillis) {
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.onLogin = onLogin;
        this.onUnlock = onUnlock;
        this.stepState = stepState;
        this.busy = busy;
        this.userName = userName;
        this.pin = pin;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        // The body is skipped when the low two bits of p2 are 2 and composer.x() returns true. In
        // that case only composer.L() is called and Unit is returned.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
            int ordinal = ((VaultStage) this.stepState.getValue()).ordinal();
            L.U0_2 mutableState = this.busy;
            L.V_2 empty = L.l_2.a;
            // Ordinal 2 is tested first, so the final else handles the unlock stage. Ordinals 0, 1
            // and 3 are sorted out inside this block.
            if (ordinal != 2) {
                if (ordinal == 0) {
                    composer.Q(345927988);
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    String username = (String) this.userName.getValue();
                    composer.Q(345929215);
                    VaultViewModel viewModel = this.viewModel;
                    boolean f = composer.h(viewModel);
                    Object remembered = composer.G();
                    if (f || remembered == empty) {
                        // The name and descriptor strings identify login(String, String) returning
                        // a Job, and the 2 matches its two parameters. The reference is bound to
                        // this view model instance.
                        remembered = new RedeemCodeHandler(2, VaultViewModel.class, viewModel, "login", "login(Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                        composer.a0(remembered);
                    }
                    Function2 ok = (Function2) remembered;
                    composer.p(false);
                    composer.Q(345929568);
                    VaultViewModel invite = this.viewModel;
                    boolean f2 = composer.h(invite);
                    Object remembered2 = composer.G();
                    if (f2 || remembered2 == empty) {
                        remembered2 = new SubmitCodeHandler(3, VaultViewModel.class, invite, "redeem", "redeem(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                        composer.a0(remembered2);
                    }
                    Function3 cancel = (Function3) remembered2;
                    composer.p(false);
                    MathUtil.loginScreen(booleanValue, username, ok, cancel, composer, 0);
                    composer.p(false);
                }
                else if (ordinal == 1) {
                    composer.Q(345931445);
                    boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.Q(345932002);
                    VaultViewModel viewModel2 = this.viewModel;
                    boolean f3 = composer.h(viewModel2);
                    Object remembered3 = composer.G();
                    if (f3 || remembered3 == empty) {
                        remembered3 = new FunctionRef(1, 1, VaultViewModel.class, viewModel2, "setupPin", "setupPin(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                        composer.a0(remembered3);
                    }
                    Function1 onSubmit = (Function1) remembered3;
                    composer.p(false);
                    VaultScreens.pinSetupScreen(booleanValue2, onSubmit, composer, 0);
                    composer.p(false);
                }
                else if (ordinal != 3) {
                    composer.Q(345926778);
                    composer.p(false);
                    // Ordinals above 3 end here. composer.p(false) is still called after
                    // composer.Q, as on every other path, before the exception is thrown.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                else {
                    composer.Q(2134132529);
                    Object[] keys = new Object[0];
                    composer.Q(345938703);
                    Object nav2 = composer.G();
                    // The DefaultValueSupplier objects have no key check, only the L.l_2.a test.
                    // Each is therefore created once and then reused on later calls.
                    if (nav2 == empty) {
                        nav2 = new DefaultValueSupplier(5);
                        composer.a0(nav2);
                    }
                    composer.p(false);
                    L.f0_2 pagerState = (L.f0_2) n0.c_2.K(keys, null, (Function0) nav2, composer, 3072, 6);
                    Object[] keys2 = new Object[0];
                    composer.Q(345941199);
                    Object bitmapError = composer.G();
                    if (bitmapError == empty) {
                        bitmapError = new DefaultValueSupplier(6);
                        composer.a0(bitmapError);
                    }
                    composer.p(false);
                    L.b0_2 sharedActiveViewModel = (L.b0_2) n0.c_2.K(keys2, null, (Function0) bitmapError, composer, 3072, 6);
                    // sharedActiveViewModel must hold a Boolean. When it is true, n0.c_2.a is
                    // shown with onSubmit and a FixedStateSetter built with 10. When it is false,
                    // the code falls through to the pager index test.
                    boolean booleanValue3 = ((Boolean) sharedActiveViewModel.getValue()).booleanValue();
                    VaultViewModel currentActiveViewModel = this.viewModel;
                    if (booleanValue3) {
                        composer.Q(345943916);
                        composer.Q(345944877);
                        boolean f4 = composer.f(sharedActiveViewModel);
                        Object value = composer.G();
                        if (f4 || value == empty) {
                            value = new FixedStateSetter(sharedActiveViewModel, 10);
                            composer.a0(value);
                        }
                        Function0 onSkip = (Function0) value;
                        composer.p(false);
                        n0.c_2.a(currentActiveViewModel, this.onSubmit, onSkip, composer, 0);
                        composer.p(false);
                    } else if (pagerState.j() >= 0) {
                        composer.Q(345946782);
                        int activePageIndex = pagerState.j();
                        composer.Q(345947557);
                        boolean f5 = composer.f(pagerState);
                        Object timeoutMillis = composer.G();
                        if (f5 || timeoutMillis == empty) {
                            timeoutMillis = new ResultLambda(6, pagerState);
                            composer.a0(timeoutMillis);
                        }
                        Function0 onSubmit2 = (Function0) timeoutMillis;
                        composer.p(false);
                        a.a_2.g(currentActiveViewModel, activePageIndex, onSubmit2, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Q(345949037);
                        composer.Q(345950085);
                        boolean shouldFocusField = composer.f(pagerState);
                        Object startCodeHandler = composer.G();
                        if (shouldFocusField || startCodeHandler == empty) {
                            // InviteAndCollectionLambda is rebuilt only when composer.f reports
                            // that pagerState changed. FixedStateSetter 11 is rebuilt only when
                            // sharedActiveViewModel changed.
                            startCodeHandler = new InviteAndCollectionLambda(1, pagerState);
                            composer.a0(startCodeHandler);
                        }
                        Function1 cancel2 = (Function1) startCodeHandler;
                        composer.p(false);
                        composer.Q(345951020);
                        boolean f6 = composer.f(sharedActiveViewModel);
                        Object sharedActiveViewModel2 = composer.G();
                        if (f6 || sharedActiveViewModel2 == empty) {
                            sharedActiveViewModel2 = new FixedStateSetter(sharedActiveViewModel, 11);
                            composer.a0(sharedActiveViewModel2);
                        }
                        Function0 onSkip2 = (Function0) sharedActiveViewModel2;
                        composer.p(false);
                        Function0 onTestMode = this.onLogin;
                        InviteDialogs.inviteScreen(0, composer, currentActiveViewModel, onTestMode, onSkip2, cancel2);
                        composer.p(false);
                    }
                    // This runs after whichever of the three sub-screens was chosen, so the top
                    // bar is emitted in every ordinal 3 case.
                    TopBarSlot.topBar(currentActiveViewModel, this.onUnlock, composer, 0);
                    composer.p(false);
                }
            }
            else {
                composer.Q(345933901);
                boolean booleanValue4 = ((Boolean) mutableState.getValue()).booleanValue();
                String value2 = (String) this.pin.getValue();
                // pin must hold a String and timeoutMillis a Number. Both are read on every call
                // and handed to the unlock screen together with the busy flag.
                long longValue = ((Number) this.timeoutMillis.getValue()).longValue();
                composer.Q(345935264);
                VaultViewModel viewModel3 = this.viewModel;
                boolean f7 = composer.h(viewModel3);
                Object remembered4 = composer.G();
                if (f7 || remembered4 == empty) {
                    // This FunctionRef for unlock(String) is created only when the view model
                    // changed or G() returned the marker. The same class with second argument 1
                    // wraps setupPin for ordinal 1.
                    remembered4 = new FunctionRef(1, 2, VaultViewModel.class, viewModel3, "unlock", "unlock(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                    composer.a0(remembered4);
                }
                composer.p(false);
                VaultScreens.unlockScreen(booleanValue4, value2, longValue, (Function1) remembered4, composer, 0);
                composer.p(false);
            }
        }
        else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
