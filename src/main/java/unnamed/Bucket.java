package unnamed;

/**
 * The pool functions of the render context's pools (merged lambdas): kind 12 is a pool's default
 * reset, which leaves a freed object as it is; kind 14 makes a new offscreen frame buffer.
 */
public final class Bucket implements ResultFunction {
    public final int kind;

    public Bucket(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 14) {
            return new Layer(false);
        }
        // A pooled object is reused as it was freed.
        return kotlin.Unit.INSTANCE;
    }
}
