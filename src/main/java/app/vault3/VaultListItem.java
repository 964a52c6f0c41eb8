/*
 * Forwards the stored view model, item and enabled flag to a.a_2.f, together with $composer and a
 * flag made from changedFlags | 1 passed through L.d_2.V. Both cases of the kind switch make the
 * same call, so kind does not change the result, and p2 is not read.
 */
package app.vault3;

import kotlin.jvm.functions.Function2;

public final class VaultListItem implements Function2<Object, Object, Object> {
   public final int kind;
   public final VaultViewModel viewModel;
   public final worker.VaultItem item;
   public final boolean enabled;
   public final int changedFlags;

   public VaultListItem(VaultViewModel viewModel, worker.VaultItem item, boolean enabled, int changedFlags, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.item = item;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      L.p_2 $composer = (L.p_2)p1;
      switch(kind) {
         case 0: {
            // Setting the lowest bit first means changedFlags 0 and 1 both reach V as 1.
            int flags = L.d_2.V(this.changedFlags | 1);
            a.a_2.f(this.viewModel, this.item, this.enabled, $composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            int flags = L.d_2.V(this.changedFlags | 1);
            a.a_2.f(this.viewModel, this.item, this.enabled, $composer, flags);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
