package unnamed;

/** A request to decode the file at path. */
public final class ResourceRequest {
    public final ResourcePath path;

    public ResourceRequest(ResourcePath path) {
        this.path = path;
    }
}
