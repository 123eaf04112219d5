package unnamed;

import kotlin.Unit;

/**
 * The banner ScreenFrame slides in after a mistake (mode 2, the only one used): how many
 * mistakes are left, as a pill in the inverse of the theme (like the share button).
 */
public final class IndexedContent implements ContentRenderer {
    public final int mode;
    public final MutableIntState remaining;

    public IndexedContent(int mode, MutableIntState remaining) {
        this.mode = mode;
        this.remaining = remaining;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int left = this.remaining.getIntValue();
        boolean dark = (Boolean) composer.consume(AppTheme.LocalThemeWrapper);
        Modifier pill = PaddingKt.padding(BackgroundKt.background(
                Clip.clip(ModifierCompanion.INSTANCE, Shapes.roundedShape(20.0F)), dark ? Color3.WHITE : Color3.BLACK,
                TimeUnits.rectangleShape), 16.0F, 6.0F);
        Texts.Text(left + (left == 1 ? " MISTAKE LEFT" : " MISTAKES LEFT"), pill, dark ? Color3.BLACK : Color3.WHITE,
                Dimensions.sp(16), FontWeights.bold, AppTheme.pixelFamily, Dimensions.sp(1), null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 130832);
        return Unit.INSTANCE;
    }
}
