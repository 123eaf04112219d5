package unnamed;

import java.util.AbstractList;

/** The empty parameter list of a shader's main function; prints as []. */
public final class EmptyArgs extends AbstractList {
    public static final EmptyArgs INSTANCE = new EmptyArgs();

    private EmptyArgs() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
