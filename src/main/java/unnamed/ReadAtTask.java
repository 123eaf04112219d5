package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.coroutines.Continuation;

/** Reads up to byteCount bytes at fileOffset into array; the result is the count read, -1 at the end. */
public final class ReadAtTask implements IoTask {
    public final RandomAccessFile file;
    public final long fileOffset;
    public final byte[] array;
    public final int arrayOffset;
    public final int byteCount;

    public ReadAtTask(RandomAccessFile file, long fileOffset, byte[] array, int arrayOffset, int byteCount, Continuation<?> completion) {
        this.file = file;
        this.fileOffset = fileOffset;
        this.array = array;
        this.arrayOffset = arrayOffset;
        this.byteCount = byteCount;
    }

    public Object run() throws IOException {
        this.file.seek(this.fileOffset);
        return this.file.read(this.array, this.arrayOffset, this.byteCount);
    }
}
