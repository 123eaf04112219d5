package unnamed;

import kotlin.random.Random;

/**
 * Where new request codes come from: DEFAULT draws them from Kotlin's default random source.
 */
public final class RequestCodeSource {
    public static final RequestCodeSource DEFAULT = new RequestCodeSource(Random.Default);

    public final Random random;

    public RequestCodeSource(Random random) {
        this.random = random;
    }
}
