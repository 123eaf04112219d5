package unnamed;

/** Paths made from strings. */
public final class ResourcePaths {
    private ResourcePaths() {
    }

    /** path on the local file system (korlibs localVfs(path)). */
    public static ResourcePath of(String path) {
        return new LocalVfs().root().resolve(path);
    }
}
