/*
 * Takes two strings, wraps them in a LoginUseCase and launches LoginTask with it in the view
 * model's scope, returning Unit without waiting for the launch to finish. The view model is cast
 * from the inherited field i.
 */
package app.vault3;

import kotlin.jvm.functions.Function2;

public final class RedeemCodeHandler extends v3.a_2 implements Function2<Object, Object, Object> {
   @Override
   public final Object invoke(Object p1, Object p2) {
      String firstValue = (String)p1;
      String secondValue = (String)p2;
      VaultViewModel viewModel = (VaultViewModel)this.i;
      // The strings go in as the first and second arguments in the order received, and null and 0
      // fill the rest.
      LoginUseCase loginTask = new LoginUseCase(firstValue, secondValue, null, 0);
      E3.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new LoginTask(viewModel, loginTask, null), 3);
      return kotlin.Unit.INSTANCE;
   }

   public RedeemCodeHandler(int arity, Class owner, Object receiver, String name, String signature) {
      super(arity, owner, receiver, name, signature);
   }
}
