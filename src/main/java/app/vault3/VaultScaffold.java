/*
 * A Function2 whose kind picks one of three composable bodies around a single action. Kind 0
 * passes the action and NavRoutes.routeTwo to I.O0_2.e. Kind 1 builds colors from field n of the
 * current I.C_2 and calls I.s_2.b with routeOne and a nested kind-0 VaultScaffold. Every other
 * kind passes the action and RecoveryRoutes.recoveryOne to I.O0_2.h. Each branch skips its work
 * through L() under the same low-bits test.
 */
package app.vault3;

import I.S1_2;
import I.T1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VaultScaffold implements Function2<Object, Object, Object> {
   public final int kind;
   public final Function0 action;

   public VaultScaffold(Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch(this.kind) {
         case 0: {
            L.p_2 $composer = (L.p_2)p1;
            // Skipping needs the low two bits of p2 to equal 2 and x() to be true; p2 = 2 may
            // skip, and p2 = 3 never does.
            if ((((Number)p2).intValue() & 3) == 2 && $composer.x()) {
               $composer.L();
            } else {
               T.a_2 icon = NavRoutes.routeTwo;
               I.O0_2.e(this.action, null, false, null, null, icon, $composer, 196608, 30);
            }

            return unit;
         }
         case 1: {
            L.p_2 $composer = (L.p_2)p1;
            if ((((Number)p2).intValue() & 3) == 2 && $composer.x()) {
               $composer.L();
            } else {
               float defaultHeight = T1_2.a;
               // The color comes from whatever I.C_2 $composer.k returns for I.E_2.a at this
               // point, not from a fixed scheme.
               S1_2 colors = T1_2.a(((I.C_2)$composer.k(I.E_2.a)).n, $composer);
               I.s_2.b(
                  NavRoutes.routeOne,
                  null,
                  T.f_2.b(-2111966503, new VaultScaffold(this.action, 0), $composer),
                  null,
                  0.0F,
                  null,
                  colors,
                  $composer,
                  390,
                  186
               );
            }

            return unit;
         }
         default: {
            L.p_2 $composer = (L.p_2)p1;
            if ((((Number)p2).intValue() & 3) == 2 && $composer.x()) {
               $composer.L();
            } else {
               T.a_2 label = RecoveryRoutes.recoveryOne;
               I.O0_2.h(this.action, null, false, null, null, null, null, null, null, label, $composer, 805306368, 510);
            }

            return unit;
         }
      }
   }
}
