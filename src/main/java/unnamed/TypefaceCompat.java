/*
 * Produces a Typeface for a font family entry and keeps each one it returns directly in a 16-entry
 * LRU cache. Provider families first try a named system font. Otherwise they fetch through
 * FontRequestWorker, either on the calling path (optionally with a timeout) or asynchronously, and
 * concurrent asynchronous fetches for the same cache id are merged into one. Any other entry is
 * built by a platform implementation chosen once, by API level, when the class loads. Results and
 * failures go to an optional FontLoadCallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import android.util.LruCache;

public abstract class TypefaceCompat {
    public static final LruCache typefaceCache;
    public static BaseTypefaceImpl impl;

    /**
     * Joins the parts with '-'. For example, package "app", path "a.ttf", weight 400, id 7 and
     * style 1 give "app-a.ttf-400-7-1". getResourcePackageName throws NotFoundException for an
     * unknown id.
     */
    public static String createCacheKey(Resources resources, int id, String path, int weight, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + weight + '-' + id + '-' + style;
    }

    static {
        InsetsController.beginSection("TypefaceCompat static init");
        // Picks the newest implementation the running API level supports: 29 and up, then 28, else
        // the base one.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new Api29TypefaceImpl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new Api28TypefaceImpl();
        } else {
            impl = new BaseTypefaceImpl();
        }
        // Holds at most 16 typefaces and evicts the least recently used.
        typefaceCache = new LruCache(16);
        Trace.endSection();
    }

    /**
     * Returns the typeface when it can be produced during this call. When an asynchronous fetch is
     * started or joined instead, it returns null and the outcome arrives only through the
     * callback.
     */
    public static Typeface loadTypeface(Context context, FamilyResourceEntry request, Resources resources, int id, String cookie, int style, int boldFontDescent, FontLoadCallback fontLoadCallback, boolean isBlocking) {
        Typeface typefaceCreateFromFontInfo;
        boolean blockingFetch;
        int timeoutMs;
        if (request instanceof ProviderFontFamily) {
            ProviderFontFamily providerFontFamily = (ProviderFontFamily) request;
            String systemFamilyName = providerFontFamily.systemFamilyName;
            typefaceCreateFromFontInfo = null;
            Typeface systemTypeface;
            if (systemFamilyName != null && !systemFamilyName.isEmpty()) {
                systemTypeface = Typeface.create(systemFamilyName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                // Typeface.create falls back to the default typeface for an unknown name, so a
                // result equal to the default is treated as no system font.
                if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                    systemTypeface = null;
                }
            } else {
                systemTypeface = null;
            }
            if (systemTypeface != null) {
                if (fontLoadCallback != null) {
                    // Even an immediate result is posted to the callback on the main looper rather
                    // than called inline.
                    new Handler(Looper.getMainLooper()).post(new CallbackRunnable(fontLoadCallback, 2, systemTypeface));
                }
                return systemTypeface;
            }
            // When blocking, fetchStrategy 0 waits and any other strategy goes asynchronous. When
            // not blocking, the call waits only if the callback is null, since nothing else could
            // receive the result.
            if (isBlocking) {
                blockingFetch = providerFontFamily.fetchStrategy == 0;
            } else {
                blockingFetch = fontLoadCallback == null;
            }
            if (isBlocking) {
                timeoutMs = providerFontFamily.timeoutMs;
            } else {
                // -1 means no timeout, which selects the fetch on the calling thread below.
                timeoutMs = -1;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            CallbackWrapper callbackWrapper = new CallbackWrapper(9);
            callbackWrapper.callback = fontLoadCallback;
            ProviderRequest fallbackRequest = providerFontFamily.fallbackRequest;
            ProviderRequest mainRequest = providerFontFamily.request;
            List<ProviderRequest> requests;
            // The main request is added first, so requests.get(0) on the blocking path is always
            // the main request.
            if (fallbackRequest != null) {
                ArrayList<ProviderRequest> requestList = new ArrayList<>(2);
                requestList.add(Objects.requireNonNull(mainRequest));
                requestList.add(Objects.requireNonNull(fallbackRequest));
                requests = Collections.unmodifiableList(requestList);
            } else {
                ArrayList<ProviderRequest> requestList = new ArrayList<>(1);
                requestList.add(Objects.requireNonNull(mainRequest));
                requests = Collections.unmodifiableList(requestList);
            }
            HandlerExecutor executor = new HandlerExecutor(handler);
            RequestCallback requestCallback = new RequestCallback(callbackWrapper, 4, executor);
            done: {
                if (blockingFetch) {
                    // A blocking fetch handles a single request only; with a fallback configured
                    // it returns null without calling the callback or the cache.
                    if (requests.size() > 1) {
                        Diagnostics.error("Fallbacks with blocking fetches are not supported for performance reasons");
                        return null;
                    }
                    ProviderRequest firstRequest = requests.get(0);
                    ArrayList<ProviderRequest> keyRequests = new ArrayList<>(1);
                    keyRequests.add(Objects.requireNonNull(firstRequest));
                    String cacheId = FontRequestWorker.createCacheId(boldFontDescent, Collections.unmodifiableList(keyRequests));
                    Typeface cached = (Typeface) FontRequestWorker.cache.get(cacheId);
                    if (cached != null) {
                        // A cache hit is still passed through the main-looper executor, so the
                        // callback does not run inline.
                        executor.execute(new ApplyTypefaceTask(1, callbackWrapper, cached, false));
                        typefaceCreateFromFontInfo = cached;
                    } else if (timeoutMs == -1) {
                        ArrayList<ProviderRequest> syncRequests = new ArrayList<>(1);
                        syncRequests.add(Objects.requireNonNull(firstRequest));
                        // With no timeout, the font is fetched on this thread and its result goes
                        // to the callback before the method returns.
                        TypefaceResult result = FontRequestWorker.getFontSync(cacheId, context, Collections.unmodifiableList(syncRequests), boldFontDescent);
                        requestCallback.onTypefaceResult(result);
                        typefaceCreateFromFontInfo = result.typeface;
                    } else {
                        FontLoadTask task = new FontLoadTask(cacheId, context, firstRequest, boldFontDescent, 0);
                        try {
                            // With a timeout, the fetch runs on the worker pool. A timeout is
                            // turned into InterruptedException so the same catch reports failure
                            // code -3 and the method returns null. A failure inside the task is
                            // rethrown as a RuntimeException instead.
                            Future future = FontRequestWorker.executor.submit(task);
                            Object value;
                            try {
                                value = future.get(timeoutMs, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                throw new InterruptedException("timeout");
                            }
                            TypefaceResult result = (TypefaceResult) value;
                            requestCallback.onTypefaceResult(result);
                            typefaceCreateFromFontInfo = result.typeface;
                        } catch (InterruptedException e) {
                            HandlerExecutor callbackExecutor = (HandlerExecutor) requestCallback.executor;
                            CallbackWrapper failedCallback = (CallbackWrapper) requestCallback.callback;
                            callbackExecutor.execute(new FailureTask(failedCallback, -3));
                        }
                    }
                } else {
                    // This path keys on the whole request list, so a main-only request and a
                    // main-plus-fallback request are cached separately.
                    String cacheId = FontRequestWorker.createCacheId(boldFontDescent, requests);
                    Typeface cached = (Typeface) FontRequestWorker.cache.get(cacheId);
                    if (cached != null) {
                        executor.execute(new ApplyTypefaceTask(1, callbackWrapper, cached, false));
                        typefaceCreateFromFontInfo = cached;
                    } else {
                        ReplyConsumer reply = new ReplyConsumer(0, requestCallback);
                        // Under the lock, the first caller for a cache id creates the pending list
                        // and starts the fetch. Later callers only append their reply, so each id
                        // has at most one fetch in flight.
                        synchronized (FontRequestWorker.lock) {
                            ReplyMap pendingReplies = FontRequestWorker.pendingReplies;
                            ArrayList pending = (ArrayList) pendingReplies.get(cacheId);
                            if (pending != null) {
                                // the same font is already being fetched; wait for that result
                                pending.add(reply);
                                // Skips starting another fetch; the method then returns null and
                                // caches nothing.
                                break done;
                            }
                            ArrayList newPending = new ArrayList<>();
                            newPending.add(reply);
                            pendingReplies.put(cacheId, newPending);
                        }
                        FontLoadTask task = new FontLoadTask(cacheId, context, requests, boldFontDescent, 1);
                        ThreadPoolExecutor workerExecutor = FontRequestWorker.executor;
                        ReplyConsumer replyAll = new ReplyConsumer(1, cacheId);
                        // The worker's result is delivered to replyAll on the current thread's
                        // Looper if it has one, and on the main looper otherwise.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        CallableRunnable runnable = new CallableRunnable();
                        runnable.callable = task;
                        runnable.callback = replyAll;
                        runnable.handler = replyHandler;
                        workerExecutor.execute(runnable);
                    }
                }
            }
        } else {
            // Any entry that is not a provider family is cast to FontInfo and built synchronously.
            // A null result is reported to the callback as -3.
            typefaceCreateFromFontInfo = impl.createFromFontInfo(context, (FontInfo) request, resources, boldFontDescent);
            if (fontLoadCallback != null) {
                if (typefaceCreateFromFontInfo != null) {
                    new Handler(Looper.getMainLooper()).post(new CallbackRunnable(fontLoadCallback, 2, typefaceCreateFromFontInfo));
                } else {
                    fontLoadCallback.postResult(-3);
                }
            }
        }
        // Only a typeface produced during this call is cached here; results delivered later
        // through the callback are not.
        if (typefaceCreateFromFontInfo != null) {
            typefaceCache.put(createCacheKey(resources, id, cookie, style, boldFontDescent), typefaceCreateFromFontInfo);
        }
        return typefaceCreateFromFontInfo;
    }
}
