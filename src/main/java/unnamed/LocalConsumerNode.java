package unnamed;

/**
 * A modifier node that reads composition locals (kind 32768): when its LayoutNode gets new locals,
 * it is invalidated (or, detached, marked to be on attach).
 */
public interface LocalConsumerNode {
}
