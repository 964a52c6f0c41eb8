// Stand-in for an API-31 outline class under an obfuscated name (o = SessionParams.setRequireUserAction(not required)).
package B1;

import android.content.pm.PackageInstaller;

public final class a_2 {
    private a_2() {}

    public static void o(PackageInstaller.SessionParams params) { params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED); }
}
