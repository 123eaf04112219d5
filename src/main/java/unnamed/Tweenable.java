package unnamed;

/** A value a tween writes on each frame. */
public class Tweenable {
    public double currentValue;
}
