package unnamed;

/** An entry of the ResourceCache: the resource and the configuration changes (ActivityInfo.CONFIG_* bits) that make it stale. */
public final class CachedResource {
    public final Object resource;
    public final int configChanges;

    public CachedResource(Object resource, int configChanges) {
        this.resource = resource;
        this.configChanges = configChanges;
    }
}
