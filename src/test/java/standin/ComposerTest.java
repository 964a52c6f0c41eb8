package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.functions.Function2;
import org.junit.Test;

/** The plain Compose stand-in without Robolectric: a state change re-runs the content and keeps what was remembered. */
public class ComposerTest {
    static final class Memo {}

    @Test
    public void recomposesOnStateChangeAndKeepsRemembered() {
        L.b0_2 count = L.d_2.K(0, L.V_2.n);
        L.b0_2 name = L.d_2.K("", L.V_2.n);
        Memo[] seen = new Memo[2];
        int[] runs = {0};
        Function2<Object, Object, Object> content = (c, f) -> {
            L.p_2 composer = (L.p_2) c;
            runs[0]++;
            composer.Q(1);
            Object memo = composer.G();
            if (memo == L.l_2.a) composer.a0(memo = new Memo());
            composer.p(false);
            seen[runs[0] > 1 ? 1 : 0] = (Memo) memo;
            int n = (Integer) count.getValue();
            I.R1_2.b("Zahl " + n, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            composer.Q(2);
            if (n > 0) I.R1_2.b("positiv", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            composer.p(false);
            I.O0_2.b((u3.a_2) () -> { count.setValue(n + 1); return null; }, null, false, null, null, null, null, null, null,
                    new T.a_2(3, false, (u3.f_2) (s, c2, f2) -> {
                        I.R1_2.b("Mehr", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, (L.p_2) c2, 0, 0, 0);
                        return null;
                    }), composer, 0, 510);
            Elements.textField((String) name.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) v -> { name.setValue(v); return null; },
                    "Name", n < 2, composer);
            return null;
        };
        Ui.setContent(null, content);
        assertEquals("Text \"Zahl 0\"\nButton \"Mehr\"\nTextField \"Name\" = \"\"\n", Ui.screen());
        Ui.press("Mehr");
        assertEquals(2, runs[0]);
        assertSame(seen[0], seen[1]);
        Ui.type("Name", "Eva");
        assertEquals("Text \"Zahl 1\"\nText \"positiv\"\nButton \"Mehr\"\nTextField \"Name\" = \"Eva\"\n", Ui.screen());
        count.setValue(2);
        assertTrue(Ui.current().isInvalid());
        assertTrue(Ui.screen().contains("TextField \"Name\" = \"Eva\" (disabled)"));
        assertSame(seen[0], seen[1]);
        Ui.current().dispose();
    }

    @Test
    public void collectsAFlowAndForgetsEffects() {
        Composition.effectContext = kotlinx.coroutines.Dispatchers.getUnconfined();
        kotlinx.coroutines.flow.MutableStateFlow<Object> flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("eins");
        L.b0_2 show = L.d_2.K(true, L.V_2.n);
        Function2<Object, Object, Object> content = (c, f) -> {
            L.p_2 composer = (L.p_2) c;
            composer.Q(7);
            if ((Boolean) show.getValue()) {
                L.b0_2 s = Elements.collect(flow, composer);
                I.R1_2.b(s.getValue(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            }
            composer.p(false);
            return null;
        };
        Ui.setContent(null, content);
        assertEquals("Text \"eins\"\n", Ui.screen());
        flow.setValue("zwei");
        assertEquals("Text \"zwei\"\n", Ui.screen());
        assertEquals(1, (int) flow.getSubscriptionCount().getValue());
        show.setValue(false);
        assertEquals("", Ui.screen());
        assertEquals(0, (int) flow.getSubscriptionCount().getValue());
        Ui.current().dispose();
        Composition.effectContext = null;
    }
}
