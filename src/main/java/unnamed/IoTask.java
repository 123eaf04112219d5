package unnamed;

import java.io.IOException;

/** A blocking piece of file work that IoTasks.runTask runs on the IO dispatcher. */
public interface IoTask {
    Object run() throws IOException;
}
