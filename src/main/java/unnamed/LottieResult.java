package unnamed;

/** The outcome of loading a composition: the composition, or the exception that stopped it. */
public final class LottieResult {
    public final LottieComposition value;
    public final Throwable exception;

    public LottieResult(LottieComposition value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
