/*
 * Nine T.a_2 constants are built once, when the class is initialized. Each one takes its own int
 * literal, false and a content object. Seven of the content objects come from
 * AccountButtonContent, and two come from ButtonContent (indexes 8 and 9).
 */
package app.vault3;

/**
 * The class is abstract and has only static fields, so it only holds these constants and cannot be
 * instantiated directly.
 */
public abstract class ActionRoutes {

    public static final T.a_2 actionOne;

    public static final T.a_2 actionTwo;

    public static final T.a_2 actionThree;

    public static final T.a_2 actionFour;

    public static final T.a_2 actionFive;

    public static final T.a_2 actionSix;

    public static final T.a_2 actionSeven;

    public static final T.a_2 actionEight;

    public static final T.a_2 actionNine;

    static {
        // Each final field must be assigned exactly once in this block. Reading a ButtonContent or
        // AccountButtonContent field first runs that class's static initializer, so the object
        // passed in is already built.
        AccountButtonContent clearSelectionButton =
            AccountButtonContent.clearSelectionButton;
        actionOne = new T.a_2(1212814827, false, clearSelectionButton);
        AccountButtonContent deleteButton = AccountButtonContent.deleteButton;
        actionTwo = new T.a_2(-1695684590, false, deleteButton);
        AccountButtonContent refreshIcon = AccountButtonContent.refreshIcon;
        actionThree = new T.a_2(28019675, false, refreshIcon);
        AccountButtonContent personIcon = AccountButtonContent.personIcon;
        actionFour = new T.a_2(-489267822, false, personIcon);
        AccountButtonContent lockButton = AccountButtonContent.lockButton;
        actionFive = new T.a_2(-1945680877, false, lockButton);
        AccountButtonContent importIcon = AccountButtonContent.importIcon;
        actionSix = new T.a_2(-60051181, false, importIcon);
        ButtonContent deleteText = ButtonContent.deleteText;
        actionSeven = new T.a_2(2051724005, false, deleteText);
        ButtonContent cancelTextTwo = ButtonContent.cancelTextTwo;
        actionEight = new T.a_2(1511294499, false, cancelTextTwo);
        AccountButtonContent vaultRemoveWarning =
            AccountButtonContent.vaultRemoveWarning;
        actionNine = new T.a_2(-541686947, false, vaultRemoveWarning);
    }
}
