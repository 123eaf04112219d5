package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends [value] to the holder's sink, if the holder has one. */
fun stateUpdateJob(
    holder: CachedStateHolder,
    value: PersistedValue,
): suspend CoroutineScope.() -> Unit = {
    holder.sink?.send(value)
}

/** Sends [value], wrapped in a [DynamicKeyValueWrapper], to the holder's sink, if the holder has one. */
fun valueStateUpdateJob(
    holder: CachedStateHolder,
    value: PersistedValue,
): suspend CoroutineScope.() -> Unit = {
    holder.sink?.send(DynamicKeyValueWrapper(value))
}
