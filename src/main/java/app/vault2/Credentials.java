package app.vault2;

import support.HashCodes;

import kotlin.jvm.internal.Intrinsics;

/** Gespeicherte Sitzung: Session-Token, Benutzername und Admin-Flag (kein Passwort). */
public final class Credentials {
    public final String session;
    public final String username;
    public final boolean admin;

    /**
     * Only username is checked; session is stored as given.
     */
    public Credentials(String session, String username, boolean admin) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.session = session;
        this.username = username;
        this.admin = admin;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        return Intrinsics.areEqual(this.session, credentials.session) && Intrinsics.areEqual(this.username, credentials.username) && this.admin == credentials.admin;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances get equal hash codes; a null
        // session hashes as 0.
        return Boolean.hashCode(this.admin) + HashCodes.combine((this.session == null ? 0 : this.session.hashCode()) * 31, 31, this.username);
    }

    public final String toString() {
        return "Credentials(session=" + this.session + ", username=" + this.username + ", admin=" + this.admin + ")";
    }
}
