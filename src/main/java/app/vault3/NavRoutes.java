/*
 * Fourteen T.a_2 constants are built once, when the class is initialized. Each takes its own int
 * literal, false and a content object. Six content objects come from AccountButtonContent; the
 * other eight are ButtonContent indexes 0 through 7, each used once. A change to one of those
 * ButtonContent cases therefore affects exactly one constant here.
 */
package app.vault3;

/**
 * The class is abstract and has no instance members, so it only groups the constants.
 */
public abstract class NavRoutes {

    public static final T.a_2 routeOne;

    public static final T.a_2 routeTwo;

    public static final T.a_2 routeThree;

    public static final T.a_2 routeFour;

    public static final T.a_2 routeFive;

    public static final T.a_2 routeSix;

    public static final T.a_2 routeSeven;

    public static final T.a_2 routeEight;

    public static final T.a_2 routeNine;

    public static final T.a_2 routeTen;

    public static final T.a_2 routeEleven;

    public static final T.a_2 routeTwelve;

    public static final T.a_2 routeThirteen;

    public static final T.a_2 routeFourteen;

    static {
        // Fields are assigned in declaration order, each from a local read just before use; the
        // first ButtonContent read runs that class's static initializer.
        AccountButtonContent accountLabel = AccountButtonContent.accountLabel;
        routeOne = new T.a_2(1612728987, false, accountLabel);
        AccountButtonContent backButton = AccountButtonContent.backButton;
        routeTwo = new T.a_2(336948316, false, backButton);
        ButtonContent createInviteText = ButtonContent.createInviteText;
        routeThree = new T.a_2(-86223164, false, createInviteText);
        AccountButtonContent removeButton = AccountButtonContent.removeButton;
        routeFour = new T.a_2(-494139753, false, removeButton);
        ButtonContent signOutDeviceText = ButtonContent.signOutDeviceText;
        routeFive = new T.a_2(743241090, false, signOutDeviceText);
        ButtonContent shareText = ButtonContent.shareText;
        routeSix = new T.a_2(-1192199006, false, shareText);
        ButtonContent copyText = ButtonContent.copyText;
        routeSeven = new T.a_2(-1172657884, false, copyText);
        AccountButtonContent inviteCodeLabel = AccountButtonContent.inviteCodeLabel;
        routeEight = new T.a_2(1779016937, false, inviteCodeLabel);
        ButtonContent removeText = ButtonContent.removeText;
        routeNine = new T.a_2(-615580839, false, removeText);
        // routeTen, routeEleven and routeTwelve take ButtonContent indexes 0, 1 and 2, and indexes
        // 0 and 2 draw identically.
        ButtonContent cancelText = ButtonContent.cancelText;
        routeTen = new T.a_2(983568219, false, cancelText);
        ButtonContent signOutText = ButtonContent.signOutText;
        routeEleven = new T.a_2(1052782545, false, signOutText);
        ButtonContent cancelOutlinedText = ButtonContent.cancelOutlinedText;
        routeTwelve = new T.a_2(1341601935, false, cancelOutlinedText);
        // Each key is a fixed literal and nothing here computes it, so renaming a field leaves its
        // key unchanged.
        AccountButtonContent logoutPrompt = AccountButtonContent.logoutPrompt;
        routeThirteen = new T.a_2(-1813769750, false, logoutPrompt);
        AccountButtonContent wipeWarning = AccountButtonContent.wipeWarning;
        routeFourteen = new T.a_2(-1669360055, false, wipeWarning);
    }
}
