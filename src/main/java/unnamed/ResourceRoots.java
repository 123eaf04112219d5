package unnamed;

/**
 * The resources root: a ResourcePath over the app's Android assets, whose Context is taken from
 * BuildersKt.getContext() when a file is first opened (ContextPathResolver).
 */
public final class ResourceRoots {
    public static final LazyValue resources = new LazyValue(() -> new ContextPathResolver(new AssetRoot()).root());
}
