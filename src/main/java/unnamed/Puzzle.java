package unnamed;

import java.util.ArrayList;

/**
 * A generated puzzle: the full solution, the inequality clues, and the givens (the solution with
 * the hidden cells set to 0). solution and givens are lists of rows of Integer.
 */
public final class Puzzle {
    public final ArrayList solution;
    public final ArrayList clues;
    public final ArrayList givens;

    public Puzzle(ArrayList solution, ArrayList clues, ArrayList givens) {
        this.solution = solution;
        this.clues = clues;
        this.givens = givens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Puzzle)) {
            return false;
        }
        Puzzle puzzle = (Puzzle) other;
        return this.solution.equals(puzzle.solution) && this.clues.equals(puzzle.clues)
                && this.givens.equals(puzzle.givens);
    }

    @Override
    public int hashCode() {
        return (this.solution.hashCode() * 31 + this.clues.hashCode()) * 31 + this.givens.hashCode();
    }

    @Override
    public String toString() {
        return "Puzzle(solution=" + this.solution + ", clues=" + this.clues + ", givens=" + this.givens + ")";
    }
}
