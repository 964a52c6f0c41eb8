// Stand-in for androidx.activity.result.ActivityResult under an obfuscated name (a final class): the result code and data.
package f;

public final class InstallResult {
    public final int resultCode;
    public final android.content.Intent data;

    public InstallResult(int resultCode, android.content.Intent data) { this.resultCode = resultCode; this.data = data; }
}
