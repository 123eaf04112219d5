/*
 * Adapts a RandomAccessFile to the AsyncFileHandle interface. Reads, writes and size queries are
 * each packaged as a task object and handed to ContentComposables.runTask together with the
 * caller's continuation. Closing runs directly on the calling thread.
 */
package unnamed;

import java.io.RandomAccessFile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RandomAccessFileSource extends AsyncFileHandle {
	public final RandomAccessFile file;
	public final OpenMode dispatcher;
	public final String path;
	public final AbstractVfs source;

	public RandomAccessFileSource(RandomAccessFile file, OpenMode dispatcher, AbstractVfs source, String path) {
		this.file = file;
		this.dispatcher = dispatcher;
		this.source = source;
		this.path = path;
	}

	public Object readAt(long fileOffset, byte[] array, int arrayOffset, int byteCount, Continuation continuation) {
		return ContentComposables.runTask(new ReadAtTask(this.file, fileOffset, array, arrayOffset, byteCount, null), continuation);
	}

	public Object close(Continuation continuation) {
		try {
			this.file.close();
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Any failure from close is rethrown unchanged, checked or not, without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	public Object getSize(Continuation continuation) {
		return ContentComposables.runTask(new RandomAccessFileTask(this.file, null, 1), continuation);
	}

	public Object writeAt(long fileOffset, byte[] array, int byteCount, Continuation continuation) {
		Object result = ContentComposables.runTask(new WriteAtTask(this.dispatcher, this.file, fileOffset, array, byteCount, null), continuation);
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A suspended marker must go back to the caller as is so its coroutine waits; any other
		// task result is replaced by Unit.
		return result == suspended ? result : Unit.INSTANCE;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder().append(this.source).append('(');
		return StringBuilders.appendClosing(builder, this.path, ')');
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the throwable passes through as is; the return
		// type only lets callers write throw.
		throw (T) thrown;
	}
}
