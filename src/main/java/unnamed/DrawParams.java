package unnamed;

/**
 * What a draw cache is built for (Compose's BuildDrawCacheParams): the area's packed size, its
 * layout direction and the density (the code names the density getter getSize).
 */
public interface DrawParams {
    long getInfiniteSize();

    TextDirection getLayoutDirection();

    Density getSize();
}
