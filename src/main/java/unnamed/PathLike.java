package unnamed;

/** A drawable path (Compose's Path); AndroidPath, over android.graphics.Path, is its implementation. */
public interface PathLike {
}
