/*
 * Places children one after another with a fixed pixel gap. Equality and hash depend only on the
 * spacing value.
 */
package unnamed;

/** Arrangement.spacedBy(spacing): children from the start, spacing dp apart (mirrored right-to-left). */
public final class SpacedArrangement implements HorizontalArrangement {
    public final float spacing;

    public SpacedArrangement(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, TextDirection layoutDirection, int[] outPositions) {
        int gap = density.roundToPx(this.spacing);
        int pos = 0;
        for (int i = 0; i < sizes.length; i++) {
            int size = sizes[i];
            // Right-to-left mirrors each offset from the far edge. With totalSize 100, sizes 20
            // and 30 and a gap of 5, the positions are 0 and 25, or 80 and 45 when mirrored.
            outPositions[i] = layoutDirection == TextDirection.Rtl ? totalSize - pos - size : pos;
            pos += size + gap;
        }
    }

    @Override
    public float getSpacing() {
        return this.spacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).spacing == this.spacing;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.spacing);
    }
}
