package app.vault3;

/** State of a full-screen image: a LoadResult or an ErrorMessage. */
public interface ViewState {
}
