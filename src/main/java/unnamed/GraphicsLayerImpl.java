/*
 * Declares what a graphics layer backend must provide. It records drawing from a density, a text
 * direction, a draw state and a draw block. It gets and sets the layer's transform properties,
 * appearance properties, geometry and rendering effect. It also reports clip support and handles
 * invalidation, recycling and release.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerImpl {
    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this one value.
     */
    SentinelValue DEFAULT = SentinelValue.VALUE_8;

    /**
     * Clipping is reported as supported unless an implementation overrides this default.
     */
    default boolean isClipSupported() {
        return true;
    }

    void recordDrawing(Density density, TextDirection textDirection, DrawState drawState, DrawBlock drawBlock);

    void setBlendMode(int blendMode);

    void setAmbientShadowColor(long color);

    Matrix getMatrix();

    void setPosition(int x, int y, long size);

    float getScaleY();

    float getTranslationX();

    float getTranslationY();

    float getPivotX();

    int getCompositingStrategy();

    void setPivotOffset(long pivotOffset);

    long getPivotOffset();

    float getAlpha();

    void setAlpha(float alpha);

    float getCameraDistance();

    void invalidate();

    void setCameraDistance(float distance);

    void setRotationX(float rotationX);

    void onRecycle();

    void setRotationY(float rotationY);

    void setColorFilter(ColorFilterValue colorFilter);

    void setRotationZ(float rotationZ);

    void release();

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTranslationX(float translationX);

    float getRotationX();

    ColorFilterValue getColorFilter();

    long getSize();

    void setSize(long size);

    /**
     * The outline is set together with an explicit size, rather than reading the size from
     * getSize.
     */
    void setOutline(Outline outline, long size);

    float getRotationY();

    float getRotationZ();

    void setRenderEffect(Canvas2 renderEffect);

    void setClip(boolean clip);

    int getBlendMode();

    float getScaleX();
}
