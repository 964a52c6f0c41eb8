package app.vault3;

/** Labels: the log-in screen's tab labels. */
public abstract class TabLabels {
    public static final T.a_2 firstTab = SyncRoutes.syncOne;
    public static final T.a_2 secondTab = SyncRoutes.syncTwo;
}
