/*
 * Shader varying node whose equality uses only data type and name. Each instance also takes a new
 * index from a synchronized static counter, so equal varyings can carry different indexes.
 */
package unnamed;

public class Varying extends Node {
    private static int lastIndex;

    /** Creation order of the varyings; shader headers declare varyings in this order. */
    public final int index = nextIndex();

    private static synchronized int nextIndex() {
        return lastIndex++;
    }

    public Varying(String name, ShaderDataType dataType) {
        super(name, dataType, Priority.DEFAULT);
    }

    public boolean equals(Object obj) {
        if (obj instanceof Varying) {
            Node node = (Node) obj;
            ShaderDataType otherType = ((ExprNode) obj).getDataType();
            if (super.dataType == otherType && ObjectUtils.areEqual(super.name, node.name)) return true;
        }
        return false;
    }

    /**
     * Agrees with equals by hashing the same two parts; the Integer term only adds a constant 0.
     */
    public int hashCode() {
        return super.dataType.hashCode() * 7 + ((Integer) 0).hashCode() + super.name.hashCode() * 11;
    }

    public String toString() {
        return CommonOps.concat("Varying(", super.name, ")");
    }

    /**
     * The index initialiser runs for this constructor as well.
     */
    public Varying(String name, ShaderDataType dataType, Priority priority) {
        super(name, dataType, priority);
    }
}
