/*
 * A two-argument composable callback whose kind field picks one of two near-identical branches;
 * each casts p1 to the composer and either calls L() or passes a cached dismiss callback and a
 * RecoveryRoutes value to I.O0_2.h. The callback is an E.f0_2 bound to the view model's
 * dismissUpdate method. It is read back with G() and stored with a0, so a new one is made only
 * when h(viewModel) reports a change or nothing was stored yet. Kind 0 passes recoveryTwo, and
 * every other kind passes recoverySix.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissUpdateHandler implements Function2<Object, Object, Object> {
   public final int kind;
   public final VaultViewModel viewModel;

   public DismissUpdateHandler(VaultViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.kind) {
         case 0: {
            L.p_2 $composer = (L.p_2)p1;
            // The build is skipped only when the low two bits of p2 equal 2 and x() is true; for
            // example p2 = 6 gives 2 and may skip, while p2 = 7 gives 3 and always builds.
            if ((((Number)p2).intValue() & 3) == 2 && $composer.x()) {
               $composer.L();
            } else {
               $composer.Q(-465687895);
               VaultViewModel viewModel = this.viewModel;
               boolean changed = $composer.h(viewModel);
               Object remembered = $composer.G();
               // A stored value equal to L.l_2.a means nothing was cached yet, so the first pass
               // always creates the E.f0_2.
               if (changed || remembered == L.l_2.a) {
                  E.f0_2 dismiss = new E.f0_2(0, viewModel, VaultViewModel.class, "dismissUpdate", "dismissUpdate()V", 0, 7);
                  $composer.a0(dismiss);
                  remembered = dismiss;
               }

               v3.h_2 onDismiss = (v3.h_2)remembered;
               // This p(false) pairs with the Q call before the caching block; the same pairing is
               // kept in the other branch.
               $composer.p(false);
               I.O0_2.h(
                  (Function0)onDismiss, null, false, null, null, null, null, null, null, RecoveryRoutes.recoveryTwo, $composer, 805306368, 510
               );
            }

            return kotlin.Unit.INSTANCE;
         }
         // Any kind other than 0 lands here; it differs only in the Q key, the last E.f0_2
         // argument and the recoverySix route.
         default: {
            L.p_2 $composer = (L.p_2)p1;
            if ((((Number)p2).intValue() & 3) == 2 && $composer.x()) {
               $composer.L();
            } else {
               $composer.Q(-465665175);
               VaultViewModel viewModel = this.viewModel;
               boolean changed = $composer.h(viewModel);
               Object remembered = $composer.G();
               if (changed || remembered == L.l_2.a) {
                  E.f0_2 dismiss = new E.f0_2(0, viewModel, VaultViewModel.class, "dismissUpdate", "dismissUpdate()V", 0, 9);
                  $composer.a0(dismiss);
                  remembered = dismiss;
               }

               v3.h_2 onDismiss = (v3.h_2)remembered;
               $composer.p(false);
               I.O0_2.h(
                  (Function0)onDismiss, null, false, null, null, null, null, null, null, RecoveryRoutes.recoverySix, $composer, 805306368, 510
               );
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
