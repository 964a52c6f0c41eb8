package app.vault3;

/** A successfully loaded image state (BitmapResult). */
public interface LoadResult extends ViewState {
}
