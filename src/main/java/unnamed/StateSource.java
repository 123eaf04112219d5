package unnamed;

/**
 * A source of states that is collected with a suspend call: collect returns COROUTINE_SUSPENDED or
 * Unit. On a re-entry from its CoroutineState frame the collector is null and the frame holds the state.
 */
public interface StateSource {
    Object collect(Object collector, Continuation2 continuation);
}
