package app.vault3;

/** Labels: the clear-selection icon and the delete-selection dismiss label. */
public abstract class SelectionLabels {
    public static final T.a_2 deleteIcon = ActionRoutes.actionOne;
    public static final T.a_2 confirmLabel = ActionRoutes.actionEight;
}
