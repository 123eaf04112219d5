package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import com.hexcorp.futoshiki.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The texts of the Text nodes under node and the kinds of their modifier elements, in tree order. */
    private static void collect(LayoutNode node, List<String> texts, List<String> kinds) {
        if (node.measurePolicy instanceof TextController) {
            texts.add(((TextController) node.measurePolicy).text);
        }
        node.modifier.foldIn(null, (acc, element) -> {
            if (element instanceof NodeElement) {
                kinds.add(((NodeElement) element).kind);
            }
            return acc;
        });
        for (int i = 0; i < node.children().size; i++) {
            collect((LayoutNode) node.children().get(i), texts, kinds);
        }
    }

    @Test
    public void startShowsTheLandingScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewConfig view = (ViewConfig) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        // Lottie loads the logo on its own thread and hands it over on the main looper.
        for (int i = 0; i < 100 && !kinds.contains("lottie"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts.clear();
            kinds.clear();
            collect(view.root, texts, kinds);
            Thread.yield();
        }

        // The title, the menu card and the footer; the logo is drawn once its composition has loaded.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("FUTOSHIKI", "NEW GAME", "START", "HELP", "THEMES", "EXIT",
                "Made with love by @Lanternfox")));
        assertTrue(kinds.toString(), kinds.contains("lottie"));
        // Composed once, however often the host is measured.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Made with love by @Lanternfox"));
    }
}
