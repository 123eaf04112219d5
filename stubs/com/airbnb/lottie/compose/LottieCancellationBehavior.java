package com.airbnb.lottie.compose;

/**
 * Stands in for lottie-compose's LottieCancellationBehavior: what a running animation does when its
 * effect is cancelled. Immediately stops at once; OnIterationFinish plays the current iteration to
 * its end first.
 */
public enum LottieCancellationBehavior {
    Immediately,
    OnIterationFinish
}
