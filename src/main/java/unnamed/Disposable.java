package unnamed;

/** Something that holds resources until dispose is called (korlibs Disposable). */
public interface Disposable {
    void dispose();
}
