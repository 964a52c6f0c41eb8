/*
 * Turns byte counts into the view model's import progress.
 */
package app.vault3;

import java.util.List;

/**
 * Progress callback of one import: bytes done and total bytes of item index of items become the
 * view model's transferProgress (one-based position; fraction null while the size is unknown).
 */
public final class ProgressUpdater {
    public final VaultViewModel viewModel;
    public final int index;
    public final List items;

    public ProgressUpdater(VaultViewModel viewModel, int index, List items) {
        this.viewModel = viewModel;
        this.index = index;
        this.items = items;
    }

    public final void execute(Long done, Long total) {
        // Example: done 50 of total 200 gives 0.25; done beyond total is capped at 1, and total 0
        // gives null.
        Float fraction = total > 0L ? Float.valueOf(Math.min(1.0F, Math.max(0.0F, (float) done / total))) : null;
        // items is read only for its size.
        viewModel.transferProgress.setValue(new ImportState(index + 1, items.size(), fraction));
    }
}
