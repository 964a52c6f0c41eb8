/*
 * Forwards the view model, index and content function to a.a_2.g with $composer and a flag made
 * from changedFlags | 1 through L.d_2.V. Both cases of the kind switch are identical, so any kind
 * gives the same call, and p2 is ignored.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VaultSection implements Function2<Object, Object, Object> {
   public final int kind;
   public final VaultViewModel viewModel;
   public final int index;
   public final Function0 content;
   public final int changedFlags;

   /**
    * kind is the last parameter, after changedFlags, so swapping the two int arguments would pass
    * the kind as the flags.
    */
   public VaultSection(VaultViewModel viewModel, int index, Function0 content, int changedFlags, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.index = index;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      L.p_2 $composer = (L.p_2)p1;
      switch(kind) {
         case 0: {
            // Example: changedFlags 6 becomes 7 before V; odd values pass through the OR
            // unchanged.
            int flags = L.d_2.V(this.changedFlags | 1);
            a.a_2.g(this.viewModel, this.index, this.content, $composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            int flags = L.d_2.V(this.changedFlags | 1);
            a.a_2.g(this.viewModel, this.index, this.content, $composer, flags);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
