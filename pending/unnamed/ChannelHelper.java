package unnamed;

/**
 * Collects two channel views together (the suspend call ChannelPairCollector makes): returns
 * COROUTINE_SUSPENDED or Unit, resuming continuation when done. (A Continuation2 parameter, so that a Kotlin frame can pass
 * itself.)
 */
public interface ChannelHelper {
    Object collect(ChannelA first, ChannelB second, Continuation2 continuation);
}
