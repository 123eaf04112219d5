/*
 * Holds the canvas that a DrawContext's transform moves, shifting its origin by left and top.
 */
package unnamed;

/** Moves a DrawScope's canvas. */
public final class DrawTransform {
    public final Canvas2 canvas;

    public DrawTransform(Canvas2 canvas) {
        this.canvas = canvas;
    }

    public void translate(float left, float top) {
        this.canvas.translate(left, top);
    }
}
