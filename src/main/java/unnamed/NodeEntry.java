package unnamed;

/**
 * The links a persistent ordered set keeps per element: the keys before and after it (SentinelValue.VALUE_6
 * at either end).
 */
public final class NodeEntry {
    public final Object previousKey;
    public final Object nextKey;

    public NodeEntry(Object previousKey, Object nextKey) {
        this.previousKey = previousKey;
        this.nextKey = nextKey;
    }
}
