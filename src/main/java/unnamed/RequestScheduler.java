/*
 * Builds its cache, pending list, store and stats once in the constructor, the store from a new
 * Bucket and StateFactory; ttl is fixed there and size starts at zero.
 */
package unnamed;

public final class RequestScheduler {

    public final SizedBuffer cache;
    public final NodeList pending;
    public final PendingQueue store;
    public final int ttl;
    public final TextBuffer stats;
    public int size;

    public RequestScheduler() {
        this.cache = new SizedBuffer(20);
        this.pending = new NodeList();
        StateFactory factory = new StateFactory(5);
        Bucket sizedCache = new Bucket(12);
        this.store = new PendingQueue(sizedCache, factory);
        this.ttl = 60;
        this.stats = new TextBuffer(0, false);
    }
}
