package unnamed;

public abstract class PropertyRef extends PropertyBase {
    /**
     * Forwards all five arguments unchanged to PropertyBase.
     */
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
