/*
 * Turns one Text call into a layout node. The default-mask bits pick which arguments count as
 * unspecified, the style is merged onto TextStyle.DEFAULT, and the explicit arguments are merged
 * over that. A typeface is resolved through LocalContext only when the merged style has a family.
 * The result goes to a TextController that the node element hands to its TextDrawNode. A restart
 * block is registered that calls Text again with the caller's original arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

/**
 * The Text composable: a layout node that measures and draws text with android.text. Its style is
 * TextStyle.DEFAULT with style and then the given colour, size, weight, family, letter spacing,
 * alignment and line height laid over it.
 */
public final class Texts {
    /** Default-mask bits of the parameters (the positions of the full Material Text signature). */
    static final int DEFAULT_MODIFIER = 2;
    /**
     * Each bit is tested against defaults; a set bit makes the matching argument be ignored in
     * favour of its unspecified or fixed default.
     */
    static final int DEFAULT_COLOR = 4;
    static final int DEFAULT_FONT_SIZE = 8;
    static final int DEFAULT_FONT_WEIGHT = 32;
    static final int DEFAULT_FONT_FAMILY = 64;
    static final int DEFAULT_LETTER_SPACING = 128;
    static final int DEFAULT_TEXT_ALIGN = 512;
    static final int DEFAULT_LINE_HEIGHT = 1024;
    static final int DEFAULT_OVERFLOW = 2048;
    static final int DEFAULT_SOFT_WRAP = 4096;
    static final int DEFAULT_MAX_LINES = 8192;
    static final int DEFAULT_MIN_LINES = 16384;
    static final int DEFAULT_STYLE = 65536;

    private Texts() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
                            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        composer = composer.startRestartGroup(-2055108902);
        Modifier m = (defaults & DEFAULT_MODIFIER) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // An unspecified colour (16) makes the merge below keep the style's colour. For example,
        // defaults = 4 with style null keeps DEFAULT's black.
        long c = (defaults & DEFAULT_COLOR) != 0 ? TextStyle.UNSPECIFIED_COLOR : color;
        long size = (defaults & DEFAULT_FONT_SIZE) != 0 ? Dimensions.UNSPECIFIED : fontSize;
        FontWeight weight = (defaults & DEFAULT_FONT_WEIGHT) != 0 ? null : fontWeight;
        FontFamily family = (defaults & DEFAULT_FONT_FAMILY) != 0 ? null : fontFamily;
        long spacing = (defaults & DEFAULT_LETTER_SPACING) != 0 ? Dimensions.UNSPECIFIED : letterSpacing;
        TextAlignment align = (defaults & DEFAULT_TEXT_ALIGN) != 0 ? null : textAlign;
        long line = (defaults & DEFAULT_LINE_HEIGHT) != 0 ? Dimensions.UNSPECIFIED : lineHeight;
        int over = (defaults & DEFAULT_OVERFLOW) != 0 ? TextParagraph.OVERFLOW_CLIP : overflow;
        // A set default bit forces wrapping on whatever softWrap was passed.
        boolean wrap = (defaults & DEFAULT_SOFT_WRAP) != 0 || softWrap;
        int max = (defaults & DEFAULT_MAX_LINES) != 0 ? Integer.MAX_VALUE : maxLines;
        int min = (defaults & DEFAULT_MIN_LINES) != 0 ? 1 : minLines;
        // The style goes on DEFAULT first, so any member the style leaves unspecified still falls
        // back to DEFAULT's 14 sp and normal weight.
        TextStyle base = (defaults & DEFAULT_STYLE) != 0 || style == null ? TextStyle.DEFAULT : TextStyle.DEFAULT.merge(style);
        // The explicit arguments are merged last, so they win over the style wherever they are
        // specified.
        TextStyle merged = base.merge(c, size, weight, family, spacing, align, line);

        Typeface typeface = null;
        if (merged.fontFamily != null) {
            // The context is read only when a family has to be resolved into a typeface.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            typeface = merged.fontFamily.resolve(context, merged.fontWeight != null ? merged.fontWeight : FontWeight.NORMAL);
        }
        TextController controller = new TextController(text, merged, typeface, wrap, max, min, over);
        // The controller is the element's only input. The factory builds a fresh TextDrawNode, and
        // the update lambda points an existing node at the new controller.
        Modifier textModifier = m.then(new NodeElement("text", new Object[]{controller}, TextDrawNode::new,
                node -> ((TextDrawNode) node).controller = controller));

        NodeSetters.startNode(composer, controller, textModifier);
        composer.endGroup(true);

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original arguments, not the resolved ones, are captured, so defaults decides
            // again on restart. Setting bit 0 of changed forces recomposition.
            scope.block = (Function2) (restartComposer, flags) -> {
                Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                        minLines, style, (Composer) restartComposer, changed | 1, changed1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
