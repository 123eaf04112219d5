package unnamed;

/** How a file is opened: for reading only, or for writing to a file that must not exist yet. */
public enum OpenMode {
    READ(false, false, false, false),
    CREATE_NEW(true, true, false, false);

    public final boolean write;
    public final boolean create;
    public final boolean truncate;
    public final boolean append;

    OpenMode(boolean write, boolean create, boolean truncate, boolean append) {
        this.write = write;
        this.create = create;
        this.truncate = truncate;
        this.append = append;
    }
}
