package unnamed;

/** Something with a fixed index (a suspend lambda's arity). */
public interface Indexed {
    int getIndex();
}
