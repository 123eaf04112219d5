package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/**
 * Fetches a font on a worker thread. Kind 0 holds one ProviderRequest; kind 1 a list of them and
 * turns a failure into a load error (-3).
 */
public final class FontLoadTask implements FetchTask {
    public final String cacheId;
    public final Context context;
    public final Object requests;
    public final int style;
    public final int kind;

    public FontLoadTask(String cacheId, Context context, Object requests, int style, int kind) {
        this.cacheId = cacheId;
        this.context = context;
        this.requests = requests;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            return FontRequestWorker.getFontSync(cacheId, context, Collections.singletonList((ProviderRequest) requests), style);
        }
        try {
            return FontRequestWorker.getFontSync(cacheId, context, (List<ProviderRequest>) requests, style);
        } catch (Throwable t) {
            return new TypefaceResult(-3);
        }
    }
}
