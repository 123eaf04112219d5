package unnamed;

/** Receives a LottieTask's outcome: the composition, or the Throwable of a failure. */
public interface LottieListener {
    void onResult(Object result);
}
