package unnamed;

import java.util.Random;

/**
 * Draws an inequality clue's arrow (StringUtils.drawArrow): a chevron pointing in direction, its
 * stroke 12% of the box, each of its three points moved by up to 6% of the box by a random source
 * seeded with the arrow's seed and the board's tick, so arrows look hand-drawn and shift when the
 * tick changes (inferred from the arguments).
 */
public final class ArrowNode extends ModifierNode implements DrawModifierNode {
    public BoardDirection direction;
    public int seed;
    public int tick;
    public long color;

    @Override
    public void draw(DrawScope scope) {
        scope.drawContent();
        long size = scope.getSize();
        float w = PackedSize.getWidth(size);
        float h = PackedSize.getHeight(size);
        Random random = new Random(this.seed * 31L + this.tick);
        // The chevron for RIGHT, in fractions of the box: two arms meeting at the tip.
        float[] xs = {0.3F, 0.7F, 0.3F};
        float[] ys = {0.2F, 0.5F, 0.8F};
        long[] points = new long[3];
        for (int i = 0; i < 3; i++) {
            float x = xs[i] + (random.nextFloat() - 0.5F) * 0.12F;
            float y = ys[i] + (random.nextFloat() - 0.5F) * 0.12F;
            float px;
            float py;
            switch (this.direction) {
                case LEFT:
                    px = 1.0F - x;
                    py = y;
                    break;
                case DOWN:
                    px = y;
                    py = x;
                    break;
                case UP:
                    px = y;
                    py = 1.0F - x;
                    break;
                default:
                    px = x;
                    py = y;
                    break;
            }
            points[i] = Offsets.of(px * w, py * h);
        }
        float stroke = Math.min(w, h) * 0.12F;
        scope.drawLine(this.color, points[0], points[1], stroke, 1.0F);
        scope.drawLine(this.color, points[1], points[2], stroke, 1.0F);
    }
}
