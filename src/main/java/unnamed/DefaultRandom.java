package unnamed;

import kotlin.random.Random;

/** Kotlin's default random source (Random.Default) as a Random the generator passes around. */
public final class DefaultRandom extends Random {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
