/*
 * Takes three strings, builds a RedeemInviteUseCase from them and launches LoginTask with it in
 * the view model's scope. It returns Unit without waiting for the launch to finish.
 */
package app.vault3;

import kotlin.jvm.functions.Function3;

public final class SubmitCodeHandler extends v3.a_2 implements Function3<Object, Object, Object, Object> {
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      String firstValue = (String)p1;
      String secondValue = (String)p2;
      String thirdValue = (String)p3;
      VaultViewModel viewModel = (VaultViewModel)this.i;
      // The order is swapped: the third argument goes second and the second goes third, so the
      // callback's parameter order differs from the use case's constructor order.
      RedeemInviteUseCase task = new RedeemInviteUseCase(firstValue, thirdValue, secondValue, null);
      E3.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new LoginTask(viewModel, task, null), 3);
      return kotlin.Unit.INSTANCE;
   }

   public SubmitCodeHandler(int arity, Class owner, Object receiver, String name, String signature) {
      super(arity, owner, receiver, name, signature);
   }
}
