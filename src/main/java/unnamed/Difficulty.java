package unnamed;

/**
 * Puzzle difficulty. The generator reads the ordinal: 0 reveals the most cells and adds the
 * fewest inequality clues, 2 the fewest cells and the most clues.
 */
public enum Difficulty {
    EASY,
    MEDIUM,
    HARD;

    /** Kotlin's Difficulty.entries: the constants in declaration order. */
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
