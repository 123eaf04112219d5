/*
 * Holds one shared ShapeSpec, built once from the LocalDefaults singleton instance.
 */
package unnamed;

public abstract class LocalsHolder {
    public static final ShapeSpec localRootModel;

    static {
        LocalDefaults instance = LocalDefaults.instance;
        localRootModel = new ShapeSpec(instance);
    }
}
