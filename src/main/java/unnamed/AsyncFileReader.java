/*
 * Adapts an AsynchronousFileChannel read to a function that receives a CompletionHandler. It wraps
 * the slice of the caller's array from offset for size bytes and starts reading at the given file
 * position, with Unit as the attachment. It returns Unit at once, and completion or failure
 * reaches only the handler.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousFileChannel;
import java.nio.channels.CompletionHandler;
import kotlin.Unit;

public final class AsyncFileReader implements ResultFunction {
    public final AsynchronousFileChannel $this_read;
    public final long $position;
    public final int $size;
    public final byte[] $buff;
    public final int $offset;

    public AsyncFileReader(AsynchronousFileChannel $this_read, byte[] $buff, int $offset, int $size, long $position) {
        this.$this_read = $this_read;
        this.$buff = $buff;
        this.$offset = $offset;
        this.$size = $size;
        this.$position = $position;
    }

    @Override
    public final Object invoke(Object h) {
        CompletionHandler cc = (CompletionHandler) h;
        // ByteBuffer.wrap shares the array instead of copying it, so bytes arrive directly in
        // buff. offset plus size must fit in the array, or wrap throws IndexOutOfBoundsException.
        ByteBuffer buffer = ByteBuffer.wrap(this.$buff, this.$offset, this.$size);
        Unit result = Unit.INSTANCE;
        // The call returns before any bytes are read, so the array must not be reused until the
        // handler fires.
        this.$this_read.read(buffer, this.$position, result, cc);
        return result;
    }
}
