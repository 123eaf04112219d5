package unnamed

import kotlin.reflect.KClass

/**
 * The engine's injector: services registered by class, looked up here and then in the parent scope.
 * level counts the scopes above this one.
 */
class ServiceScope(val parent: ServiceScope?, val level: Int) {
    val instances = HashMap<KClass<*>, Any?>()

    fun mapInstance(type: KClass<*>, instance: Any?) {
        instances[type] = instance
    }

    fun lookup(type: KClass<*>): Any? =
        if (instances.containsKey(type)) instances[type]
        else parent?.lookup(type) ?: throw IllegalStateException("No service registered for $type")

    inline fun <reified T : Any> getService(): T = lookup(T::class) as T
}
