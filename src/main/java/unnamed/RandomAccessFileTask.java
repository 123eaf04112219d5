package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.coroutines.Continuation;

/** Reads a RandomAccessFile's length. */
public final class RandomAccessFileTask implements IoTask {
    public final RandomAccessFile file;

    // completion and arity are the decompiled lambda's slots; the task runs as a plain block.
    public RandomAccessFileTask(RandomAccessFile file, Continuation<?> completion, int arity) {
        this.file = file;
    }

    public Object run() throws IOException {
        return this.file.length();
    }
}
