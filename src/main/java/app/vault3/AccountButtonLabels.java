package app.vault3;

/** Labels: the account dialogs' dismiss labels (remove member, log out). */
public abstract class AccountButtonLabels {
    public static final T.a_2 primaryLabel = NavRoutes.routeTen;
    public static final T.a_2 secondaryLabel = NavRoutes.routeTwelve;
}
