package unnamed;

import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.Random;

/** A Random over the platform's thread-local java.util random generator. */
public final class PlatformRandom extends Random {
    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; 0 bits gives 0.
        return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
