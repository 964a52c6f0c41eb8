/*
 * Renders the vault account screen body as a three-argument lambda taking padding, the composer
 * and change flags. It opens a column inside the padding. While vaultState holds null, the column
 * shows only I.M0_2.c. Otherwise it shows the title, storage use, an invite block, the member rows
 * and a final dialog button. Callbacks for progress, invite, member actions and the dialog are
 * cached through G() and a0. Each is rebuilt only when the inputs checked by h or f report a
 * change, or on the first pass.
 */
package app.vault3;

import I.R1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VaultContent implements Function3<Object, Object, Object, Object> {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final VaultViewModel viewModel;
   /**
    * These holders are read through getValue: vaultState yields an AccountInfo or null, and
    * canInvite yields a Boolean.
    */
   public final L.b0_2 vaultState;
   public final L.b0_2 canInvite;
   public final L.b0_2 onCopy;
   public final L.b0_2 memberActions;
   public final L.b0_2 dialogActions;

   public VaultContent(kotlinx.coroutines.CoroutineScope scope, VaultViewModel viewModel, L.b0_2 vaultState, L.b0_2 canInvite, L.b0_2 onCopy, L.b0_2 memberActions, L.b0_2 dialogActions) {
      this.scope = scope;
      this.viewModel = viewModel;
      this.vaultState = vaultState;
      this.canInvite = canInvite;
      this.onCopy = onCopy;
      this.memberActions = memberActions;
      this.dialogActions = dialogActions;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      t.M_2 padding = (t.M_2)p1;
      L.p_2 $composer = (L.p_2)p2;
      int $changed = ((Number)p3).intValue();
      int flags = $changed;
      // When the 6-mask bits of $changed are zero, 4 or 2 is added according to f(padding); for
      // example $changed 0 with f true gives flags 4.
      if (($changed & 6) == 0) {
         flags = $changed | ($composer.f(padding) ? 4 : 2);
      }

      // The mask 19 keeps the bits with values 16, 2 and 1, so skipping needs 16 and 2 set and 1
      // clear; flags 18 and 22 both mask to 18, while 20 masks to 16 and always renders.
      if ((flags & 19) == 18 && $composer.x()) {
         $composer.L();
      } else {
         X.l_2 modifier = X.l_2.a;
         X.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(
            android.support.v4.media.session.b_2.T(
               androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, padding),
               android.support.v4.media.session.b_2.Q($composer)
            ),
            20,
            0.0F,
            2
         );
         t.w_2 columnPolicy = t.v_2.a(t.m_2.g(12), X.b_2.t, $composer, 6);
         // The sequence of keyHash, m(), X.a_2.d, U(), l or d0, and the S calls is repeated in the
         // same order for every member row below.
         int keyHash = $composer.P;
         L.m0_2 locals = $composer.m();
         X.o_2 materialized = X.a_2.d($composer, columnModifier);
         v0.i_2 factory = v0.j_2.b;
         $composer.U();
         // O picks the path: l(factory) when true, d0() otherwise.
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.d0();
         }

         L.d_2.S($composer, columnPolicy, v0.j_2.f);
         L.d_2.S($composer, locals, v0.j_2.e);
         v0.h_2 setKeyHash = v0.j_2.g;
         // A.b0_2.n runs only on the O path or when G() returns something other than keyHash.
         if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), keyHash)) {
            A.b0_2.n(keyHash, $composer, keyHash, setKeyHash);
         }

         L.d_2.S($composer, materialized, v0.j_2.d);
         $composer.Q(-597272347);
         AccountInfo it = (AccountInfo)this.vaultState.getValue();
         $composer.Q(-19268116);
         // A null AccountInfo draws only I.M0_2.c, and its two p(false) calls match the two Q
         // calls above; the non-null path issues one right after this check and the other at its
         // end.
         if (it == null) {
            I.M0_2.c(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, $composer, 6);
            $composer.p(false);
            $composer.p(false);
         } else {
            $composer.p(false);
            boolean isAdmin = it.admin;
            // Example: username "user1" with admin true gives the title "user1 · Admin", and a
            // non-admin gets the bare name.
            String adminSuffix = isAdmin ? " \u00b7 Admin" : "";
            String username = it.username;
            String title = username.concat(adminSuffix);
            long titleSize = a.a_2.J(20);
            J0.k_2 bold = J0.k_2.m;
            R1_2.b(
               title,
               null,
               0L,
               titleSize,
               null,
               bold,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               199680,
               0,
               131030
            );
            L.V0_2 localColorScheme = I.E_2.a;
            R1_2.b(
               "Speicher",
               null,
               ((I.C_2)$composer.k(localColorScheme)).s,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               6,
               0,
               131066
            );
            $composer.Q(-19255783);
            boolean infoChanged = $composer.h(it);
            Object progressRemembered = $composer.G();
            L.V_2 empty = L.l_2.a;
            // C3.j_2 is rebuilt with the current AccountInfo whenever h(it) reports a change, so
            // the progress call never keeps an old account object.
            if (infoChanged || progressRemembered == empty) {
               progressRemembered = new C3.j_2(3, it);
               $composer.a0(progressRemembered);
            }

            Function0 progress = (Function0)progressRemembered;
            $composer.p(false);
            I.M0_2.b(progress, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, $composer, 48);
            R1_2.b(
               n0.c_2.w(it.used) + " von " + n0.c_2.w(it.quota) + " belegt",
               null,
               0L,
               a.a_2.J(13),
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               3072,
               0,
               131062
            );
            float spacing = 8;
            I.O0_2.d(androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, spacing, 1), 0.0F, 0L, $composer, 6, 6);
            R1_2.b(
               "Einladen",
               null,
               0L,
               0L,
               null,
               bold,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               196614,
               0,
               131038
            );
            long hintSize = a.a_2.J(13);
            R1_2.b(
               "Wer den Code hat, bekommt Zugriff auf den gemeinsamen Vault. Er gilt 7 Tage und nur einmal.",
               null,
               ((I.C_2)$composer.k(localColorScheme)).s,
               hintSize,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               3078,
               0,
               131058
            );
            L.U0_2 canInvite = this.canInvite;
            // enabled is the negation of canInvite's Boolean, so a true value disables the invite
            // button.
            boolean enabled = !(Boolean)canInvite.getValue();
            $composer.Q(-19233413);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean scopeChanged = $composer.h(scope);
            VaultViewModel viewModel = this.viewModel;
            // The non-short-circuit | makes h run on both scope and viewModel on every pass.
            boolean inviteChanged = scopeChanged | $composer.h(viewModel);
            Object inviteRemembered = $composer.G();
            if (inviteChanged || inviteRemembered == empty) {
               // onCopy and canInvite are not part of the change check, so the cached U2.m_2 keeps
               // the holder objects it first received until scope or viewModel changes.
               inviteRemembered = new U2.m_2(scope, canInvite, viewModel, this.onCopy, 1);
               $composer.a0(inviteRemembered);
            }

            Function0 onInvite = (Function0)inviteRemembered;
            $composer.p(false);
            I.O0_2.b(onInvite, null, enabled, null, null, null, null, null, null, NavRoutes.routeThree, $composer, 805306368, 506);
            I.O0_2.d(androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, spacing, 1), 0.0F, 0L, $composer, 6, 6);
            ArrayList members = it.members;
            R1_2.b(
               A.b0_2.g(members.size(), "Mitglieder (", ")"),
               null,
               0L,
               0L,
               null,
               bold,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               196608,
               0,
               131038
            );
            $composer.Q(-19219568);

            // Each member gets its own row with the same node set-up as the column; for an empty
            // list the loop does nothing and only the header shows.
            for(Member member : (ArrayList<Member>)members) {
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               X.f_2 centerVertically = X.b_2.s;
               t.T_2 rowPolicy = t.S_2.a(t.m_2.a, centerVertically, $composer, 48);
               int rowKeyHash = $composer.P;
               L.m0_2 rowLocals = $composer.m();
               X.o_2 rowModifier = X.a_2.d($composer, fillWidth);
               v0.i_2 rowFactory = v0.j_2.b;
               $composer.U();
               if ($composer.O) {
                  $composer.l(rowFactory);
               } else {
                  $composer.d0();
               }

               L.d_2.S($composer, rowPolicy, v0.j_2.f);
               L.d_2.S($composer, rowLocals, v0.j_2.e);
               v0.h_2 setRowKeyHash = v0.j_2.g;
               if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), rowKeyHash)) {
                  A.b0_2.n(rowKeyHash, $composer, rowKeyHash, setRowKeyHash);
               }

               L.d_2.S($composer, rowModifier, v0.j_2.d);
               String memberLabel = member.username.concat(member.admin ? " \u00b7 Admin" : "");
               // The weight is the constant 1.0, so this check cannot throw; LayoutWeightElement
               // needs a weight greater than zero.
               if (!(1.0F > 0.0)) {
                  throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
               }

               R1_2.b(
                  memberLabel,
                  new LayoutWeightElement(K2.H_2.n(1.0F, Float.MAX_VALUE), true),
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  131068
               );
               $composer.Q(-643712987);
               // admins may act on every member except themselves
               if (isAdmin && !member.username.equals(username)) {
                  $composer.Q(-643710325);
                  // The key is f(member) alone, so memberActions is not part of the change check
                  // for the cached VaultAction.
                  boolean memberChanged = $composer.f(member);
                  Object actionRemembered = $composer.G();
                  if (memberChanged || actionRemembered == empty) {
                     actionRemembered = new VaultAction(member, 0, this.memberActions);
                     $composer.a0(actionRemembered);
                  }

                  Function0 onMemberAction = (Function0)actionRemembered;
                  $composer.p(false);
                  I.O0_2.e(onMemberAction, null, false, null, null, NavRoutes.routeFour, $composer, 196608, 30);
               }

               // These two calls run for every row, admin or not.
               $composer.p(false);
               $composer.p(true);
            }

            $composer.p(false);
            I.O0_2.d(androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, spacing, 1), 0.0F, 0L, $composer, 6, 6);
            $composer.Q(-19202297);
            Object dialogRemembered = $composer.G();
            // Only the empty check applies, so the FixedStateSetter is made once and dialogActions
            // is never compared again.
            if (dialogRemembered == empty) {
               dialogRemembered = new FixedStateSetter(this.dialogActions, 3);
               $composer.a0(dialogRemembered);
            }

            Function0 onOpenDialog = (Function0)dialogRemembered;
            $composer.p(false);
            T.a_2 dialogLabel = NavRoutes.routeFive;
            I.O0_2.f(onOpenDialog, null, false, null, null, null, null, null, null, dialogLabel, $composer, 805306374, 510);
            t.e_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifier, 24));
            $composer.p(false);
         }

         // This p(true) runs after both the null and non-null branches.
         $composer.p(true);
      }

      return kotlin.Unit.INSTANCE;
   }
}
