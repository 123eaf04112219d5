/*
 * Draws a stroke painted with a linear or radial gradient whose start point, end point and colors
 * are keyframe animations. The constructor builds the three animations, registers this object as
 * their update listener and adds them to the layer. draw reads their current values to build a
 * shader and caches it in one of two GradientCache instances, keyed on the animations' progress.
 * An optional color animation, set through addValueCallback, replaces the keyframe colors when
 * shaders are built. Caps, joins, width, opacity and dashes go to GradientBase, whose draw strokes
 * with the shader set on the shared paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends GradientBase {
  public final GradientCache linearCache;

  public final GradientCache radialCache;

  public final RectF bounds;

  public final String name;

  public final int gradientType;

  public final int cacheScale;

  public final KeyframeAnimation colorsValue;

  public final KeyframeAnimation startPoint;

  public final KeyframeAnimation endPoint;

  public final boolean hidden;

  public ColorAnimation colorAnimation;

  public GradientStrokeContent(final LottieDrawable lottieDrawable, final BaseLayer baseLayer, final GradientStrokeModel gradientStrokeModel) {
    super(lottieDrawable, baseLayer, toCap(EnumOrdinals.ordinal(gradientStrokeModel.capType)),
        toJoin(EnumOrdinals.ordinal(gradientStrokeModel.joinType)), gradientStrokeModel.miterLimit,
        gradientStrokeModel.opacity, gradientStrokeModel.width, gradientStrokeModel.dashPattern,
        gradientStrokeModel.dashOffset);
    this.linearCache = new GradientCache(null);
    this.radialCache = new GradientCache(null);
    this.bounds = new RectF();
    this.name = gradientStrokeModel.name;
    this.gradientType = gradientStrokeModel.gradientType;
    this.hidden = gradientStrokeModel.hidden;
    // Truncated to an int and kept at least 1, so a composition scale below 32 gives 1. A scale of
    // 64 gives 2.
    this.cacheScale = Math.max(1, (int) (lottieDrawable.composition.getScale() / 32.0f));
    // Each of the three animations is listened to by this object and also added to the layer, so
    // the layer advances its progress and the updates reach this content.
    final BaseKeyframeAnimation colorsAnimation = gradientStrokeModel.colors.createAnimation();
    this.colorsValue = (KeyframeAnimation) colorsAnimation;
    colorsAnimation.addUpdateListener(this);
    baseLayer.addAnimation(colorsAnimation);
    final BaseKeyframeAnimation startAnimation = gradientStrokeModel.startPoint.createAnimation();
    this.startPoint = (KeyframeAnimation) startAnimation;
    startAnimation.addUpdateListener(this);
    baseLayer.addAnimation(startAnimation);
    final BaseKeyframeAnimation endAnimation = gradientStrokeModel.endPoint.createAnimation();
    this.endPoint = (KeyframeAnimation) endAnimation;
    endAnimation.addUpdateListener(this);
    baseLayer.addAnimation(endAnimation);
  }

  // Maps a line cap index to the paint cap
  private static Paint.Cap toCap(final int capIndex) {
    // Index 0 gives BUTT and 1 gives ROUND; any other value, negatives included, gives SQUARE.
    return capIndex != 0 ? capIndex != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
  }

  // Maps a line join index to the paint join, null for unknown indices
  private static Paint.Join toJoin(final int joinIndex) {
    return joinIndex != 0
        ? joinIndex != 1 ? joinIndex != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
        : Paint.Join.MITER;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final void draw(final Canvas canvas, final Matrix matrix, final int n) {
    if (this.hidden) {
      return;
    }
    this.getBounds(this.bounds, matrix, false);
    Shader shader;
    // Type 1 builds a LinearGradient; any other type value takes the radial branch.
    if (this.gradientType == 1) {
      final long cacheKey = this.computeCacheKey();
      shader = (LinearGradient) this.linearCache.get(cacheKey);
      // On a cache miss the shader is built from the current animation values and stored, so later
      // frames with the same key reuse it.
      if (shader == null) {
        final PointF start = (PointF) this.startPoint.getValue();
        final PointF end = (PointF) this.endPoint.getValue();
        final GradientColor gradientColor = (GradientColor) this.colorsValue.getValue();
        final int[] colors = this.resolveColors(gradientColor.colors);
        final float[] positions = gradientColor.positions;
        shader = new LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
        this.linearCache.put(cacheKey, shader);
      }
    } else {
      final long cacheKey = this.computeCacheKey();
      shader = (RadialGradient) this.radialCache.get(cacheKey);
      if (shader == null) {
        final PointF start = (PointF) this.startPoint.getValue();
        final PointF end = (PointF) this.endPoint.getValue();
        final GradientColor gradientColor = (GradientColor) this.colorsValue.getValue();
        final int[] colors = this.resolveColors(gradientColor.colors);
        final float[] positions = gradientColor.positions;
        // The radius is the distance from start to end; for example, start (0, 0) and end (3, 4)
        // give a radius of 5.
        shader = new RadialGradient(start.x, start.y, (float) Math.hypot((double) (end.x - start.x), (double) (end.y - start.y)), colors, positions, Shader.TileMode.CLAMP);
        this.radialCache.put(cacheKey, shader);
      }
    }
    // The local matrix is applied on every draw, cached shaders included, so the gradient follows
    // the current matrix rather than the one in effect when the shader was cached.
    shader.setLocalMatrix(matrix);
    this.paint.setShader(shader);
    super.draw(canvas, matrix, n);
  }

  @Override
  public final void addValueCallback(final ShapeData shapeData, final Object o) {
    super.addValueCallback(shapeData, o);
    // Only the COLOR property is handled here. Any earlier color animation is first removed from
    // the layer; a null value then clears it, and a non-null value installs a new, listened-to
    // animation.
    if (o == Property.COLOR) {
      final ColorAnimation colorAnimation = this.colorAnimation;
      if (colorAnimation != null) {
        this.layer.removeAnimation(colorAnimation);
      }
      if (shapeData == null) {
        this.colorAnimation = null;
      } else {
        (this.colorAnimation = new ColorAnimation(shapeData, null)).addUpdateListener(this);
        this.layer.addAnimation(this.colorAnimation);
      }
    }
  }

  /**
   * Scales each of the three progress values by cacheScale, rounds them and folds them into a hash
   * that skips zero terms. With cacheScale 2, start and end progress 0.5 and color progress 0, the
   * rounded values are 1, 1 and 0. That gives 17*31*1 = 527, then 527*31*1 = 16337, and the zero
   * color term leaves 16337.
   */
  public final int computeCacheKey() {
    final int round = Math.round(this.startPoint.progress * this.cacheScale);
    final int round2 = Math.round(this.endPoint.progress * this.cacheScale);
    final int round3 = Math.round(this.colorsValue.progress * this.cacheScale);
    int hash = 17;
    if (round != 0) {
      hash = 17 * 31 * round;
    }
    int b = hash;
    if (round2 != 0) {
      b = hash * 31 * round2;
    }
    if (round3 != 0) {
      b = b * 31 * round3;
    }
    return b;
  }

  /**
   * With a color animation present, its values replace the keyframe colors. If the lengths match,
   * they are written into the passed array itself; otherwise a new array of the animation's length
   * is returned. Without a color animation, the passed array comes back unchanged.
   */
  public final int[] resolveColors(final int[] array) {
    final ColorAnimation colorAnimation = this.colorAnimation;
    if (colorAnimation != null) {
      final Integer[] array2 = (Integer[]) colorAnimation.getValue();
      final int length = array.length;
      final int length2 = array2.length;
      if (length == length2) {
        for (int i = 0; i < array.length; ++i) {
          array[i] = array2[i];
        }
      } else {
        final int[] array3 = new int[array2.length];
        for (int j = 0; j < array2.length; ++j) {
          array3[j] = array2[j];
        }
        return array3;
      }
    }
    return array;
  }
}
