package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.FileAlreadyExistsException;
import kotlin.coroutines.Continuation;

/** Opens a file as a RandomAccessFile, for reading and writing when the mode writes, else read-only; CREATE_NEW fails on a file that exists. */
public final class OpenFileBlock implements IoTask {
    public final File path;
    public final OpenMode mode;

    // completion and arity are the decompiled lambda's slots; the task runs as a plain block.
    public OpenFileBlock(File path, OpenMode mode, Continuation<?> completion, int arity) {
        this.path = path;
        this.mode = mode;
    }

    public Object run() throws IOException {
        if (this.mode == OpenMode.CREATE_NEW && !this.path.createNewFile()) throw new FileAlreadyExistsException(this.path.getPath());
        return new RandomAccessFile(this.path, this.mode.write ? "rw" : "r");
    }
}
