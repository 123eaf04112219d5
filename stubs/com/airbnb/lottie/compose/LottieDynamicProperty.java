package com.airbnb.lottie.compose;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Stands in for lottie-compose's LottieDynamicProperty (as rememberLottieDynamicProperty makes it
 * from a value): the Lottie property (a LottieProperty key) of the layers keyPath matches is set to
 * value on every frame.
 */
public final class LottieDynamicProperty {
    public final Object property;
    public final KeyPath keyPath;
    public final LottieValueCallback callback;

    public LottieDynamicProperty(Object property, KeyPath keyPath, Object value) {
        this.property = property;
        this.keyPath = keyPath;
        this.callback = new LottieValueCallback(value);
    }
}
