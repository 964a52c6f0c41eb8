package app.vault3

/** No update offered, or the offer was dismissed. */
object NoEvent : VaultStatus
