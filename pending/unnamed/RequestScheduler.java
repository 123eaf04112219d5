package unnamed;

public final class RequestScheduler {

    public final ParentHolder cache;
    public final PendingRequests pending;
    public final RequestStore store;
    public final int ttl;
    public final TextBuffer stats;
    public int size;

    public RequestScheduler() {
        // Every part is built here with fixed sizes. Both ttl and the other fields are final, so
        // ttl is always 60.
        this.cache = new ParentHolder(20);
        this.pending = new PendingRequests();
        StateFactory factory = new StateFactory(5);
        SizedCache sizedCache = new SizedCache(12);
        this.store = new RequestStore(sizedCache, factory);
        this.ttl = 60;
        this.stats = new TextBuffer(0, false);
    }
}
