/*
 * Builds the graphics-layer modifiers, each of which becomes graphicsLayer(block). The
 * fixed-property variants pass a LayerProperties block, which sets scale, alpha, shadow elevation,
 * shape and clip on the layer each time the layer is placed.
 */
package unnamed;

import kotlin.Unit;

/** The graphics-layer modifiers: graphicsLayer(block), clip(shape), shadow(elevation, shape), alpha. */
public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, ResultFunction block) {
        // GraphicsLayerNode::new builds the node, and the second lambda writes block into a node
        // it is handed.
        return modifier.then(new NodeElement("graphicsLayer", new Object[]{block}, GraphicsLayerNode::new, n -> ((GraphicsLayerNode) n).block = block));
    }

    /** graphicsLayer(scaleX, scaleY, alpha, shape): a null shape is a rectangle. */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, Shape shape) {
        // This variant has no elevation and no clip, so only scale, alpha and shape differ from a
        // plain layer.
        return graphicsLayer(modifier, new LayerProperties(scaleX, scaleY, alpha, 0f, shape, false));
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        // Keeps scale and alpha at 1 with no elevation and only clips the content to shape.
        return graphicsLayer(modifier, new LayerProperties(1f, 1f, 1f, 0f, shape, true));
    }

    /** shadow(elevation dp, shape): the shadow under the shape, and the content clipped to it. */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape) {
        // Clipping follows the shadow: an elevation of 4 gives clip true, while an elevation of 0
        // casts no shadow and leaves the content unclipped.
        return graphicsLayer(modifier, new LayerProperties(1f, 1f, 1f, elevation, shape, elevation > 0f));
    }

    /** A layer block of fixed properties, compared by value so an unchanged modifier keeps its node. */
    static final class LayerProperties implements ResultFunction {
        final float scaleX;
        final float scaleY;
        final float alpha;
        final float elevation;
        final Shape shape;
        final boolean clip;

        LayerProperties(float scaleX, float scaleY, float alpha, float elevation, Shape shape, boolean clip) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
            this.elevation = elevation;
            this.shape = shape;
            this.clip = clip;
        }

        @Override
        public Object invoke(Object receiver) {
            LayerScope layer = (LayerScope) receiver;
            layer.setScaleX(this.scaleX);
            layer.setScaleY(this.scaleY);
            layer.setAlpha(this.alpha);
            // Elevation is kept in dp and turned into pixels with the layer's own density at each
            // placement.
            layer.setShadowElevation(layer.density.toPx(this.elevation));
            layer.setShape(this.shape);
            layer.setClip(this.clip);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof LayerProperties)) {
                return false;
            }
            LayerProperties o = (LayerProperties) other;
            return o.scaleX == this.scaleX && o.scaleY == this.scaleY && o.alpha == this.alpha && o.elevation == this.elevation
                    && ObjectUtils.areEqual(o.shape, this.shape) && o.clip == this.clip;
        }

        @Override
        public int hashCode() {
            // The hash uses only scaleX, alpha and elevation (961 is 31 squared); equal instances
            // agree on all three, so they hash alike.
            return Float.hashCode(this.scaleX) + 31 * Float.hashCode(this.alpha) + 961 * Float.hashCode(this.elevation);
        }
    }
}
