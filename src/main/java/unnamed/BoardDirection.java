package unnamed;

/** Which way a clue arrow between two board cells points. */
public enum BoardDirection {
    RIGHT,
    LEFT,
    DOWN,
    UP
}
