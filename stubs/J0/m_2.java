// Stand-in for androidx.compose.ui.text.font.FontFamily under an obfuscated name.
package J0;

public class m_2 {
}
