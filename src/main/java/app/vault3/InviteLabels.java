package app.vault3;

/** Labels: the viewer's delete-one dismiss label. */
public abstract class InviteLabels {
    public static final T.a_2 submitLabel = ExportRoutes.exportFour;
}
