package unnamed;

/**
 * A node of the engine's view tree (KorGE's View): position, scale, alpha, z order and
 * visibility in its parent's coordinates. Setters mark the node dirty; syncPosition rebuilds the
 * local matrix and the cached position posX/posY from it. Drawing is done by subclasses.
 */
public abstract class LayerBase {
    public final boolean isContainer;
    public ObserverList parent;
    public boolean visible = true;
    /** Set by every change that moves or restyles the node; renderers clear it once drawn. */
    public boolean needsUpdate = true;
    private boolean transformDirty = true;
    private double x;
    private double y;
    private double scaleX = 1.0;
    private double scaleY = 1.0;
    private float alpha = 1.0f;
    private double zIndex;
    private Matrix2 matrix = Matrix2.IDENTITY;
    /** Position as last worked out by syncPosition. */
    public double posX;
    public double posY;

    protected LayerBase(final boolean isContainer) {
        this.isContainer = isContainer;
    }

    public final double getX() {
        return this.x;
    }

    public final void setX(final double x) {
        if (this.x != x) {
            this.x = x;
            this.invalidate();
        }
    }

    public final double getY() {
        return this.y;
    }

    public final void setY(final double y) {
        if (this.y != y) {
            this.y = y;
            this.invalidate();
        }
    }

    public final double getScaleX() {
        return this.scaleX;
    }

    public final void setScaleX(final double scaleX) {
        if (this.scaleX != scaleX) {
            this.scaleX = scaleX;
            this.invalidate();
        }
    }

    public final double getScaleY() {
        return this.scaleY;
    }

    public final void setScaleY(final double scaleY) {
        if (this.scaleY != scaleY) {
            this.scaleY = scaleY;
            this.invalidate();
        }
    }

    /** Average of the two scales; setting it scales both axes alike. */
    public final double getScale() {
        return (this.scaleX + this.scaleY) / 2.0;
    }

    public final void setScale(final double scale) {
        this.setScaleX(scale);
        this.setScaleY(scale);
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final void setAlpha(final float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            this.needsUpdate = true;
        }
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            this.needsUpdate = true;
        }
    }

    public final double getZIndex() {
        return this.zIndex;
    }

    /** Children are kept sorted by z, so a change re-sorts the parent's children. */
    public final void setZIndex(final double zIndex) {
        if (this.zIndex != zIndex) {
            this.zIndex = zIndex;
            if (this.parent != null) {
                this.parent.sortChildren();
            }
        }
    }

    private void invalidate() {
        this.transformDirty = true;
        this.needsUpdate = true;
    }

    /**
     * Rebuilds the local matrix (scale, then translation) if anything changed, and refreshes
     * posX/posY.
     */
    public final void syncPosition() {
        if (this.transformDirty) {
            this.transformDirty = false;
            this.matrix = new Matrix2(this.scaleX, 0.0, 0.0, this.scaleY, this.x, this.y);
        }
        this.posX = this.matrix.translateX;
        this.posY = this.matrix.translateY;
    }

    public final Matrix2 getMatrix() {
        this.syncPosition();
        return this.matrix;
    }

    /** Two decimals at most, trailing zeros dropped: 0.5 gives "0.5", 1.0 gives "1". */
    public static String formatFloat(final double value) {
        final String text = String.format(java.util.Locale.ROOT, "%.2f", value);
        final String trimmed = text.replaceAll("0+$", "");
        return trimmed.endsWith(".") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }

    /** Frame updaters of this view, called with each frame's delta in seconds (subscribe). */
    private final java.util.ArrayList<ResultFunction> frameUpdaters = new java.util.ArrayList<>();

    /** Calls callback on every frame (key: DispatchKey.frameKey) until the returned subscription is closed or cancelled. */
    public final FrameSubscription subscribe(final Object key, final ResultFunction callback) {
        this.frameUpdaters.add(callback);
        final FrameSubscription subscription = new FrameSubscription(kotlinx.coroutines.JobKt.Job(null));
        subscription.invokeOnCompletion(cause -> {
            this.frameUpdaters.remove(callback);
            return kotlin.Unit.INSTANCE;
        });
        return subscription;
    }

    /** Asks for another frame: the view counts as changed until it is drawn. */
    public final void requestFrame() {
        this.needsUpdate = true;
    }

    /** Runs this view's frame updaters (containers then their children's) for a frame dtSeconds long. */
    public void dispatchFrame(final double dtSeconds) {
        for (final ResultFunction updater : new java.util.ArrayList<>(this.frameUpdaters)) {
            updater.invoke(dtSeconds);
        }
    }
}
