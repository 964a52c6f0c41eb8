package app.vault3;

/** Labels: the account dialogs' confirm labels (share, copy, remove, log out). */
public abstract class DialogContents {
    public static final T.a_2 callbackButtonLabel = NavRoutes.routeSix;
    public static final T.a_2 contextButtonLabel = NavRoutes.routeSeven;
    public static final T.a_2 removeButtonLabel = NavRoutes.routeNine;
    public static final T.a_2 viewModelButtonLabel = NavRoutes.routeEleven;
}
