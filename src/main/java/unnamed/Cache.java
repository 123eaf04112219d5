package unnamed;

/** The input's key set (KorGE InputKeys); the per-key state itself is kept in Input's arrays. */
public final class Cache {
}
