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

    /** Registers instance as the service of type (as mapInstance). */
    fun register(type: KClass<*>, instance: Any?) = mapInstance(type, instance)

    companion object {
        /**
         * Makes an instance of type with its no-argument constructor (an unregistered class, as KorGE's
         * injector does) and, if it is a ServiceRef, hands it scope to take its services from.
         */
        @JvmStatic
        fun instantiate(scope: ServiceScope, type: KClass<*>?): Any {
            // Callers skip the change when there is no class, so type is only null by mistake.
            val instance = requireNotNull(type).java.getDeclaredConstructor().newInstance()
            if (instance is ServiceRef) instance.attach(scope)
            return instance
        }
    }
}
