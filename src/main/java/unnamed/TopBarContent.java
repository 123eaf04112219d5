package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The game screen's top bar, topBarHeight tall: the grid size ("5 × 5") at its start (the header's
 * timer is at the top centre), in the accent colour when highlighted; it fades out while a move
 * runs or a result is shown.
 */
public final class TopBarContent implements Function2 {
    public final int gridSize;
    public final boolean highlighted;
    public final float topBarHeight;
    public final boolean compact;
    public final MutableState2 moveState;
    public final MutableState2 resultState;

    public TopBarContent(int gridSize, boolean highlighted, float topBarHeight, boolean compact, MutableState2 moveState, MutableState2 resultState) {
        this.gridSize = gridSize;
        this.highlighted = highlighted;
        this.topBarHeight = topBarHeight;
        this.compact = compact;
        this.moveState = moveState;
        this.resultState = resultState;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        boolean faded = ComposeUtils.isMoving(this.moveState) || ComposeUtils.isResultShown(this.resultState);
        Modifier bar = GraphicsLayers.graphicsLayer(PaddingKt.padding(SizeKt.height(
                SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), this.topBarHeight), 20.0F, 0.0F), 1.0F, 1.0F, faded ? 0.0F : 1.0F, null);
        NodeSetters.startNode(composer, new BoxPolicy(Alignments.start, false), bar);
        long color = this.highlighted ? AppTheme.themeColor(composer) : ThemeColors.current(composer);
        Texts.Text(this.gridSize + " \u00d7 " + this.gridSize, null, color, Dimensions.sp(this.compact ? 16 : 18), FontWeight.buttonWeight, AppTheme.pixelFamily,
                Dimensions.sp(2), new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, MenuButtons.TEXT_DEFAULTS);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
