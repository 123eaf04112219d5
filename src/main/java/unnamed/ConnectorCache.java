package unnamed;

/**
 * Connectors between colour spaces, keyed by source id | destination id << 6.
 */
public final class ConnectorCache {
    public static final IntObjectMap CACHE = new IntObjectMap(16, 0);
}
