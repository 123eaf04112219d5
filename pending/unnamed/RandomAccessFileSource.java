package unnamed;

import java.io.RandomAccessFile;

public final class RandomAccessFileSource extends AsyncFileHandle {
	public final RandomAccessFile file;
	public final TaskDispatcher dispatcher;
	public final String path;
	public final FileSource source;

	public RandomAccessFileSource(RandomAccessFile file, TaskDispatcher dispatcher, FileSource source, String path) {
		this.file = file;
		this.dispatcher = dispatcher;
		this.source = source;
		this.path = path;
	}

	public Object readAt(long fileOffset, byte[] array, int arrayOffset, int byteCount, CoroutineFrame continuation) {
		// The read task is given no dispatcher, unlike writeAt.
		return ContentComposables.runTask(new ReadAtTask(this.file, fileOffset, array, arrayOffset, byteCount, null), continuation);
	}

	public Object close(Continuation2 continuation) {
		try {
			// Closes on the calling thread without the dispatcher. Any Throwable, checked or not,
			// propagates unchanged.
			this.file.close();
			return UnitValue.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Object getSize(Continuation2 continuation) {
		return ContentComposables.runTask(new RandomAccessFileTask(this.file, null, 1), continuation);
	}

	public Object writeAt(long fileOffset, byte[] array, int byteCount, CoroutineStep continuation) {
		Object result = ContentComposables.runTask(new WriteAtTask(this.dispatcher, this.file, fileOffset, array, byteCount, null), continuation);
		Object suspended = SuspendState.COROUTINE_SUSPENDED;
		// Passes the suspension marker through unchanged; otherwise returns Unit and drops the
		// task's result.
		return result == suspended ? result : UnitValue.INSTANCE;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder().append(this.source).append('(');
		return StringBuilders.appendClosing(builder, this.path, ')');
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the erased cast never fails. The
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
