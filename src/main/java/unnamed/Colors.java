package unnamed;

/** The default factory of composition locals that hold nothing until a value is provided: invoke gives null. */
public final class Colors implements DisposableEffectCallback {
    public static final Colors DEFAULT = new Colors();

    private Colors() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
