package unnamed;

/**
 * A number button's click: hands its number to the listener. kind is the merged lambda's case;
 * case 1 (the number pad) is the only one in the tree.
 */
public final class NumberClickAction implements DisposableEffectCallback {
    public final int number;
    public final int kind;
    public final ResultFunction onClickNumber;

    public NumberClickAction(int number, int kind, ResultFunction onClickNumber) {
        this.number = number;
        this.kind = kind;
        this.onClickNumber = onClickNumber;
    }

    @Override
    public Object invoke() {
        return this.onClickNumber.invoke(this.number);
    }
}
