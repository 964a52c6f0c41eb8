/*
 * Immutable value for an account: username, admin flag, used and quota figures, and a member list.
 * It defines field-by-field equality, a hash consistent with that equality, and a readable string.
 */
package app.vault3;

import hash.HashCodes;

import java.util.ArrayList;

public final class AccountInfo {
    public final String username;
    public final boolean admin;
    /**
     * used and quota are compared and hashed as raw longs; the code sets no unit or relation
     * between them.
     */
    public final long used;
    public final long quota;
    /**
     * Held by reference and compared with ArrayList.equals, which depends on order. The same
     * members in a different order make two infos unequal.
     */
    public final ArrayList members;

    public AccountInfo(String username, boolean admin, long used, long quota, ArrayList members) {
        this.username = username;
        this.admin = admin;
        this.used = used;
        this.quota = quota;
        this.members = members;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo)other;
        // username must be non-null, because both equals and hashCode call methods on it directly.
        if (username.equals(accountInfo.username))
        {
            if (admin != accountInfo.admin)
            {
                return false;
            }
            if (used != accountInfo.used)
            {
                return false;
            }
            if (quota != accountInfo.quota)
            {
                return false;
            }
            if (members.equals(accountInfo.members))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starts from username's hash times 31, folds in admin, used and quota through the
        // HashCodes helpers, then adds the members list's hash, so equal infos produce equal
        // hashes.
        return members.hashCode() + HashCodes.withLong(HashCodes.withLong(HashCodes.withBoolean(username.hashCode() * 31, 31, admin), 31, used), 31, quota);
    }

    @Override
    public final String toString()
    {
        return "AccountInfo(username=" + username + ", admin=" + admin + ", used=" + used + ", quota=" + quota + ", members=" + members + ")";
    }
}
