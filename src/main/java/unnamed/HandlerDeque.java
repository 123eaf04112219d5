package unnamed;

import java.util.ArrayList;

/**
 * The back callbacks of a HandlerDispatcher, in the order they were added.
 */
public final class HandlerDeque extends ArrayList<ChangeHandler> {
    public int getSize() {
        return size();
    }
}
