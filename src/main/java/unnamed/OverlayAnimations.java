package unnamed;

/**
 * One ripple's animated values (Compose's RippleAnimation): alpha fades in then out; the primary
 * progress grows the radius and the secondary moves the centre from the press point to the
 * bounds' centre, each from 0 to 1 (FadeAnimationCoroutine runs them).
 */
public final class OverlayAnimations {
    public final Animatable alpha = new Animatable(0f);
    public final Animatable primaryProgress = new Animatable(0f);
    public final Animatable secondaryProgress = new Animatable(0f);
}
