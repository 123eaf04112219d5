/*
 * Interface over a render node. It groups setters and getters for position and size, translation,
 * scale, rotation and pivots, alpha, elevation, shadow colours, clipping to bounds or an Outline,
 * blend mode, layer type and a RenderEffectWrapper. It also has calls to record content from a
 * CanvasHolder, Density and DrawBlock, end recording, draw into a Canvas, load its matrix into an
 * android.graphics.Matrix, and discard or reset its state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderNodeApi {
    int getAmbientShadowColor();
    boolean isClipToBounds();

    void setAmbientShadowColor(int i);

    void setClipToBounds(boolean z);

    void setOutline(Outline outline);

    void setSpotShadowColor(int i);

    boolean isClipToOutline();

    void loadMatrix(android.graphics.Matrix mat);

    float getAlpha();

    int getWidth();

    int getHeight();

    float getElevation();

    void discardDisplayList();

    void setAlpha(float f);

    void setElevation(float f);

    void endRecording();

    void setRotationZ(float f);

    void setRenderEffect(RenderEffectWrapper coreRenderEffect);

    void setRotationX(float f);

    void reset();

    void setTranslationX(float f);

    void setTranslationY(float f);

    void setScaleX(float f);

    boolean isValid();

    void setBlendMode(int i);

    int getSpotShadowColor();

    boolean hasDisplayList();

    void draw(Canvas canvas);

    int getLeft();

    int getTop();

    void setScaleY(float f);

    void setClipToOutline(boolean z);

    boolean setPosition(int i, int i2, int i3, int i4);

    void setPivotX(float f);

    void setPivotY(float f);

    void invalidate();

    void setLayerType(int i);

    void recordContent(CanvasHolder snapshot, Density density, DrawBlock block0);
}
