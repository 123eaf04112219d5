package unnamed

import kotlin.reflect.KClass

/** The simple name of a class, as file systems print themselves. */
fun KClass<*>.className(): String = java.simpleName
