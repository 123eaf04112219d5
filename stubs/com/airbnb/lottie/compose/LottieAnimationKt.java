/*
 * Draws the composition through one remembered LottieDrawable, scaled to fit and centred in the
 * box, and draws nothing until a composition with a nonzero duration is loaded. Unlike
 * lottie-compose, which sizes its canvas to the composition's bounds, this stub adds no size of
 * its own, so the box is only as large as the given modifier makes it.
 */
package com.airbnb.lottie.compose;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import unnamed.Box;
import unnamed.Composer;
import unnamed.DisposableEffectCallback;
import unnamed.DrawModifierNode;
import unnamed.DrawScope;
import unnamed.Modifier;
import unnamed.ModifierNode;
import unnamed.NodeElement;
import unnamed.PackedSize;
import unnamed.Sentinel;

/**
 * Stands in for lottie-compose's LottieAnimation composable (default content scale Fit, alignment
 * Center): a box whose draw step draws a remembered com.airbnb.lottie.LottieDrawable holding the
 * composition at the progress the provider gives, scaled to fit and centred. Nothing is drawn until
 * the composition is loaded.
 */
public final class LottieAnimationKt {
    private LottieAnimationKt() {
    }

    public static void LottieAnimation(LottieComposition composition, DisposableEffectCallback progress, Modifier modifier,
            LottieDynamicProperties dynamicProperties, Composer composer, int changed) {
        composer.startReplaceGroup(185154444);
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinel.empty) {
            remembered = new LottieNode.Holder();
            composer.updateRememberedValue(remembered);
        }
        LottieNode.Holder holder = (LottieNode.Holder) remembered;
        Modifier drawn = modifier;
        if (composition != null && composition.getDuration() != 0.0F) {
            drawn = modifier.then(new NodeElement("lottie", new Object[]{composition, progress, dynamicProperties, holder}, LottieNode::new, node -> {
                LottieNode n = (LottieNode) node;
                n.holder = holder;
                n.composition = composition;
                n.progress = progress;
                n.dynamicProperties = dynamicProperties;
            }));
        }
        Box.emptyBox(drawn, composer, 0);
        composer.endGroup(false);
    }

    /** Draws the holder's drawable; the dynamic properties are swapped on it when they change. */
    static final class LottieNode extends ModifierNode implements DrawModifierNode {
        /** What LottieAnimation remembers: one drawable for all frames and the properties set on it. */
        static final class Holder {
            final LottieDrawable drawable = new LottieDrawable();
            final Matrix matrix = new Matrix();
            LottieDynamicProperties applied;
        }

        Holder holder;
        LottieComposition composition;
        DisposableEffectCallback progress;
        LottieDynamicProperties dynamicProperties;

        @Override
        public void draw(DrawScope scope) {
            scope.drawContent();
            Rect bounds = this.composition.getBounds();
            long size = scope.getSize();
            float width = PackedSize.getWidth(size);
            float height = PackedSize.getHeight(size);
            float scale = Math.min(width / bounds.width(), height / bounds.height());
            Matrix matrix = this.holder.matrix;
            matrix.reset();
            matrix.preTranslate((width - bounds.width() * scale) / 2.0F, (height - bounds.height() * scale) / 2.0F);
            matrix.preScale(scale, scale);
            LottieDrawable drawable = this.holder.drawable;
            drawable.setComposition(this.composition);
            if (this.dynamicProperties != this.holder.applied) {
                if (this.holder.applied != null) {
                    this.holder.applied.removeFrom(drawable);
                }
                if (this.dynamicProperties != null) {
                    this.dynamicProperties.addTo(drawable);
                }
                this.holder.applied = this.dynamicProperties;
            }
            drawable.setProgress(((Number) this.progress.invoke()).floatValue());
            drawable.setBounds(0, 0, bounds.width(), bounds.height());
            drawable.draw(scope.context.canvas.nativeCanvas, matrix);
        }
    }
}
