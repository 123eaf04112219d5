/*
 * Animates a point from two independent float animations, one per axis. setProgress drives both,
 * caches their values in currentPoint and notifies listeners. computePoint then fills and returns
 * outputPoint, taking each axis from its optional ShapeData interpolator when one is set and that
 * axis has a current keyframe, and otherwise from the cached point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimator extends PathValue {
    public final PointF currentPoint;
    public final PointF outputPoint;
    public final FloatAnimation xAnimatable;
    public final FloatAnimation yAnimatable;
    /**
     * Optional per-axis overrides; while one is null, computePoint uses the value that setProgress
     * cached for that axis.
     */
    public ShapeData xInterpolator;
    public ShapeData yInterpolator;

    public SplitPointAnimator(FloatAnimation xAnimatable, FloatAnimation yAnimatable) {
        super(Collections.EMPTY_LIST);
        this.currentPoint = new PointF();
        this.outputPoint = new PointF();
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
        setProgress(progress);
    }

    @Override
    public final Object getValue() {
        return computePoint(0);
    }

    @Override
    public final Object getValueAt(Keyframe keyframe, float progress) {
        return computePoint(progress);
    }

    @Override
    public void setProgress(float f) {
        xAnimatable.setProgress(f);
        yAnimatable.setProgress(f);
        PointF point = this.currentPoint;
        // The point is cached before listeners run, so onUpdate callbacks and computePoint both
        // see the new x and y.
        point.set(((Float) xAnimatable.getValue()).floatValue(), ((Float) yAnimatable.getValue()).floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((PathProvider) this.listeners.get(i)).onUpdate();
        }
    }

    /**
     * Returns the shared outputPoint instance, so a later call overwrites what an earlier caller
     * still holds. A keyframe with no endFrame passes its startFrame as both bounds, and the given
     * progress is passed twice alongside the animation's interpolated progress.
     */
    public final PointF computePoint(float progress) {
        Float xValue;
        Float yValue = null;
        ShapeData xInterp = this.xInterpolator;
        if (xInterp != null) {
            PathValue xAnim = this.xAnimatable;
            Keyframe keyframe = xAnim.keyframes.getCurrentKeyframe();
            if (keyframe != null) {
                float length = xAnim.getInterpolatedProgress();
                Float bound = keyframe.endFrame;
                ShapeData xInterp2 = this.xInterpolator;
                float start = keyframe.startFrame;
                xValue = (Float) xInterp2.resolveValue(start, bound == null ? start : bound.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, progress, progress, length);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        ShapeData yInterp = this.yInterpolator;
        if (yInterp != null) {
            PathValue yAnim = this.yAnimatable;
            Keyframe keyframe2 = yAnim.keyframes.getCurrentKeyframe();
            if (keyframe2 != null) {
                float scale = yAnim.getInterpolatedProgress();
                Float bound2 = keyframe2.endFrame;
                ShapeData yInterp2 = this.yInterpolator;
                float start2 = keyframe2.startFrame;
                yValue = (Float) yInterp2.resolveValue(start2, bound2 == null ? start2 : bound2.floatValue(), (Float) keyframe2.startValue, (Float) keyframe2.endValue, progress, progress, scale);
            }
        }
        PointF point = this.currentPoint;
        PointF point2 = this.outputPoint;
        if (xValue == null) {
            // The y slot is zeroed here and filled below, so each axis falls back independently.
            point2.set(point.x, 0.0f);
        } else {
            point2.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            point2.set(point2.x, point.y);
            return point2;
        }
        point2.set(point2.x, yValue.floatValue());
        return point2;
    }
}
