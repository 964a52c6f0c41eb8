/*
 * One Function2 class serves four callbacks, chosen by kind. Kinds 0 and 2, and any other kind,
 * call a composable with $composer, target and extra cast to the types that callee takes, and a
 * flag made from index. Kind 1 is a transfer progress listener that publishes an ImportState to
 * the view model. Because target and extra are untyped, their contents must match the kind chosen
 * at construction; a mismatch fails with ClassCastException inside invoke.
 */
package app.vault3;

import android.graphics.Bitmap;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VaultActions implements Function2<Object, Object, Object> {
   public final int kind;
   public final Object target;
   public final Object extra;
   public final int index;

   public VaultActions(int index, int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.index = index;
   }

   /**
    * This constructor always sets kind to 1, the progress branch, with the item list in extra and
    * index as the current item's position.
    */
   public VaultActions(VaultViewModel viewModel, int index, List items) {
      this.kind = 1;
      this.target = viewModel;
      this.index = index;
      this.extra = items;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.kind) {
         case 0: {
            L.p_2 $composer = (L.p_2)p1;
            // In the composable kinds, index is not a position: it is OR-ed with 1 and passed
            // through L.d_2.V as the callee's last argument.
            int flags = L.d_2.V(this.index | 1);
            T2.f_2.g((VaultViewModel)this.target, (Function0)this.extra, $composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            // progress callback: bytes done and total bytes of the current item
            long done = (Long)p1;
            long total = (Long)p2;
            VaultViewModel viewModel = (VaultViewModel)this.target;
            // Example: index 2 in a 5-item list with done 300 and total 1200 gives ImportState(3,
            // 5, ratio 0.25 passed through K2.H_2.p with bounds 0 and 1); a total of 0 or less
            // gives a null fraction and no division.
            ImportState progress = new ImportState(
               this.index + 1,
               ((List)this.extra).size(),
               total > 0L ? Float.valueOf(K2.H_2.p((float)done / total, 0.0F, 1.0F)) : null
            );
            viewModel.transferProgress.setValue(progress);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            L.p_2 $composer = (L.p_2)p1;
            int flags = L.d_2.V(this.index | 1);
            a.a_2.e((VaultViewModel)this.target, (worker.VaultItem)this.extra, $composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            L.p_2 $composer = (L.p_2)p1;
            int flags = L.d_2.V(this.index | 1);
            a.a_2.h((Bitmap)this.target, (String)this.extra, $composer, flags);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
