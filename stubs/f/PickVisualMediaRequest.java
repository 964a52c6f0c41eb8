// Stand-in for androidx.activity.result.PickVisualMediaRequest under an obfuscated name: images and videos; real is the
// real request (a final class), which f.ResultContract hands on.
package f;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The media type is fixed, while the library's builder lets callers choose it.
 */
public final class PickVisualMediaRequest {
    public final androidx.activity.result.PickVisualMediaRequest real =
            PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
}
