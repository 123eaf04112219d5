package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A ScatterSet seen as a java.util.Set (what apply observers are handed); set is the set itself.
 */
public final class ScatterSetView extends AbstractSet {
    public final ScatterSet set;

    public ScatterSetView(ScatterSet set) {
        this.set = set;
    }

    @Override
    public int size() {
        return set.getSize();
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public Iterator iterator() {
        ArrayList items = new ArrayList(set.getSize());
        set.forEach(element -> {
            items.add(element);
            return kotlin.Unit.INSTANCE;
        });
        return items.iterator();
    }
}
