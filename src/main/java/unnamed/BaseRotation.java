package unnamed;

/** A turn by a multiple of 90 degrees; label is the angle as text. */
public enum BaseRotation {
    R0("0"),
    R90("90"),
    R180("180"),
    R270("270");

    public static final BaseRotation[] VALUES = values();

    public final String label;

    BaseRotation(String label) {
        this.label = label;
    }
}
