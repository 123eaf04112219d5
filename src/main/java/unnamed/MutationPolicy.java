package unnamed;

import java.util.Objects;

/**
 * Decides whether a new value written to a mutable state counts as the same as the old one (then
 * the write changes nothing and notifies nobody).
 */
public interface MutationPolicy {
    /** Equal values (equals) are the same: mutableStateOf's default. */
    MutationPolicy STRUCTURAL = Objects::equals;

    boolean isEqualTo(Object a, Object b);
}
