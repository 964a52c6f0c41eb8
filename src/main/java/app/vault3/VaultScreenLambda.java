package app.vault3;

/**
 * Re-invokes n0.c_2.a with the captured arguments. Bit 0 of changedFlags is always set before the
 * flags are passed on.
 */
public final class VaultScreenLambda implements u3.e_2 {
   public final VaultViewModel viewModel;
   public final u3.c_2 content;
   public final u3.a_2 action;
   public final int changedFlags;

   public VaultScreenLambda(VaultViewModel viewModel, u3.c_2 content, u3.a_2 action, int changedFlags) {
      this.viewModel = viewModel;
      this.content = content;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object j(Object p1, Object p2) {
      L.p_2 $composer = (L.p_2)p1;
      int flags = L.d_2.V(this.changedFlags | 1);
      n0.c_2.a(this.viewModel, this.content, this.action, $composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
