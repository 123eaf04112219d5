package unnamed;

/**
 * A one-argument lambda whose tag picks its body. Tag 27 is updateTransition's DisposableEffect:
 * given the effect scope, it returns the cleanup that ends the transition's run when the
 * transition leaves the composition.
 */
public final class SwitchLambda extends LambdaBase implements ResultFunction {
    public final int tag;
    public final Object target;

    public SwitchLambda(int tag, Object target) {
        super(1);
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.tag) {
            case 27: {
                ComposerScope transition = (ComposerScope) this.target;
                return (CleanupAction) transition::onTransitionEnd;
            }
            default:
                throw new IllegalStateException("SwitchLambda tag " + this.tag + " is not written");
        }
    }
}
