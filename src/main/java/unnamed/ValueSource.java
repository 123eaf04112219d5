package unnamed;

/**
 * A source of values that its holders keep and hand on without reading it (the trim path's start,
 * end and offset, the two sources ChannelPairCollector pairs, the source a StateHolder keeps).
 */
public interface ValueSource {
}
