// Stand-in for the activity-result contracts under obfuscated names, handing on to the real ones: mode 0 =
// PickMultipleVisualMedia (input f.PickVisualMediaRequest, result List<Uri>), 1 = StartActivityForResult.
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public ResultContract(int mode) {
        real = mode == 0 ? new ActivityResultContracts.PickMultipleVisualMedia() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input instanceof PickVisualMediaRequest ? ((PickVisualMediaRequest) input).real : input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
