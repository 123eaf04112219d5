package unnamed;

/** The canvas and size a DrawScope draws on; transform.value (a DrawTransform) moves the canvas. */
public final class DrawContext {
    public final Canvas2 canvas;
    public long size;
    public final ValueHolder transform = new ValueHolder();

    public DrawContext(Canvas2 canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform.value = new DrawTransform(canvas);
    }

    public long getSize() {
        return this.size;
    }
}
