package unnamed

import android.content.Context

/**
 * A [NavigationService] whose root [ResourcePath] is created by [contextSource] from the
 * current [Context].
 *
 * The root is cached after the first call, and paths are resolved against it.
 *
 * @param contextSource Creates the root path from the current context.
 */
class ContextPathResolver(
    val contextSource: ResultFunction
) : BaseVirtualFileSystem() {

    var cachedRoot: ResourcePath? = null

    override suspend fun resolvePath(path: String): Any {
        return resolveRoot().resolve(path)
    }

    suspend fun resolveRoot(): ResourcePath {

        // The context is read on every call, even when a cached root already exists.
        val tempOwner: Context = AndroidContext.getContext() as Context

        // The root is built from the first context only. Later contexts reuse it.
        if (cachedRoot == null) {
            // Use the injected function with the current context
            cachedRoot = contextSource.invoke(tempOwner) as ResourcePath
        }

        val root = cachedRoot!!
        return root
    }
}
