package unnamed;

/**
 * A colour space as a packed colour names it: its id (0 to 63, the low 6 bits of a colour), its name
 * and the range of its components.
 */
public abstract class ColorSpaceDef {
    public final String name;
    public final int id;
    public final float min;
    public final float max;

    public ColorSpaceDef(String name, int id, float min, float max) {
        this.name = name;
        this.id = id;
        this.min = min;
        this.max = max;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
