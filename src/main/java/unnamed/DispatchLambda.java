package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class with many bodies. The tag picks the branch in invoke, and target and argument
 * are cast to whatever that branch expects, so a mismatched pair fails with ClassCastException
 * when invoked.
 */
public final class DispatchLambda extends LambdaBase implements ResultFunction {
    public final int tag;
    public final Object target;
    public final Object argument;

    public DispatchLambda(Object target, int tag, Object argument) {
        super(1);
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Tag 14. Drops the signal from the registry under its lock; the throwable passed in is not
     * used.
     */
    /* (kept out of the compile: see invoke)
    private final Object unregister(Object arg) {
        Throwable throwable = (Throwable) arg;
        synchronized (((Registry) this.target).lock) {
            ((Registry) this.target).entries.remove((Signal) this.argument);
        }
        return Unit.INSTANCE;
    }
    */

    /**
     * Tag 15. Runs under the shutdown lock, so the failure field and the phase change happen
     * together.
     */
    /* (kept out of the compile: see invoke)
    private final Object onShutdown(Object arg) {
        Throwable throwable = (Throwable) arg;
        synchronized (((ShutdownState) this.target).lock) {
            // The new cause is attached only when both a stored failure and a new cause exist, and
            // a CancellationException is never attached as suppressed.
            if (((Throwable) this.argument) != null && throwable != null) {
                Throwable throwable2 = throwable instanceof CancellationException ? null : throwable;
                if (throwable2 != null) {
                    ColorMath.attachSuppressed((Throwable) this.argument, throwable2);
                }
            }
            ((ShutdownState) this.target).failure = (Throwable) this.argument;
            StateMachine stateMachine = ((ShutdownState) this.target).machine;
            RecomposerPhase phase = RecomposerPhase.ShutDown;
            // Null check: a missing state machine throws here, before any transition.
            stateMachine.getClass();
            stateMachine.transition(null, phase);
        }
        return Unit.INSTANCE;
    }
    */

    /**
     * Tag 21. Under the helper's monitor, a successful outcome is stored for the request key and a
     * failed one removes that key.
     */
    /* (kept out of the compile: see invoke)
    private final Object dispatchResult(Object arg) {
        Outcome outcome = (Outcome) arg;
        TextFontHelper helper = (TextFontHelper) ((TypedHolder) this.target).first;
        FontRequest key = (FontRequest) this.argument;
        synchronized (helper) {
            ResultStore store = (ResultStore) ((TypedHolder) this.target).second;
            if (outcome.isSuccess()) {
                store.store(key, outcome);
            } else {
                store.discard(key);
            }
        }
        return Unit.INSTANCE;
    }
    */

    @Override
    public final Object invoke(Object arg) {
        // Branches that take a Token set something up and return a CleanupTask built from the same
        // target and argument, with its own tag.
        switch (tag) {
            case 0: {
                Token token = (Token) arg;
                Object target = this.target;
                ((Context) target).getApplicationContext().registerComponentCallbacks((ConfigurationCallbacks) this.argument);
                return new CleanupTask((Context) target, 0, (ConfigurationCallbacks) this.argument);
            }
/* Tags other than 0, 4, 19 and 20 name classes that are not in the tree, and nothing builds a DispatchLambda with them; kept out of the compile until a caller needs them.
            case 1: {
                Token token = (Token) arg;
                Object target = this.target;
                ((Context) target).getApplicationContext().registerComponentCallbacks((MemoryCallbacks) this.argument);
                return new CleanupTask((Context) target, 1, (MemoryCallbacks) this.argument);
            }
            case 2: {
                // Tags 2, 10, 11 and 14 ignore the cause and only remove or unregister the
                // argument.
                Throwable cause = (Throwable) arg;
                // Removal happens under the registry's lock so it cannot interleave with other
                // code holding that lock.
                synchronized (((CallbackRegistry) this.target).lock) {
                    ((CallbackRegistry) this.target).callbacks.remove((ChoreographerFrameCallback) this.argument);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable cause = (Throwable) arg;
                ((Choreographer) ((ChoreographerHolder) this.target).choreographer).removeFrameCallback((ChoreographerFrameCallback) this.argument);
                return Unit.INSTANCE;
            }
*/
            case 4: {
                Modifier modifier = (Modifier) arg;
                ((LayoutNode) this.target).setModifier(modifier.combine((Modifier) this.argument));
                return Unit.INSTANCE;
            }
/* (kept out of the compile, see above)
            case 5: {
                Placement scope = (Placement) arg;
                BoundsLayout layout = (BoundsLayout) this.target;
                float amount = ((Scale) this.argument).factor.get();
                // Null check on the placement scope. Tag 5 and the default branch share this body;
                // only the source of the scale differs.
                scope.getClass();
                long origin = Dimensions.pack(0, 0);
                Placement.begin(scope, layout);
                layout.measure(Offsets.offset(origin, layout.centerOffset), amount, null);
                return Unit.INSTANCE;
            }
            case 6: {
                LookupKeys lookupKeys = (LookupKeys) arg;
                StateMap map = ((AnimationHost) this.target).sizes;
                AnimatedState state = (AnimatedState) map.get(lookupKeys.getStartKey());
                // A key with no recorded state counts as size 0 instead of failing.
                long fromSize = state != null ? ((IntSize) state.getValue()).packedSize : 0L;
                AnimatedState state2 = (AnimatedState) map.get(lookupKeys.getEndKey());
                long toSize = state2 != null ? ((IntSize) state2.getValue()).packedSize : 0L;
                SpecHolder holder = (SpecHolder) ((SpecProvider) this.argument).specState.getValue();
                AnimationValue spec;
                if (holder != null) {
                    spec = (AnimationValue) holder.spec.createAnimation(new IntSize(fromSize), new IntSize(toSize));
                    if (spec != null) {
                        return spec;
                    }
                }
                // Used when no spec holder is set or its factory returns null.
                spec = ObjectUtils.spring(0f, 0f, null, 7);
                return spec;
            }
            case 7: {
                Placement.placeChild((Placement) arg, (BoundsLayout) this.target, 0, 0, ((PaddingHolder) this.argument).padding, 4);
                return Unit.INSTANCE;
            }
            case 8: {
                DrawContext receiver = (DrawContext) arg;
                receiver.begin();
                DrawUtils.draw(receiver, ((BrushHolder) this.target).brush, (Dimensions) this.argument, 0f, null, 60);
                return Unit.INSTANCE;
            }
            case 9: {
                DrawContext receiver = (DrawContext) arg;
                receiver.begin();
                DrawUtils.draw(receiver, (AndroidPath) this.target, (Dimensions) this.argument, 0f, null, 60);
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable cause = (Throwable) arg;
                synchronized (((ActiveSet) this.target).lock) {
                    ActiveSet settings = (ActiveSet) this.target;
                    settings.items.remove((Entry) this.argument);
                    // The counter is reset to 0 when the last item leaves the set.
                    if (settings.items.isEmpty()) {
                        settings.count.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable cause = (Throwable) arg;
                ((Context2) this.target).unregister((ContextCallback) this.argument);
                return Unit.INSTANCE;
            }
            case 12: {
                // Tag 12 resolves a font request in order: a FontFamily with caching, then
                // platform typefaces. If neither works, it reports and returns null.
                ResultFunction loader = (ResultFunction) arg;
                FontLoader fontLoader = (FontLoader) this.target;
                ScopeHolder scopeHolder = fontLoader.scopeHolder;
                FontRequest request = (FontRequest) this.argument;
                FontCache cache = fontLoader.cache;
                FallbackResolver fallbackResolver = fontLoader.fallbacks;
                scopeHolder.getClass();
                FontSource source = request.source;
                Object result;
                // Only FontFamily sources go through weight matching; anything else falls through
                // to the platform default below.
                if (!(source instanceof FontFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontFamily) source).fonts;
                    FontWeight targetWeight = request.weight;
                    int targetStyle = request.style;
                    ArrayList arrayList = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object o = fonts.get(i);
                        FontResource a = (FontResource) o;
                        // Exact pass: when the requested style is 0, this keeps fonts whose weight
                        // equals the request. For any other style the list stays empty and the
                        // nearest-weight search runs.
                        if (ObjectUtils.areEqual(a.weight, targetWeight) && targetStyle == 0) {
                            arrayList.add(o);
                        }
                    }
                    if (arrayList.isEmpty()) {
                        ArrayList styleAndPriority = new ArrayList<>(fonts.size());
                        int size2 = fonts.size();
                        for (int i = 0; i < size2; i++) {
                            Object obj = fonts.get(i);
                            FontResource font = (FontResource) obj;
                            font.getClass();
                            // Same style test; if it leaves nothing, the whole family list is
                            // searched.
                            if (targetStyle == 0) {
                                styleAndPriority.add(obj);
                            }
                        }
                        List candidatesList = styleAndPriority.isEmpty() ? fonts : styleAndPriority;
                        int targetValue = targetWeight.value;
                        // Pick the closest available weight, preferring lighter or heavier ones depending on the request
                        if (targetWeight.compareTo(FontWeight.NORMAL) < 0) {
                            FontWeight bestLower = null;
                            FontWeight bestHigher = null;
                            int size3 = candidatesList.size();
                            for (int i = 0; i < size3; i++) {
                                FontWeight weight = ((FontResource) candidatesList.get(i)).weight;
                                int value2 = weight.value;
                                // Tracks the closest weight below and the closest above. An exact
                                // match sets both and stops the scan.
                                if (ObjectUtils.compare(value2, targetValue) < 0) {
                                    if (bestLower == null || ObjectUtils.compare(value2, bestLower.value) > 0) {
                                        bestLower = weight;
                                    }
                                } else if (ObjectUtils.compare(value2, targetValue) <= 0) {
                                    bestLower = weight;
                                    bestHigher = bestLower;
                                    break;
                                } else if (bestHigher == null || ObjectUtils.compare(value2, bestHigher.value) < 0) {
                                    bestHigher = weight;
                                }
                            }
                            // Light requests prefer the nearest lighter weight and fall back to
                            // the nearest heavier one. Example: with 200, 400 and 700 available
                            // and a request of 300 below NORMAL, 200 is chosen.
                            FontWeight targetWeight3 = bestLower == null ? bestHigher : bestLower;
                            arrayList = new ArrayList<>(candidatesList.size());
                            int size4 = candidatesList.size();
                            for (int i = 0; i < size4; i++) {
                                Object o2 = candidatesList.get(i);
                                FontResource a2 = (FontResource) o2;
                                if (ObjectUtils.areEqual(a2.weight, targetWeight3)) {
                                    arrayList.add(o2);
                                }
                            }
                        } else if (targetWeight.compareTo(FontWeight.BOLD) > 0) {
                            FontWeight bestLower = null;
                            FontWeight bestHigher = null;
                            int size5 = candidatesList.size();
                            for (int i = 0; i < size5; i++) {
                                FontWeight weight = ((FontResource) candidatesList.get(i)).weight;
                                int value3 = weight.value;
                                if (ObjectUtils.compare(value3, targetValue) < 0) {
                                    if (bestLower == null || ObjectUtils.compare(value3, bestLower.value) > 0) {
                                        bestLower = weight;
                                    }
                                } else if (ObjectUtils.compare(value3, targetValue) <= 0) {
                                    bestLower = weight;
                                    bestHigher = bestLower;
                                    break;
                                } else if (bestHigher == null || ObjectUtils.compare(value3, bestHigher.value) < 0) {
                                    bestHigher = weight;
                                }
                            }
                            // Heavy requests prefer the nearest heavier weight, then the nearest
                            // lighter one.
                            FontWeight targetWeight5 = bestHigher == null ? bestLower : bestHigher;
                            arrayList = new ArrayList<>(candidatesList.size());
                            int size6 = candidatesList.size();
                            for (int i = 0; i < size6; i++) {
                                Object o3 = candidatesList.get(i);
                                FontResource a3 = (FontResource) o3;
                                if (ObjectUtils.areEqual(a3.weight, targetWeight5)) {
                                    arrayList.add(o3);
                                }
                            }
                        } else {
                            // Middle requests first search only weights up to BOLD, preferring the
                            // nearest heavier one.
                            FontWeight upperBound = FontWeight.BOLD;
                            FontWeight bestLower = null;
                            FontWeight bestHigher = null;
                            int size7 = candidatesList.size();
                            for (int i = 0; i < size7; i++) {
                                FontWeight weight = ((FontResource) candidatesList.get(i)).weight;
                                if (ObjectUtils.compare(weight.value, upperBound.value) <= 0) {
                                    int value4 = weight.value;
                                    if (ObjectUtils.compare(value4, targetValue) < 0) {
                                        if (bestLower == null || ObjectUtils.compare(value4, bestLower.value) > 0) {
                                            bestLower = weight;
                                        }
                                    } else if (ObjectUtils.compare(value4, targetValue) <= 0) {
                                        bestLower = weight;
                                        bestHigher = bestLower;
                                        break;
                                    } else if (bestHigher == null || ObjectUtils.compare(value4, bestHigher.value) < 0) {
                                        bestHigher = weight;
                                    }
                                }
                            }
                            FontWeight targetWeight7 = bestHigher == null ? bestLower : bestHigher;
                            arrayList = new ArrayList<>(candidatesList.size());
                            int size8 = candidatesList.size();
                            for (int i = 0; i < size8; i++) {
                                Object o4 = candidatesList.get(i);
                                FontResource a4 = (FontResource) o4;
                                if (ObjectUtils.areEqual(a4.weight, targetWeight7)) {
                                    arrayList.add(o4);
                                }
                            }
                            // Empty only when no weight up to BOLD exists. In that case a second
                            // search over weights from BOLD upward runs, again preferring heavier.
                            if (arrayList.isEmpty()) {
                                FontWeight lowerBound = FontWeight.BOLD;
                                FontWeight bestLower2 = null;
                                FontWeight bestHigher2 = null;
                                int size9 = candidatesList.size();
                                for (int i = 0; i < size9; i++) {
                                    FontWeight weight = ((FontResource) candidatesList.get(i)).weight;
                                    if (lowerBound == null || ObjectUtils.compare(weight.value, lowerBound.value) >= 0) {
                                        int value5 = weight.value;
                                        if (ObjectUtils.compare(value5, targetValue) < 0) {
                                            if (bestLower2 == null || ObjectUtils.compare(value5, bestLower2.value) > 0) {
                                                bestLower2 = weight;
                                            }
                                        } else if (ObjectUtils.compare(value5, targetValue) <= 0) {
                                            bestLower2 = weight;
                                            bestHigher2 = bestLower2;
                                            break;
                                        } else if (bestHigher2 == null || ObjectUtils.compare(value5, bestHigher2.value) < 0) {
                                            bestHigher2 = weight;
                                        }
                                    }
                                }
                                FontWeight targetWeight9 = bestHigher2 == null ? bestLower2 : bestHigher2;
                                arrayList = new ArrayList<>(candidatesList.size());
                                int size10 = candidatesList.size();
                                for (int i = 0; i < size10; i++) {
                                    Object o5 = candidatesList.get(i);
                                    FontResource a5 = (FontResource) o5;
                                    if (ObjectUtils.areEqual(a5.weight, targetWeight9)) {
                                        arrayList.add(o5);
                                    }
                                }
                            }
                        }
                    }
                    FontCaches caches = scopeHolder.caches;
                    Pair pair;
                    if (arrayList.size() > 0) {
                        // Only the first match is used; later fonts of the same weight are
                        // ignored.
                        FontResource font2 = (FontResource) arrayList.get(0);
                        font2.getClass();
                        Object typeface;
                        cached: {
                            // Lookup takes the shared lock and checks memory before the weak
                            // store. A hit may carry a null typeface, which then fails below.
                            synchronized ((TextFontHelper) caches.lock) {
                                cache.getClass();
                                FontKey key2 = new FontKey(font2);
                                FontResult cachedResult = (FontResult) ((ResultStore) caches.memory).lookup(key2);
                                if (cachedResult == null) {
                                    cachedResult = (FontResult) ((WeakCache) caches.disk).lookup(key2);
                                }
                                if (cachedResult != null) {
                                    typeface = cachedResult.typefaceLoader;
                                    break cached;
                                }
                            }
                            Typeface typeface3;
                            // Loading runs outside the lock, so two threads may load the same font
                            // at once.
                            try {
                                typeface3 = cache.load(font2);
                            } catch (Exception e) {
                                // Any loader exception is rethrown with the font in the message.
                                throw new IllegalStateException("Unable to load font " + font2, e);
                            }
                            cache.getClass();
                            FontKey fontCacheKey = new FontKey(font2);
                            synchronized ((TextFontHelper) caches.lock) {
                                // A null typeface goes into the weak store only if no entry exists
                                // there; a real one goes to the memory store.
                                if (typeface3 == null) {
                                    ((WeakCache) caches.disk).putIfAbsent(fontCacheKey, new FontResult(null));
                                } else {
                                    ((ResultStore) caches.memory).store(fontCacheKey, new FontResult(typeface3));
                                }
                                typeface = typeface3;
                            }
                        }
                        // A null from the cache or the loader is treated as an error, not a
                        // fallback.
                        if (typeface == null) {
                            throw new IllegalStateException("Unable to load font " + font2);
                        }
                        Object resolved2 = Checks.resolve(request.family, typeface, font2, request.weight, request.style);
                        pair = new Pair(null, resolved2);
                    } else {
                        // No candidate survived matching, so the fallback resolver supplies the
                        // result.
                        Object resolved2 = fallbackResolver.resolveFallback(request);
                        pair = new Pair(null, resolved2);
                    }
                    List fonts3 = (List) pair.first;
                    Object fb = pair.second;
                    if (fonts3 == null) {
                        result = new ReadyFont(fb, true);
                    } else {
                        FontCaches caches2 = scopeHolder.caches;
                        FallbackLoader fallbackLoader = new FallbackLoader(fonts3, fb, request, caches2, loader, cache);
                        CoroutineUtils.launch(scopeHolder.scope, null, new SuspendLambda(fallbackLoader, null, 3), 1);
                        result = new PendingFont(fallbackLoader);
                    }
                }
                if (result == null) {
                    // For non-family sources, null or DefaultFontFamily uses the default typeface
                    // and PlatformFont uses the sans-serif factory. Any other source leaves result
                    // null.
                    ParentHolder platformDefault = ((FontLoader) this.target).platformDefault;
                    FontRequest request2 = (FontRequest) this.argument;
                    TypefaceFactory factory = (TypefaceFactory) platformDefault.factory;
                    FontSource source4 = request2.source;
                    int style = request2.style;
                    FontWeight weight = request2.weight;
                    platform: {
                        Typeface typeface4;
                        if (source4 == null || source4 instanceof DefaultFontFamily) {
                            typeface4 = factory.createDefault(style, weight);
                        } else {
                            if (!(source4 instanceof PlatformFont)) {
                                result = null;
                                break platform;
                            }
                            typeface4 = factory.createSansSerif((PlatformFont) source4, weight, style);
                        }
                        result = new ReadyFont(typeface4, true);
                    }
                    // Nothing could be produced, so the failure is reported and null is returned.
                    if (result == null) {
                        Diagnostics.report("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 13: {
                Token token = (Token) arg;
                ObserverHolder target2 = (ObserverHolder) this.target;
                Observer observer = (Observer) this.argument;
                // Tag 13. The observer is registered and marked active before the cleanup task is
                // returned.
                target2.registry.register(observer);
                target2.active.setValue(Boolean.TRUE);
                return new CleanupTask(target2, 3, observer);
            }
            case 14:
                return unregister(arg);
            case 15:
                return onShutdown(arg);
            case 16: {
                // Tag 16. The callback is optional and runs only after publish.
                Object value = arg;
                ((Composition) this.target).publish(value);
                ValueCallback callback = (ValueCallback) this.argument;
                if (callback != null) {
                    callback.onResult(value);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Placement.placeChild((Placement) arg, (BoundsLayout) this.target, 0, 0, ((ScrollState) this.argument).offset, 4);
                return Unit.INSTANCE;
            }
            case 18: {
                Token token = (Token) arg;
                CoroutineUtils.launch((LaunchScope) this.target,
                        null, new SuspendLambdaTask((ComposerScope) this.argument, null), 1);
                // Nothing is registered here beyond the launch, so an EmptyCleanup is returned.
                return new EmptyCleanup();
            }
*/
            case 19: {
                Token token = (Token) arg;
                ((ComposerScope) this.target).children.add((ComposerScope) this.argument);
                return new CleanupTask((ComposerScope) this.target, 4, (ComposerScope) this.argument);
            }
            case 20: {
                Token token = (Token) arg;
                // Tag 20 sets nothing up; only the cleanup task is created.
                return new CleanupTask((ComposerScope) this.target, 5, (ValueController) this.argument);
            }
/* (kept out of the compile, see above)
            case 21:
                return dispatchResult(arg);
            case 22: {
                Token token = (Token) arg;
                ViewAttachment attachment = (ViewAttachment) this.target;
                View view = (View) this.argument;
                InsetsListener listener = attachment.listener;
                // Count acts as a reference count per attachment. Listeners are installed only on
                // the first call, and every call increments count, so repeated calls share one
                // listener set.
                if (attachment.count == 0) {
                    Field insetsField = ViewFields.insets;
                    ViewCompat.setOnApplyInsets(view, listener);
                    // A view that is not attached is not asked for insets now.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewFields.register(view, listener);
                }
                attachment.count++;
                return new CleanupTask(attachment, 6, view);
            }
            case 23: {
                LifecycleOwnerHolder owner = (LifecycleOwnerHolder) arg;
                Function2 content = (Function2) this.argument;
                ContentWatcher watcher = (ContentWatcher) this.target;
                // Calls after disposal do nothing.
                if (!watcher.disposed) {
                    Lifecycle lifecycle = owner.lifecycleOwner.getLifecycle();
                    // Content is recorded on every call, even when it is not composed here.
                    watcher.content = content;
                    // The first call only stores the lifecycle and observes it. Later calls set
                    // content right away once the lifecycle is at least CREATED.
                    if (watcher.lifecycle != null) {
                        if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                            Composition composition = watcher.composition;
                            ContentUpdate contentUpdate = new ContentUpdate(watcher, content, 1);
                            composition.setContent(new ContentSlot(-2000640158, true, contentUpdate));
                        }
                    } else {
                        watcher.lifecycle = lifecycle;
                        lifecycle.addObserver(watcher);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Placement placementScope = (Placement) arg;
                BoundsLayout layout = (BoundsLayout) this.target;
                float scale = ((Spacing) this.argument).amount;
                placementScope.getClass();
                long origin = Dimensions.pack(0, 0);
                Placement.begin(placementScope, layout);
                layout.measure(Offsets.offset(origin, layout.centerOffset), scale, null);
                return Unit.INSTANCE;
            }
*/
            default:
                throw new IllegalStateException("DispatchLambda tag " + tag + " is not compiled in");
        }
    }
}
