package unnamed;

/**
 * Collects two channel views together (the suspend call ChannelPairCollector makes): returns
 * COROUTINE_SUSPENDED or Unit, resuming continuation when done. The parameter is a Continuation2 so
 * that a Kotlin frame can pass itself.
 */
public interface ChannelHelper {
    Object collect(ChannelA first, ChannelB second, Continuation2 continuation);
}
