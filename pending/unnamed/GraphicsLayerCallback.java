/*
 * When applied, creates a LayerObserver from the captured position, scale, rotation, elevation and
 * alpha states and the clip settings. It then adds that observer to the registry of the captured
 * EffectScope. It returns a CleanupTask built from that scope, the constant 2 and the same
 * observer, which serves as the effect's result. The argument passed to apply is ignored.
 */
package unnamed;

public final class GraphicsLayerCallback implements ResultFunction {
    public final EffectScope $$this$DisposableEffect;
    public final MutableState2 $alphaState;
    public final LayerSettings $clip$delegate;
    public final MutableState2 $elevationState;
    public final MutableState2 $rotationState;
    public final MutableState2 $scaleState;
    public final MutableState2 $positionState;

    public GraphicsLayerCallback(EffectScope $receiver, MutableState2 $positionState, MutableState2 $scaleState, MutableState2 $rotationState, MutableState2 $elevationState, MutableState2 $alphaState, LayerSettings $clip$delegate) {
        this.$$this$DisposableEffect = $receiver;
        this.$positionState = $positionState;
        this.$scaleState = $scaleState;
        this.$rotationState = $rotationState;
        this.$elevationState = $elevationState;
        this.$alphaState = $alphaState;
        this.$clip$delegate = $clip$delegate;
    }

    @Override
    public final Object apply(Object obj) {
        // Each application builds a new observer, so applying twice registers two separate
        // observers, each with its own CleanupTask.
        LayerObserver observer = new LayerObserver(this.$positionState, this.$scaleState, this.$rotationState, this.$elevationState, this.$alphaState, this.$clip$delegate);
        EffectScope scope = this.$$this$DisposableEffect;
        // Registration happens before the CleanupTask is created, so the returned task always
        // refers to an observer that is already in the registry.
        scope.getRegistry().add(observer);
        return new CleanupTask(scope, 2, observer);
    }
}
