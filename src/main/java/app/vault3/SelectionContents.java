package app.vault3;

/** Labels: the FAB content (plus icon "Importieren") and the delete-selection confirm label. */
public abstract class SelectionContents {
    public static final T.a_2 fabContent = ActionRoutes.actionSix;
    public static final T.a_2 confirmContent = ActionRoutes.actionSeven;
}
