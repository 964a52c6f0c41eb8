/*
 * Seven T.a_2 constants are built once, when the class is initialized. Each takes its own int
 * literal, false and an AccountButtonContent value; none uses ButtonContent.
 */
package app.vault3;

/**
 * The class is abstract and has only static fields, so it only holds the constants and cannot be
 * instantiated directly.
 */
public abstract class SyncRoutes {

    public static final T.a_2 syncOne;

    public static final T.a_2 syncTwo;

    public static final T.a_2 syncThree;

    public static final T.a_2 syncFour;

    public static final T.a_2 syncFive;

    public static final T.a_2 syncSix;

    public static final T.a_2 syncSeven;

    static {
        // Each final field is assigned once, in declaration order. The first read of an
        // AccountButtonContent field runs that class's static initializer if it has not already
        // run.
        AccountButtonContent loginButton = AccountButtonContent.loginButton;
        syncOne = new T.a_2(187278472, false, loginButton);
        AccountButtonContent redeemInviteButton =
            AccountButtonContent.redeemInviteButton;
        syncTwo = new T.a_2(1207199025, false, redeemInviteButton);
        AccountButtonContent inviteCodeHint = AccountButtonContent.inviteCodeHint;
        syncThree = new T.a_2(-1164696197, false, inviteCodeHint);
        AccountButtonContent codePlaceholder = AccountButtonContent.codePlaceholder;
        syncFour = new T.a_2(-14863910, false, codePlaceholder);
        AccountButtonContent usernameLabel = AccountButtonContent.usernameLabel;
        syncFive = new T.a_2(-1887159776, false, usernameLabel);
        AccountButtonContent passwordLabel = AccountButtonContent.passwordLabel;
        syncSix = new T.a_2(-372290217, false, passwordLabel);
        AccountButtonContent repeatPasswordLabel =
            AccountButtonContent.repeatPasswordLabel;
        syncSeven = new T.a_2(-1869492750, false, repeatPasswordLabel);
    }
}
