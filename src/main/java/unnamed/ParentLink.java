package unnamed;

/** What a job holds as its parent handle: the link that ties it into its parent's node list. */
public interface ParentLink {
}
