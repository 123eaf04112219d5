/*
 * Lays out text with TextParagraph under native graphics, so widths come from real font
 * measurement, and checks how width, height and clipping follow the text and its limits. The
 * layout helper fixes the style, density and overflow mode and varies only the text and the
 * maximum width.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextParagraphTest {
    private static final Density DENSITY = new FixedDensity(2.0f, 1.0f);
    private static final TextStyle STYLE = TextStyle.DEFAULT.merge(TextStyle.UNSPECIFIED_COLOR, Dimensions.sp(18), FontWeight.BOLD, null,
            Dimensions.sp(1), null, Dimensions.UNSPECIFIED);

    private static TextParagraph layout(String text, int maxWidth) {
        // Integer.MAX_VALUE fills the slot that the clip test sets to 1, the line limit, so here
        // the text may wrap onto as many lines as the width needs.
        return TextParagraph.layout(text, STYLE, null, DENSITY, 0, maxWidth, true, Integer.MAX_VALUE, 1, TextParagraph.OVERFLOW_CLIP);
    }

    @Test
    public void longerTextMeasuresWiderUpToTheMaxWidth() {
        TextParagraph start = layout("START", 10000);
        TextParagraph newGame = layout("NEW GAME START", 10000);
        assertTrue(newGame.width > start.width);
        // At a width of 10000 both texts fit on one line, so their heights are equal.
        assertEquals(start.height, newGame.height);
        // A narrower maximum width bounds the text's width.
        assertEquals(start.width, layout("NEW GAME START", start.width).width);
    }

    @Test
    public void onlyATextThatOverflowsItsSizeIsClipped() {
        assertFalse(layout("START", 10000).clip);
        // One line of a text that needs two: the rest is cut off, unless overflow is visible.
        assertTrue(TextParagraph.layout("NEW GAME", STYLE, null, DENSITY, 0, 60, true, 1, 1, TextParagraph.OVERFLOW_CLIP).clip);
        // The same layout with OVERFLOW_VISIBLE reports no clip, so the clip flag depends on the
        // overflow mode as well as on whether the text overflows.
        assertFalse(TextParagraph.layout("NEW GAME", STYLE, null, DENSITY, 0, 60, true, 1, 1, TextParagraph.OVERFLOW_VISIBLE).clip);
    }
}
