/*
 * Six T.a_2 constants are built once, when the class is initialized. Each takes its own int
 * literal, false and a content object; four content objects come from AccountButtonContent and two
 * are ButtonContent indexes 13 and 14.
 */
package app.vault3;

public abstract class ExportRoutes {

    public static final T.a_2 exportOne;

    public static final T.a_2 exportTwo;

    public static final T.a_2 exportThree;

    public static final T.a_2 exportFour;

    public static final T.a_2 exportFive;

    public static final T.a_2 exportSix;

    static {
        AccountButtonContent backButtonLarge =
            AccountButtonContent.backButtonLarge;
        exportOne = new T.a_2(-941532680, false, backButtonLarge);
        AccountButtonContent deleteButtonLarge =
            AccountButtonContent.deleteButtonLarge;
        exportTwo = new T.a_2(2115350959, false, deleteButtonLarge);
        // deleteTextTwo and cancelTextThree draw the same as deleteText and cancelText but are
        // separate instances, so these constants stay distinct from those built from the
        // originals.
        ButtonContent deleteTextTwo = ButtonContent.deleteTextTwo;
        exportThree = new T.a_2(1294100300, false, deleteTextTwo);
        ButtonContent cancelTextThree = ButtonContent.cancelTextThree;
        exportFour = new T.a_2(-208998006, false, cancelTextThree);
        AccountButtonContent deleteConfirm =
            AccountButtonContent.deleteConfirm;
        exportFive = new T.a_2(728034981, false, deleteConfirm);
        AccountButtonContent playIcon = AccountButtonContent.playIcon;
        exportSix = new T.a_2(475888649, false, playIcon);
    }
}
