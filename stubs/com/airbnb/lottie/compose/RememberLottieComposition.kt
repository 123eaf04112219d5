// Stands in for lottie-compose's RememberLottieComposition.kt as LandingScreen inlines
// rememberLottieComposition: the loading task of the raw-resource spec, the loading effect and its
// default retry rule, on the real Lottie library.
package com.airbnb.lottie.compose

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.hexcorp.futoshiki.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.MutableState2
import unnamed.RawResource

/** The cache key that lets Lottie choose its own (for a raw resource: the resource id and the night mode). */
const val DefaultCacheKey = "__LottieInternalDefaultCacheKey__"

/**
 * The loading task of spec (RawResource is always R.raw.futo). LottieCompositionFactory keeps a
 * running task per cache key, so a later load under the same key joins it.
 */
fun lottieTask(context: Context, spec: RawResource, cacheKey: String?): LottieTask<LottieComposition> =
    if (cacheKey == DefaultCacheKey) {
        LottieCompositionFactory.fromRawRes(context, R.raw.futo)
    } else {
        LottieCompositionFactory.fromRawRes(context, R.raw.futo, cacheKey)
    }

/** Suspends until the task has its composition; its failure is thrown. */
suspend fun LottieTask<LottieComposition>.await(): LottieComposition = suspendCancellableCoroutine { continuation ->
    addListener(LottieListener { composition -> if (continuation.isActive) continuation.resume(composition) })
    addFailureListener(LottieListener { error -> if (continuation.isActive) continuation.resumeWithException(error) })
}

/** rememberLottieComposition's default onRetry: a failed load is not tried again. */
class NoRetry {
    fun shouldRetry(failCount: Int, error: Throwable): Boolean = false
}

/**
 * rememberLottieComposition's LaunchedEffect: loads the composition under the default cache key
 * into the result held by resultState, trying again after a failure while onRetry allows it.
 */
class LottieLoadEffect(
    private val onRetry: NoRetry,
    private val context: Context,
    private val spec: RawResource,
    private val resultState: MutableState2<Any?>,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { load() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun load() {
        val result = resultState.value as LottieCompositionResultImpl
        var error: Throwable? = null
        var failCount = 0
        while (!result.isComplete && (failCount == 0 || onRetry.shouldRetry(failCount, error!!))) {
            try {
                result.complete(lottieTask(context, spec, DefaultCacheKey).await())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = e
                failCount++
            }
        }
    }
}
