package unnamed;

/**
 * A graphics layer's properties (GraphicsLayerScope), set by a layer block when a coordinator is
 * placed: scale and rotation about the centre, translation, opacity, and an optional clip to
 * shape. applyTo applies them to the canvas before the coordinator draws.
 */
public final class LayerScope {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public float shadowElevation;
    public Shape shape;
    public boolean clip;
    public Density density;

    public LayerScope() {
        reset();
    }

    public void reset() {
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 1f;
        this.translationX = 0f;
        this.translationY = 0f;
        this.rotationZ = 0f;
        this.shadowElevation = 0f;
        this.shape = null;
        this.clip = false;
    }

    public void setScaleX(float v) { this.scaleX = v; }

    public void setScaleY(float v) { this.scaleY = v; }

    public void setAlpha(float v) { this.alpha = v; }

    public void setTranslationX(float v) { this.translationX = v; }

    public void setTranslationY(float v) { this.translationY = v; }

    public void setRotationZ(float v) { this.rotationZ = v; }

    public void setShadowElevation(float v) { this.shadowElevation = v; }

    public void setShape(Shape shape) { this.shape = shape; }

    public void setClip(boolean clip) { this.clip = clip; }

    /** The shape's outline at a packed float size (a rectangle when there is no shape). */
    public Drawable2 outline(long size, TextDirection direction, Density density) {
        if (this.shape == null) {
            return new RectOutline(new FloatRect(0f, 0f, PackedSize.getWidth(size), PackedSize.getHeight(size)));
        }
        return this.shape.create(size, direction, density);
    }

    public void applyTo(Canvas2 canvas, int width, int height, TextDirection direction, Density density) {
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        canvas.translate(this.translationX, this.translationY);
        if (this.rotationZ != 0f) {
            canvas.rotate(this.rotationZ, cx, cy);
        }
        if (this.scaleX != 1f || this.scaleY != 1f) {
            canvas.scale(this.scaleX, this.scaleY, cx, cy);
        }
        Drawable2 outline = this.shadowElevation > 0f || this.clip ? outline(PackedSize.of(width, height), direction, density) : null;
        if (this.shadowElevation > 0f) {
            // The shadow: the outline in translucent black, dropped by half the elevation.
            Paint2 shadow = new Paint2();
            shadow.androidPaint.setColor(0x33000000);
            int save = canvas.save();
            canvas.translate(0f, this.shadowElevation / 2.0f);
            outline.draw(canvas, shadow);
            canvas.restoreToCount(save);
        }
        if (this.alpha < 1f) {
            canvas.saveLayerAlpha(0f, 0f, width, height, Math.max(0f, this.alpha));
        }
        if (this.clip) {
            outline.clip(canvas);
        }
    }

    /** Maps a point of the laid-out content to where the layer shows it. */
    public long map(long p, int width, int height) {
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        float x = (Offset.getX(p) - cx) * this.scaleX;
        float y = (Offset.getY(p) - cy) * this.scaleY;
        double r = Math.toRadians(this.rotationZ);
        float rx = (float) (x * Math.cos(r) - y * Math.sin(r));
        float ry = (float) (x * Math.sin(r) + y * Math.cos(r));
        return Offsets.of(rx + cx + this.translationX, ry + cy + this.translationY);
    }

    /** The inverse of map: a point on screen to the content point under it. */
    public long inverseMap(long p, int width, int height) {
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        float x = Offset.getX(p) - this.translationX - cx;
        float y = Offset.getY(p) - this.translationY - cy;
        double r = Math.toRadians(-this.rotationZ);
        float rx = (float) (x * Math.cos(r) - y * Math.sin(r));
        float ry = (float) (x * Math.sin(r) + y * Math.cos(r));
        return Offsets.of(rx / (this.scaleX == 0f ? 1f : this.scaleX) + cx, ry / (this.scaleY == 0f ? 1f : this.scaleY) + cy);
    }
}
