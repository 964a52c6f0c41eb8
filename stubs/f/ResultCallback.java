// Stand-in for androidx.activity.result.ActivityResultCallback under an obfuscated name: onResult = onActivityResult.
package f;

public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) { onResult(result); }
}
