/*
 * Measures and draws a Painter inside a layout node. measure either hands the child the incoming
 * maximum size or derives a size from the painter's intrinsic size, scaled through contentScale
 * and fitted to the constraints, and lays out at the child's measured size. draw scales the
 * painter's source size to the draw area by the same rule, offsets it by alignment, draws it,
 * removes the offset and then draws the node's content on top. The public fields are read afresh
 * on every pass.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class PainterModifier extends ModifierNode implements LayoutModifier, DrawModifierNode {
    public Alignment alignment;
    public float alpha;
    public ColorFilter colorFilter;
    public TextFontHelper contentScale;
    public Painter painter;
    public boolean sizeToIntrinsics;

    /**
     * A packed size is finite on an axis only when it is not UNSPECIFIED and that axis is neither
     * infinite nor NaN.
     */
    public static boolean isFiniteHeight(long j) {
        return !PackedSize.isEqualTo(j, PackedSize.UNSPECIFIED) && !Float.isInfinite(PackedSize.getHeight(j)) && !Float.isNaN(PackedSize.getHeight(j));
    }

    public static boolean isFiniteWidth(long j) {
        return !PackedSize.isEqualTo(j, PackedSize.UNSPECIFIED) && !Float.isInfinite(PackedSize.getWidth(j)) && !Float.isNaN(PackedSize.getWidth(j));
    }

    @Override
    public final void draw(DrawScope contentDrawScope) {
        DrawContext drawContext = contentDrawScope.context;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A non-finite intrinsic side is replaced by the draw area's side; an UNSPECIFIED
        // intrinsic size in a 200 by 100 area gives a srcSize of 200 by 100.
        long srcSize = ChangedFlags.packFloats(isFiniteWidth(intrinsicSize) ? PackedSize.getWidth(intrinsicSize) : PackedSize.getWidth(drawContext.getSize()), isFiniteHeight(intrinsicSize) ? PackedSize.getHeight(intrinsicSize) : PackedSize.getHeight(drawContext.getSize()));
        long scaledSize;
        // A zero-width or zero-height area yields size 0 and never calls computeScale.
        if (PackedSize.getWidth(drawContext.getSize()) == 0.0f || PackedSize.getHeight(drawContext.getSize()) == 0.0f) {
            scaledSize = 0L;
        } else {
            long scale = this.contentScale.computeScale(srcSize, drawContext.getSize());
            float srcWidth = PackedSize.getWidth(srcSize);
            // Each axis gets its own factor; a 400 by 200 source with factors 0.5 and 0.5 becomes
            // 200 by 100.
            float scaledWidth = ScaleFactor.getScaleX(scale) * srcWidth;
            float srcHeight = PackedSize.getHeight(srcSize);
            scaledSize = ChangedFlags.packFloats(scaledWidth, ScaleFactor.getScaleY(scale) * srcHeight);
        }
        // Alignment works on sizes rounded to whole pixels and returns x in the high 32 bits and y
        // in the low 32 bits.
        long rawOffset = this.alignment.align(SizeKt.IntSize(Math.round(PackedSize.getWidth(scaledSize)), Math.round(PackedSize.getHeight(scaledSize))), SizeKt.IntSize(Math.round(PackedSize.getWidth(drawContext.getSize())), Math.round(PackedSize.getHeight(drawContext.getSize()))), contentDrawScope.getLayoutDirection());
        float offsetX = (int) (rawOffset >> 32);
        float offsetY = (float) ((int) (4294967295L & rawOffset));
        ((DrawTransform) drawContext.transform.value).translate(offsetX, offsetY);
        // The finally block undoes the translation even if painter.draw throws, so drawContent and
        // later drawing are not shifted.
        try {
            this.painter.draw(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((DrawTransform) drawContext.transform.value).translate(-offsetX, -offsetY);
        }
        contentDrawScope.drawContent();
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasureNode measurable, long j) {
        long scaledOffsets;
        // Boundedness and fixedness each hold only if they hold for both width and height.
        int boundedDims = !Constraints.hasBoundedWidth(j) || !Constraints.hasBoundedHeight(j) ? 0 : 1;
        int fixedDims = !Constraints.hasFixedWidth(j) || !Constraints.hasFixedHeight(j) ? 0 : 1;
        // Fixed width and height, or bounded width and height while intrinsic sizing is off or
        // unspecified, measures the child from j's maximum width and height.
        if ((!this.sizeToIntrinsics || this.painter.getIntrinsicSize() == PackedSize.UNSPECIFIED) && boundedDims != 0 || fixedDims != 0) {
            scaledOffsets = Constraints.createConstraints(Constraints.getMaxWidth(j), Constraints.getMaxHeight(j), j);
        } else {
            long it = this.painter.getIntrinsicSize();
            // A non-finite intrinsic side falls back to the constraint minimum on that axis; a
            // finite one is rounded, so 120.6 becomes 121.
            int intrinsicWidth = isFiniteWidth(it) ? Math.round(PackedSize.getWidth(it)) : Constraints.getMinWidth(j);
            int intrinsicHeight = isFiniteHeight(it) ? Math.round(PackedSize.getHeight(it)) : Constraints.getMinHeight(j);
            long constraints = ChangedFlags.packFloats(ContentComposables.constrainWidth(j, intrinsicWidth), ContentComposables.constrainHeight(j, intrinsicHeight));
            // Reaching this point with sizeToIntrinsics off or an UNSPECIFIED intrinsic size means
            // the constraints were not bounded on both axes, and the unscaled size above is kept.
            if (this.sizeToIntrinsics && this.painter.getIntrinsicSize() != PackedSize.UNSPECIFIED) {
                long srcSize = ChangedFlags.packFloats(!isFiniteWidth(this.painter.getIntrinsicSize()) ? PackedSize.getWidth(constraints) : PackedSize.getWidth(this.painter.getIntrinsicSize()), !isFiniteHeight(this.painter.getIntrinsicSize()) ? PackedSize.getHeight(constraints) : PackedSize.getHeight(this.painter.getIntrinsicSize()));
                // As in draw, a zero side collapses the size to 0.
                if (PackedSize.getWidth(constraints) == 0.0f || PackedSize.getHeight(constraints) == 0.0f) {
                    constraints = 0L;
                } else {
                    long scale = this.contentScale.computeScale(srcSize, constraints);
                    float srcWidth = PackedSize.getWidth(srcSize);
                    float scaledWidth = ScaleFactor.getScaleX(scale) * srcWidth;
                    float srcHeight = PackedSize.getHeight(srcSize);
                    constraints = ChangedFlags.packFloats(scaledWidth, ScaleFactor.getScaleY(scale) * srcHeight);
                }
            }
            // The size is rounded and passed through constrainWidth and constrainHeight against j
            // again to form the child constraints.
            scaledOffsets = Constraints.createConstraints(ContentComposables.constrainWidth(j, Math.round(PackedSize.getWidth(constraints))), ContentComposables.constrainHeight(j, Math.round(PackedSize.getHeight(constraints))), j);
        }
        BoundsLayout placeable = measurable.measure(scaledOffsets);
        // The node takes exactly the child's measured width and height.
        return measureScope.layout(placeable.width, placeable.height, Alignment.NONE, new PlaceBlock(placeable, 6));
    }

    @Override
    public final boolean shouldClip() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
