package unnamed;

/**
 * Single-argument callback. The implementations shown return Unit.INSTANCE when they have no
 * result.
 */
public interface ResultFunction extends LambdaType {
    Object invoke(Object receiver);
}
