// Stands in for androidx.compose.animation.core (Animatable, AnimationVector1D, AnimationSpec,
// spring) as the Kotlin files import them: each name is the project's own animation class.
@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package androidx.compose.animation.core

/** The project's Animatable (the type arguments only document the value and vector types). */
typealias Animatable<T, V> = unnamed.Animatable

/** The project's AnimationVector (one float for AnimationVector1D). */
typealias AnimationVector1D = unnamed.AnimationVector

/** The project's animation spec interface. */
typealias AnimationSpec<T> = unnamed.Transformer

/** A spring spec: dampingRatio 1 (no bounce) and stiffness 1500 unless given, threshold 0.01 unless given. */
fun spring(dampingRatio: Float = 1.0f, stiffness: Float = 1500.0f, visibilityThreshold: Any? = null): unnamed.AnimationSpec =
    unnamed.AnimationSpec(dampingRatio, stiffness, visibilityThreshold)

/** A tween spec: 300 ms, no delay and the standard easing unless given. */
fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: unnamed.EasingFunction = unnamed.Easings.standardEasing): unnamed.TweenSpec =
    unnamed.CoreUtils.tween(durationMillis, delayMillis, easing, 0)
