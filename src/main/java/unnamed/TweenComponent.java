/*
 * Drives one tween over a list of items. The constructor fixes the total duration, subscribes a
 * frame callback on the scope and applies the starting values. Each advance adds the frame time,
 * writes interpolated values into every item's target and passes the eased progress to block. stop
 * ends the tween once, closing the frame subscription and resuming taskCont if that has not
 * happened yet; taskCont can also be resumed earlier, when elapsed time reaches frameInterval.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

public final class TweenComponent {
    public final List animations;
    public final ResultFunction block;
    public final Curve easing;
    /**
     * Seconds accumulated over all advance calls; setToTime moves it by passing the difference to
     * advance.
     */
    public double elapsed;
    public final double durationSeconds;
    public final boolean finishOnActiveCancel;
    public final double frameInterval;
    public FrameSubscription loop;
    public final LayerBase scope;
    public final CancellableContinuation taskCont;
    /**
     * Checked at the start of every advance; once it is true, the next advance stops without
     * applying values.
     */
    public boolean cancelled;
    /**
     * finished makes stop run only once, while finishedSignal makes taskCont resume at most once,
     * whether from advance or from stop.
     */
    public boolean finished;
    public boolean finishedSignal;

    public final void advance(double dtSeconds) {
        if (this.finishOnActiveCancel) {
            this.scope.requestFrame();
        }
        if (this.cancelled) {
            stop();
            return;
        }
        double elapsed = this.elapsed + dtSeconds;
        this.elapsed = elapsed;
        // Progress is elapsed over duration, clamped to 0..1; with a 2 s duration and 0.5 s frames
        // it goes 0.25, 0.5, 0.75, 1.0, and the fourth frame stops the tween.
        float p = (float) (elapsed / this.durationSeconds);
        if (!(p < 0.0f)) {
            if (p > 1.0f) {
                p = 1.0f;
            }
        } else {
            p = 0.0f;
        }
        float clamped = p;
        // Item values are written from the raw elapsed seconds, while block receives the eased
        // progress.
        apply(elapsed);
        Float eased = this.easing.transformFloat(clamped);
        this.block.invoke(eased);
        double interval = this.frameInterval;
        long intervalNanos = TimeUnits.toNanos(interval);
        int marker = DurationDefaults.marker;
        // When frameInterval is set, taskCont is resumed once as soon as elapsed reaches it; the
        // tween itself keeps running until progress reaches 1.
        if (intervalNanos != DurationUnits.unset && Double.compare(this.elapsed, DurationUnits.toSeconds(TimeUnits.toNanos(interval))) >= 0 && !this.finishedSignal) {
            this.finishedSignal = true;
            this.taskCont.resumeWith(Unit.INSTANCE);
        }
        if (clamped >= 1.0) {
            stop();
        }
    }

    public final void stop() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        FrameSubscription loop = this.loop;
        if (loop != null) {
            // A closable subscription is closed; any other must be an ExecutorService, or stop
            // throws IllegalArgumentException.
            if (loop instanceof AutoCloseable) {
                loop.close();
            } else {
                if (!((Object) loop instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                }
                ExecutorService service = (ExecutorService) (Object) loop;
                // The shared common pool is never shut down; any other executor is shut down and
                // awaited until it terminates.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
        this.loop = null;
        // Resuming here covers a tween stopped before the early signal in advance fired, so the
        // waiting task is released once stop runs.
        if (!this.finishedSignal) {
            this.finishedSignal = true;
            this.taskCont.resumeWith(Unit.INSTANCE);
        }
    }

    public final void apply(double lastApplied) {
        boolean atStart = SecondsUtils.approxEquals(lastApplied, 0.0);
        List animations = this.animations;
        if (atStart) {
            for (int i = 0; i < animations.size(); i++) {
                ((TweenItem) animations.get(i)).getClass();
            }
        }
        for (int index = 0; index < animations.size(); index++) {
            TweenItem item = (TweenItem) animations.get(index);
            double effectiveDuration = Double.NaN;
            if (SecondsUtils.approxEquals(Double.NaN, Double.NaN)) {
                effectiveDuration = this.durationSeconds - 0.0;
            }
            // Each item's local time is clamped into its span; fraction is local time over span,
            // or 1.0 when the span is not positive or the end has been reached.
            double localSeconds = lastApplied - 0.0;
            if (localSeconds < 0.0) {
                localSeconds = 0.0;
            } else if (localSeconds > effectiveDuration) {
                localSeconds = effectiveDuration;
            }
            int marker = DurationDefaults.marker;
            double fraction = Double.compare(effectiveDuration, DurationUnits.toSeconds(0L)) > 0 && Double.compare(localSeconds, effectiveDuration) < 0 ? localSeconds / effectiveDuration : 1.0;
            double t = this.easing.transform(fraction);
            AnimatedProperty animation = item.animation;
            Easing linear = Easing.LINEAR;
            Object from = item.from;
            DoubleValue to = item.to;
            double start = ((DoubleValue) from).value;
            // A linear blend on the eased fraction: from 10, to 30 and t 0.25 give 15, which is
            // written straight into the target's currentValue.
            double interpolated = (to.value - start) * t + start;
            DoubleValue result = new DoubleValue(interpolated);
            ((Tweenable) animation.target).currentValue = result.value;
        }
    }

    /** Jumps to timeSeconds: the values are applied for that time, and the tween ends if it is the end. */
    public final void setToTime(double timeSeconds) {
        advance(timeSeconds - this.elapsed);
    }

    @Override
    public final String toString() {
        return "TweenComponent(" + this.scope + ")";
    }

    public TweenComponent(LayerBase scope, List animations, double totalDurationSeconds, Curve easing, ResultFunction block, CancellableContinuation taskCont, double frameInterval, boolean finishOnActiveCancel) {
        this.scope = scope;
        this.animations = animations;
        this.easing = easing;
        this.block = block;
        this.taskCont = taskCont;
        this.frameInterval = frameInterval;
        this.finishOnActiveCancel = finishOnActiveCancel;
        this.elapsed = 0.0;
        if (SecondsUtils.approxEquals(totalDurationSeconds, Double.NaN)) {
            // no total duration given: use the longest item
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(animations));
            Iterator iterator = animations.iterator();
            while (iterator.hasNext()) {
                list.add(Double.valueOf(((TweenItem) iterator.next()).duration * 1E06));
            }
            Iterator values = list.iterator();
            Double maxMicros;
            if (!values.hasNext()) {
                maxMicros = null;
            } else {
                double maxValueMicros = ((Number) values.next()).doubleValue();
                while (values.hasNext()) {
                    maxValueMicros = Math.max(maxValueMicros, ((Number) values.next()).doubleValue());
                }
                maxMicros = maxValueMicros;
            }
            totalDurationSeconds = (maxMicros != null ? maxMicros.doubleValue() : 0.0) / 1E06;
        }
        this.durationSeconds = totalDurationSeconds;
        TweenCallback frameCallback = new TweenCallback(this, 0);
        // The subscription is kept in loop so that stop can close it, and a second callback is
        // registered for taskCont's cancellation.
        this.loop = this.scope.subscribe(DispatchKey.frameKey, frameCallback);
        this.taskCont.invokeOnCancellation(new TweenCallback(this, 1));
        // Advancing by zero applies the start values and calls block once, before the first frame
        // arrives.
        advance(0.0);
    }
}
