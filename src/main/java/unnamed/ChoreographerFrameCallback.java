/*
 * A Choreographer frame callback that runs a stored function with the frame time in nanoseconds
 * and resumes a Signal with the outcome. The two constructors differ only in the mode they set, 0
 * or 1, and both modes call the function the same way. A thrown Throwable is caught and wrapped in
 * an ErrorResult, so the continuation is resumed on failure as well.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
  public final int mode;

  public final Signal continuation;

  public final ResultFunction frameFunction;

  /**
   * Sets mode 1, which doFrame handles in its default branch.
   */
  public ChoreographerFrameCallback(final Signal continuation,
      final ResultFunction resultFunction) {
    this.mode = 1;
    this.continuation = continuation;
    this.frameFunction = resultFunction;
  }

  public ChoreographerFrameCallback(final Signal continuation,
      final UiFrameClock frameClock, final ResultFunction resultFunction) {
    this.mode = 0;
    this.continuation = continuation;
    this.frameFunction = resultFunction;
  }

  @Override
  public final void doFrame(final long frameTimeNanos) {
    final int mode = this.mode;
    final ResultFunction frameFunction = this.frameFunction;
    final Signal continuation = this.continuation;
    switch (mode) {
      case 0: {
        Object result;
        try {
          result = frameFunction.invoke(frameTimeNanos);
        } catch (final Throwable t) {
          result = new ErrorResult(t);
        }
        continuation.resume(result);
        return;
      }
      default: {
        final MainLooperFrameClock instance = MainLooperFrameClock.INSTANCE;
        Object result2;
        try {
          result2 = frameFunction.invoke(frameTimeNanos);
        } catch (final Throwable t2) {
          result2 = new ErrorResult(t2);
        }
        continuation.resume(result2);
        return;
      }
    }
  }
}
