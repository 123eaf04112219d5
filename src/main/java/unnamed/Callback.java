/*
 * An Effect that adds a single onEvent hook receiving a Token.
 */
package unnamed;

public interface Callback extends Effect {
    void onEvent(Token result);
}
