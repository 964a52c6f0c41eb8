/*
 * Value object for one vault member: a username and an admin flag, with equality over both.
 */
package app.vault3;

import kotlin.jvm.internal.Intrinsics;

public final class Member {
    public final String username;
    public final boolean admin;

    public Member(String username, boolean admin) {
        this.username = username;
        this.admin = admin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Member)) {
            return false;
        }
        Member member = (Member)other;
        // equals tolerates a null username through areEqual, but hashCode calls username.hashCode
        // directly and so needs it non-null.
        if (Intrinsics.areEqual(username, member.username))
        {
            if (admin == member.admin)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Example: Member("a", false) gives 97 * 31 + 1237 = 4244, since "a" hashes to 97 and
        // Boolean.hashCode returns 1237 for false.
        return Boolean.hashCode(admin) + username.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return "Member(username=" + username + ", admin=" + admin + ")";
    }
}
