package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Carries the engine's injector in a coroutine context (KorGE InjectorContext), so suspend code can find the views. */
class InjectorElement(@JvmField val injector: ServiceScope) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<InjectorElement>
}
