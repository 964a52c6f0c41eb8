/*
 * A status variant carrying a download progress float, compared by value.
 */
package app.vault3;

public final class DownloadingStatus implements VaultStatus {

    public final float progress;

    public DownloadingStatus(float f) {
        this.progress = f;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingStatus)) {
            return false;
        }
        DownloadingStatus that = (DownloadingStatus) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
        // keeps equals consistent with Float.hashCode below.
        return Float.compare(progress, that.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + progress + ")";
    }
}
