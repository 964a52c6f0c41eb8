package app.vault3;

/** Labels: the viewer's delete-one confirm label. */
public abstract class ItemContents {
    public static final T.a_2 itemActionLabel = ExportRoutes.exportThree;
}
