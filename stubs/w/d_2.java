// Stand-in for androidx.compose.foundation.pager.PagerState under an obfuscated name: j() = currentPage.
package w;

public class d_2 extends L.f0_2 {
    public int count;

    public d_2(int page) { super(page); }
}
