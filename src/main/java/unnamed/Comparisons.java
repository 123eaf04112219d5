package unnamed;

/** Kotlin's minOf(a, b) for comparable values (the first when they compare equal). */
public final class Comparisons {
    private Comparisons() {
    }

    public static Comparable minOf(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0 ? a : b;
    }
}
