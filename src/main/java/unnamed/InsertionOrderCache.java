/*
 * A StoreBase whose entries live in a LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class InsertionOrderCache extends StoreBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
