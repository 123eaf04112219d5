package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior

// Other spellings ToggleStateCoroutine.kt (the body of lottie-compose's play effect) uses for Lottie's classes.

/** The animatable the effect plays. */
typealias ToggleController = LottieAnimatable

/** The composition played: null until it has loaded. */
typealias ToggleJob = LottieComposition?

/** Whether a run stops at once or at the end of its iteration when cancelled. */
typealias ToggleTarget = LottieCancellationBehavior
