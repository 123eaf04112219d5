package com.airbnb.lottie.compose;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Stands in for lottie-compose's LottieDynamicProperties: the dynamic properties LottieAnimation
 * applies to its drawable (addTo) and takes off again when they are replaced (removeFrom).
 */
public final class LottieDynamicProperties {
    public final List<LottieDynamicProperty> properties;

    public LottieDynamicProperties(List<LottieDynamicProperty> properties) {
        this.properties = properties;
    }

    @SuppressWarnings("unchecked")
    public void addTo(LottieDrawable drawable) {
        for (LottieDynamicProperty p : this.properties) {
            drawable.addValueCallback(p.keyPath, p.property, p.callback);
        }
    }

    @SuppressWarnings("unchecked")
    public void removeFrom(LottieDrawable drawable) {
        for (LottieDynamicProperty p : this.properties) {
            drawable.addValueCallback(p.keyPath, p.property, (LottieValueCallback) null);
        }
    }
}
