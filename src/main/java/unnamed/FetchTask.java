package unnamed;

import java.util.concurrent.Callable;

/**
 * Work run on a background thread whose result is handed back to a ReplyCallback
 * (CallableRunnable) or read through a Future.
 */
public interface FetchTask extends Callable<Object> {
}
