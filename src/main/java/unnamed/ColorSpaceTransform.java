package unnamed;

/**
 * Converts packed colours from source to destination (a connector). This base connects a space to
 * itself and returns colours unchanged; RgbConnector connects two RGB spaces.
 */
public class ColorSpaceTransform {
    public final ColorSpaceDef destination;
    public final ColorSpaceDef source;
    public final ColorSpaceDef transformDestination;
    public final float[] transform;

    public ColorSpaceTransform(ColorSpaceDef destination, ColorSpaceDef source, ColorSpaceDef transformDestination,
            float[] transform) {
        this.destination = destination;
        this.source = source;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    public long transform(long color) {
        return color;
    }
}
