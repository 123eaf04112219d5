package com.airbnb.lottie.compose;

import unnamed.DisposableEffectCallback;

/**
 * Stands in for the progress lambda `{ animatable.progress }` that LottieAnimation's caller passes:
 * LottieAnimation calls it while drawing, so the frame follows the animatable.
 */
public final class LottieProgressProvider implements DisposableEffectCallback {
    public final LottieAnimatable animatable;

    public LottieProgressProvider(LottieAnimatable animatable) {
        this.animatable = animatable;
    }

    @Override
    public Object invoke() {
        return this.animatable.getProgress();
    }
}
