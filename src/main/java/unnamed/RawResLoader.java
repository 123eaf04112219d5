/*
 * Runs as a Callable that never throws. The read, the parse and the cache step all sit in one try,
 * so any failure among them comes back as a LottieResult holding the exception instead of a
 * composition.
 */
package unnamed;

import android.content.Context;
import com.hexcorp.futoshiki.R;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Reads and parses the raw resource R.raw.futo (through the context if it is still alive, else
 * the application's), and caches the composition under cacheKey when one is given.
 */
public final class RawResLoader implements Callable<LottieResult> {
    /**
     * Held weakly so that loading does not keep the caller's context alive; appContext is the
     * fallback once it has been collected.
     */
    public final WeakReference<Context> contextRef;
    public final Context appContext;
    public final String cacheKey;

    public RawResLoader(WeakReference<Context> contextRef, Context appContext, String cacheKey) {
        this.contextRef = contextRef;
        this.appContext = appContext;
        this.cacheKey = cacheKey;
    }

    @Override
    public LottieResult call() {
        Context context = this.contextRef.get();
        // A collected context makes get() return null, and the application context opens the
        // resource instead.
        if (context == null) {
            context = this.appContext;
        }
        // The try-with-resources closes the stream on every path, including a parse failure after
        // the read.
        try (InputStream in = context.getResources().openRawResource(R.raw.futo)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            // Copies 8192-byte chunks until read returns -1. For example, a 20000-byte resource
            // takes reads of 8192, 8192 and 3616 bytes, then -1.
            for (int n; (n = in.read(chunk)) != -1; ) {
                bytes.write(chunk, 0, n);
            }
            LottieComposition composition = LottieComposition.parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            // With a null key nothing is cached, and the put runs only after parse returned, so a
            // failed parse leaves the cache untouched.
            if (this.cacheKey != null) {
                CompositionCache.instance.put(this.cacheKey, composition);
            }
            return new LottieResult(composition);
        } catch (Exception e) {
            return new LottieResult(e);
        }
    }
}
