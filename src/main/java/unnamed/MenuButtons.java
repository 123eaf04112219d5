package unnamed;

import kotlin.Unit;

/** The menus' text buttons. */
public final class MenuButtons {
    /** Texts.Text's default mask for line height, overflow, wrapping, line counts and style. */
    static final int TEXT_DEFAULTS = 97280;

    private MenuButtons() {
    }

    /**
     * A rounded button of the given width (dp; 0 means 75% of the row) with a centred label:
     * filled with the text colour of the theme (white when dark) or outlined; small makes it lower,
     * dimmed fades it. A tap plays sound (BUTTON when null) with a haptic tick, then calls onClick.
     */
    public static void button(String text, DisposableEffectCallback onClick, boolean small, boolean filled, boolean dimmed, boolean dark, float width,
                              Modifier modifier, FontWeight weight, SoundEffect sound, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(1529046431);
        long foreground = dark ? Color3.WHITE : Color3.BLACK;
        long background = dark ? Color3.BLACK : Color3.WHITE;
        ViewFeedback feedback = (ViewFeedback) composer.consume(CompositionLocals.localHapticFeedback);
        SoundEffect effect = sound != null ? sound : SoundEffect.BUTTON;
        Shape shape = Shapes.roundedShape(14.0F);
        Modifier m = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        m = width > 0.0F ? SizeKt.width(m, width) : SizeKt.fillMaxWidth(m, 0.75F);
        m = Clip.clip(SizeKt.height(m, small ? 44.0F : 56.0F), shape);
        m = MenuComponents.border(m, 2.0F, foreground, shape);
        m = BackgroundKt.background(m, filled ? foreground : background, shape);
        m = ClickableKt.clickable(m, true, () -> {
            feedback.perform(9);
            SoundEffects.play(effect);
            onClick.invoke();
            return Unit.INSTANCE;
        });
        if (dimmed) {
            m = GraphicsLayers.graphicsLayer(m, 1.0F, 1.0F, 0.5F, null);
        }
        NodeSetters.startNode(composer, new BoxPolicy(Alignments.center, false), m);
        Texts.Text(text, null, filled ? background : foreground, Dimensions.sp(small ? 14 : 16), weight != null ? weight : FontWeight.buttonWeight,
                AppTheme.pixelFamily, Dimensions.sp(2), new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, TEXT_DEFAULTS);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
