// Stand-in for androidx.compose.ui.layout.MeasurePolicy (the box one) under an obfuscated name.
package t0;

public interface F {
}
