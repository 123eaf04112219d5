package androidx.compose.ui.graphics;

import unnamed.GraphicsLayers;
import unnamed.LayerScope;
import unnamed.Modifier;
import unnamed.NodeFactory;
import unnamed.ResultFunction;

/**
 * Stands in for the R8-merged GraphicsLayerModifierKt (graphicsLayer): hands on to the project's
 * GraphicsLayers.
 */
public final class a {
    private a() {
    }

    /** graphicsLayer(block): block sets the layer's properties on a LayerScope. */
    public static Modifier a(Modifier modifier, ResultFunction block) {
        return GraphicsLayers.graphicsLayer(modifier, block);
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, ..., shape, clip) with Kotlin-default arguments: bits 1,
     * 2 and 4 of mask default scaleX, scaleY and alpha to 1; bit 2048 the shape to a rectangle.
     */
    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, NodeFactory shape, int mask) {
        float sx = (mask & 1) != 0 ? 1.0f : scaleX;
        float sy = (mask & 2) != 0 ? 1.0f : scaleY;
        float al = (mask & 4) != 0 ? 1.0f : alpha;
        NodeFactory sh = (mask & 2048) != 0 ? null : shape;
        return GraphicsLayers.graphicsLayer(modifier, receiver -> {
            LayerScope layer = (LayerScope) receiver;
            layer.setScaleX(sx);
            layer.setScaleY(sy);
            layer.setAlpha(al);
            layer.setShape(sh);
            return kotlin.Unit.INSTANCE;
        });
    }
}
