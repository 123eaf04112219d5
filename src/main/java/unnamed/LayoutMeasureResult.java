/*
 * Holds a measured size, its alignment lines and a placement block, and places children only when
 * placeChildren is called. The block then runs with a Placement built from the width and the
 * scope's layout direction.
 */
package unnamed;

import java.util.Map;

/** The MeasureResult made by MeasureScope.layout: placeChildren runs the block with a Placement. */
public final class LayoutMeasureResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ResultFunction placementBlock;
    public final MeasureScope scope;

    public LayoutMeasureResult(int width, int height, Map alignmentLines, ResultFunction placementBlock, MeasureScope scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public Map getAlignmentLines() {
        return this.alignmentLines;
    }

    /**
     * Each call builds a new Placement and runs the whole block again, so calling this twice
     * places the children twice.
     */
    @Override
    public void placeChildren() {
        this.placementBlock.invoke(new Placement(this.width, this.scope.getLayoutDirection()));
    }
}
