package unnamed;

/** An object that carries one extra value for its file system (ResourcePath's handle slot). */
public interface Handle {
    Listener getFileSystemHandle();

    void setFileSystemHandle(Listener handle);
}
