// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Size element); sizes are not applied.
package androidx.compose.foundation.layout;

public final class FillElement implements ui.Modifier {
}
