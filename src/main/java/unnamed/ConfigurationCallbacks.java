/*
 * Keeps a resource cache in step with the device configuration. A configuration change evicts
 * entries whose referent was collected or whose configChanges mask is affected, and any memory
 * callback empties the cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationCallbacks implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final ResourceCache cache;

    public ConfigurationCallbacks(Configuration configuration, ResourceCache cache) {
        this.configuration = configuration;
        this.cache = cache;
    }

    public final void onConfigurationChanged(Configuration configuration) {
        Configuration configuration2 = this.configuration;
        // updateFrom copies the new values in and returns a bitmask of the fields that changed,
        // and the eviction test below needs that mask.
        int iUpdateFrom = configuration2.updateFrom(configuration);

        Iterator it = this.cache.entries.entrySet().iterator();
        while (it.hasNext()) {
            CachedResource cachedResource = (CachedResource) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
            if (cachedResource == null || Configuration.needNewResources(iUpdateFrom, cachedResource.configChanges)) {
                it.remove();
            }
        }
        configuration2.setTo(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.cache.entries.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // The trim level is ignored: every level clears the whole cache, just as onLowMemory does.
        this.cache.entries.clear();
    }
}
