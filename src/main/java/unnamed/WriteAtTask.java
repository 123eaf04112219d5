package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.coroutines.Continuation;

/** Writes the first byteCount bytes of array at fileOffset, or at the file's end when the mode appends. */
public final class WriteAtTask implements IoTask {
    public final OpenMode mode;
    public final RandomAccessFile file;
    public final long fileOffset;
    public final byte[] array;
    public final int byteCount;

    public WriteAtTask(OpenMode mode, RandomAccessFile file, long fileOffset, byte[] array, int byteCount, Continuation<?> completion) {
        this.mode = mode;
        this.file = file;
        this.fileOffset = fileOffset;
        this.array = array;
        this.byteCount = byteCount;
    }

    public Object run() throws IOException {
        this.file.seek(this.mode.append ? this.file.length() : this.fileOffset);
        this.file.write(this.array, 0, this.byteCount);
        return kotlin.Unit.INSTANCE;
    }
}
