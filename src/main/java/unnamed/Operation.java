package unnamed;

import java.util.List;

/**
 * A change made to a persistent list through its mutable builder.
 */
public interface Operation {
    void invoke(List list);
}
