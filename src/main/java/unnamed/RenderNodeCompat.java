/*
 * Static pass-throughs to android.graphics.RenderNode, an API 29 class. Each method applies
 * exactly one node property or creates a node, so callers can set layer properties without
 * touching RenderNode directly.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

/**
 * Compat class for RenderNode
 */
public abstract class RenderNodeCompat {

    public static RenderNode createRenderNode() {
        // "graphicsLayer" is the node's debug name. It does not affect rendering.
        return new RenderNode("graphicsLayer");
    }

    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void setPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void setPivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    public static void setRotationZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    /**
     * Coordinates are in the parent's space. Example: (10, 20, 110, 70) gives a 100 by 50 node.
     */
    public static void setPosition(
        RenderNode renderNode,
        int left,
        int top,
        int right,
        int bottom
    ) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        // With clipping off, content may draw outside the node's bounds.
        renderNode.setClipToBounds(false);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        // The null paint means no custom paint is used for the layer. false renders without an
        // offscreen layer.
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        // false tells the renderer that alpha can be applied per draw instead of through an
        // offscreen pass.
        renderNode.setHasOverlappingRendering(false);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void resetPivotOf(RenderNode renderNode) {
        // Clears any explicit pivot, so rotation and scale fall back to the node's centre.
        renderNode.resetPivot();
    }

    public static void resetRotationX(RenderNode renderNode) {
        // Zero is the unrotated value, so this undoes any earlier X rotation.
        renderNode.setRotationX(0f);
    }

    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0f);
    }

}
