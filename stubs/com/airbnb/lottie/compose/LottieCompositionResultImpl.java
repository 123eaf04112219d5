package com.airbnb.lottie.compose;

import com.airbnb.lottie.LottieComposition;

import unnamed.MutableState2;
import unnamed.StateSupport;

/**
 * Stands in for lottie-compose's LottieCompositionResultImpl: the composition once it is loaded
 * (getValue() is null until then), held in a state so that readers recompose when it arrives. The
 * first composition completes it; later ones are ignored.
 */
public final class LottieCompositionResultImpl {
    private final MutableState2 value = StateSupport.mutableStateOf(null);

    public LottieComposition getValue() {
        return (LottieComposition) this.value.getValue();
    }

    public boolean isComplete() {
        return this.value.getValue() != null;
    }

    public synchronized void complete(LottieComposition composition) {
        if (!isComplete()) {
            this.value.setValue(composition);
        }
    }
}
