package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Resources loaded for the composition (ImageVectorCache), weakly held by key until a configuration change they depend on. */
public final class ResourceCache {
    public final HashMap<Object, WeakReference<CachedResource>> entries = new HashMap<>();
}
