package app.vault3;

/** Update status the update dialogs show: NoEvent, AvailableStatus, DownloadingStatus or FailedStatus. */
public interface VaultStatus {
}
