/*
 * Seven T.a_2 constants are built once, when the class is initialized. Each takes its own int
 * literal, false and a content object; three use ButtonContent indexes 10, 11 and 12, and four use
 * AccountButtonContent values.
 */
package app.vault3;

public abstract class RecoveryRoutes {

    public static final T.a_2 recoveryOne;

    public static final T.a_2 recoveryTwo;

    public static final T.a_2 recoveryThree;

    public static final T.a_2 recoveryFour;

    public static final T.a_2 recoveryFive;

    public static final T.a_2 recoverySix;

    public static final T.a_2 recoverySeven;

    static {
        // recoveryOne and recoveryTwo wrap installText and laterText, and recoverySix wraps
        // okText. All three follow case 0's argument list with different literals.
        ButtonContent installText = ButtonContent.installText;
        recoveryOne = new T.a_2(773434054, false, installText);
        ButtonContent laterText = ButtonContent.laterText;
        recoveryTwo = new T.a_2(-319201148, false, laterText);
        AccountButtonContent updateAvailable = AccountButtonContent.updateAvailable;
        recoveryThree = new T.a_2(-952817057, false, updateAvailable);
        // emptyContent is passed like any other content object; nothing here handles it
        // differently.
        AccountButtonContent emptyContent = AccountButtonContent.emptyContent;
        recoveryFour = new T.a_2(422965890, false, emptyContent);
        AccountButtonContent updateLoading = AccountButtonContent.updateLoading;
        recoveryFive = new T.a_2(-1762304514, false, updateLoading);
        ButtonContent okText = ButtonContent.okText;
        recoverySix = new T.a_2(-845540860, false, okText);
        AccountButtonContent updateFailed = AccountButtonContent.updateFailed;
        recoverySeven = new T.a_2(1723175325, false, updateFailed);
    }
}
