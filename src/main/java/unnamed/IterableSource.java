package unnamed;

/**
 * A lazily iterated sequence of values (Kotlin's Sequence, so Kotlin code can use it as one).
 */
public interface IterableSource extends kotlin.sequences.Sequence {
}
