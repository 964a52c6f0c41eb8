/*
 * Calls n0.c_2.a again with the stored view model, content function and action, using $composer
 * from p1 and changedFlags | 1 run through L.d_2.V. p2 is not read.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VaultScreenLambda implements Function2<Object, Object, Object> {
   public final VaultViewModel viewModel;
   public final Function1 content;
   public final Function0 action;
   public final int changedFlags;

   public VaultScreenLambda(VaultViewModel viewModel, Function1 content, Function0 action, int changedFlags) {
      this.viewModel = viewModel;
      this.content = content;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L.p_2 $composer = (L.p_2)p1;
      // The OR sets the lowest bit, so for example changedFlags 4 reaches V as 5.
      int flags = L.d_2.V(this.changedFlags | 1);
      n0.c_2.a(this.viewModel, this.content, this.action, $composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
