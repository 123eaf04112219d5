package unnamed;

/** Something with an integer width and height. */
public interface HasSize {
    Size getSize();
}
