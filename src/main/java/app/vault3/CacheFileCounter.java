package app.vault3;

import java.io.File;

import worker.MediaFileFilter;

public final class CacheFileCounter extends o3.i_2 implements u3.e_2 {
    public final VaultViewModel viewModel;

    public CacheFileCounter(VaultViewModel viewModel, m3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final m3.c_2 e(Object obj, m3.c_2 completion) {
        // A new copy is made per call, so every run starts without state from an earlier one.
        return new CacheFileCounter(this.viewModel, completion);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        E3.x_2 coroutineScope = (E3.x_2) p1;
        return ((CacheFileCounter) e(coroutineScope, (m3.c_2) p2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        n0.c_2.N(result);
        // File.listFiles returns null when the directory cannot be read. That case counts as 0
        // rather than throwing.
        File[] listFilesSafe = ((File) this.viewModel.vaultStorage.outboxDir).listFiles(new MediaFileFilter(1));
        return new Integer(listFilesSafe != null ? listFilesSafe.length : 0);
    }
}
