package unnamed;

import java.util.ArrayList;

/**
 * A growable list that elements are added to in order (androidx.collection's MutableObjectList).
 */
public final class ListBuilder extends ArrayList {
    public ListBuilder() {
    }

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
