package unnamed;

import java.util.ArrayList;

/**
 * Receives a font fetch's TypefaceResult. Kind 0 passes it to a RequestCallback (a missing result
 * counts as a load error, -3); kind 1 passes it to every reply waiting for the cache id it holds,
 * and removes them.
 */
public final class ReplyConsumer implements ReplyCallback {
    public final int kind;
    public final Object target;

    public ReplyConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        if (kind == 0) {
            ((RequestCallback) target).onTypefaceResult(result == null ? new TypefaceResult(-3) : (TypefaceResult) result);
            return;
        }
        ArrayList<ReplyCallback> replies;
        synchronized (FontRequestWorker.lock) {
            replies = FontRequestWorker.pendingReplies.remove((String) target);
        }
        if (replies != null) {
            for (ReplyCallback reply : replies) {
                reply.accept(result);
            }
        }
    }
}
