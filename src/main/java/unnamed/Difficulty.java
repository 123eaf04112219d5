package unnamed;

/**
 * Puzzle difficulty. The generator reads the ordinal: 0 reveals the most cells and adds the
 * fewest inequality clues, 2 the fewest cells and the most clues.
 */
public enum Difficulty {
    EASY,
    MEDIUM,
    HARD
}
