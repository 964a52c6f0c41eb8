package app.vault3;

public final class LoadVaultCoroutine extends o3.i_2 implements u3.e_2 {
   public final VaultViewModel viewModel;

   public LoadVaultCoroutine(VaultViewModel viewModel, m3.c_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final m3.c_2 e(Object value, m3.c_2 continuation) {
      return new LoadVaultCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object j(Object p1, Object p2) {
      LoadVaultCoroutine coroutine = (LoadVaultCoroutine)this.e((E3.x_2)p1, (m3.c_2)p2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.k(unit);
      return unit;
   }

   @Override
   public final Object k(Object $result) {
      n0.c_2.N($result);
      VaultViewModel viewModel = this.viewModel;
      // With no client, nothing is launched and the call ends quietly.
      api.ApiClient client = viewModel.createServerClient();
      if (client != null) {
         // Fetching runs as its own job in the view model scope, so it outlives this coroutine and
         // ends when the view model is cleared.
         E3.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new FetchVaultCoroutine(viewModel, client, null), 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
