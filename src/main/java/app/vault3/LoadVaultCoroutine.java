/*
 * A coroutine body that asks the view model for a server client and, if one comes back, launches
 * FetchVaultCoroutine in the view model's scope. invoke builds a fresh instance through create
 * with the given continuation, then runs invokeSuspend once with Unit and returns Unit whatever
 * that call returns.
 */
package app.vault3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadVaultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VaultViewModel viewModel;

   public LoadVaultCoroutine(VaultViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadVaultCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      LoadVaultCoroutine coroutine = (LoadVaultCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed $result is rethrown here before any work starts.
      kotlin.ResultKt.throwOnFailure($result);
      VaultViewModel viewModel = this.viewModel;
      api.ApiClient client = viewModel.createServerClient();
      // A null client ends the coroutine with no launch and no error.
      if (client != null) {
         E3.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new FetchVaultCoroutine(viewModel, client, null), 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
