package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.time.DurationUnit;

/**
 * One lambda body per caseId, with first and second as its captured values and arg as its
 * parameter. Every case casts these to fixed types, so the constructor's caseId must match what
 * first, second and the calling site pass.
 */
public final class CaseRunner implements ResultFunction {
    public final int caseId;
    public final Object first;
    public final Object second;

    public CaseRunner(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                Animatable animated = (Animatable) this.first;
                MutableFloatState holder = (MutableFloatState) this.second;
                LayerScope scope = (LayerScope) arg;
                // The animated value is used only while the holder's float is non-zero. Otherwise
                // the primary value is forced to 0.
                scope.setAlpha(holder.getFloatValue() != 0.0F ? ((Number) animated.value()).floatValue() : 0.0F);
                return unit;
            }
            case 1: {
                Ref.FloatRef accumulator = (Ref.FloatRef) this.first;
                MutableState2 state = (MutableState2) this.second;
                Offset offset = (Offset) arg;
                accumulator.element = 0.0F;
                state.setValue(Boolean.FALSE);
                return unit;
            }
/* Cases 2, 4 and 5 name classes that are not in the tree (2: a DisposableEffect result of unknown
   behaviour; 4 and 5: the engine's gamepad and reshape handlers, registered by SentinelValue.kt's
   disabled scene code, the only code that builds them); kept out of the compile until a caller
   needs them.
            case 2: {
                ReactiveScope reactiveScope = (ReactiveScope) this.first;
                ReactiveFlow reactiveFlow = (ReactiveFlow) this.second;
                ReactiveFlow value = (ReactiveFlow) arg;
                return new ReactiveBinding(reactiveScope, reactiveFlow);
            }
*/
            case 3: {
                HandlerExecutor host = (HandlerExecutor) this.first;
                ApplyTypefaceTask task = (ApplyTypefaceTask) this.second;
                Throwable throwable = (Throwable) arg;
                // Removes the pending typeface task from the handler, so it never runs after this
                // completion.
                host.handler.removeCallbacks(task);
                return unit;
            }
/* (cases 4 and 5: kept out of the compile, see above)
            case 4: {
                EventDispatcher dispatcher = (NavigationService) this.first;
                Input editorState = (Input) this.second;
                StateUpdate update = (StateUpdate) arg;
                GamepadState[] states = update.states;
                // Each incoming state is copied into the slot named by its own index, so that
                // index must lie within printableRanges.
                for (GamepadState state : states) {
                    editorState.printableRanges[state.index].copyFrom(state);
                }
                // Pending is rebuilt from every active slot, not only the updated ones. Clearing
                // first keeps a slot from being listed twice.
                editorState.pending.clear();
                GamepadState[] states2 = editorState.printableRanges;
                for (GamepadState state : states2) {
                    if (state.active) {
                        editorState.pending.add(state);
                    }
                }
                // Dispatch comes last, so listeners see the slots and pending list already
                // updated.
                dispatcher.dispatch(update);
                return unit;
            }
            case 5: {
                NavigationService service = (NavigationService) this.first;
                AbstractRenderer renderer = (AbstractRenderer) this.second;
                ReshapeEvent event = (ReshapeEvent) arg;
                NativeRendererHolder nativeRendererHolder = renderer.counter;
                int holderWidth = nativeRendererHolder.width;
                int holderHeight = nativeRendererHolder.height;
                service.windowSize = new Size(holderWidth, holderHeight);
                ViewportTransform viewport = service.viewport;
                int virtualWidth = service.virtualWidth;
                int virtualHeight = service.virtualHeight;
                FloatSize virtualSizeF = new FloatSize(virtualWidth, virtualHeight);
                Size windowSize = service.windowSize;
                float windowWidthF = windowSize.width;
                float windowHeightF = windowSize.height;
                FloatSize windowSizeF = new FloatSize(windowWidthF, windowHeightF);
                ScaleMode scaleMode = service.scaleMode;
                Anchor anchor = service.anchor;
                PropertyAccessor property = new PropertyAccessor(service, NavigationService.class, "virtualSize", "getVirtualSize()Lkorlibs/math/geom/SizeInt;", 0, 4);
                PropertyAccessor property2 = new PropertyAccessor(service, NavigationService.class, "targetSize", "getTargetSize()Lkorlibs/math/geom/SizeInt;", 0, 5);
                int virtualW = (int) virtualSizeF.width;
                int virtualH = (int) virtualSizeF.height;
                Size sizeInt = new Size(virtualW, virtualH);
                int windowW = (int) windowSizeF.width;
                int windowH = (int) windowSizeF.height;
                // Both sizes are written and then read back through the property, so whatever the
                // property stores is what the maths uses.
                property.set(sizeInt);
                Size virtualSize = (Size) property.get();
                Combiner transform = (Combiner) scaleMode.transform;
                float currentWidth = virtualSize.width;
                float currentHeight = virtualSize.height;
                FloatSize target = (FloatSize) transform.combine(new FloatSize(currentWidth, currentHeight), new FloatSize((float) windowW, (float) windowH));
                int targetW = (int) target.width;
                int targetH = (int) target.height;
                property2.set(new Size(targetW, targetH));
                // Scale is target size over virtual size per axis. For a 100x100 virtual size
                // whose target comes out as 100x100 in a 200x100 window, scaleX is 1 and
                // scaledWidth is 200.
                double scaleX = (double) ((Size) property2.get()).width / virtualW;
                double scaleY = (double) ((Size) property2.get()).height / virtualH;
                int scaledWidth = (int) Math.rint(windowW / scaleX);
                int scaledHeight = (int) Math.rint(windowH / scaleY);
                double d = 1.0 * scaleX;
                double d2 = scaleX * 0.0;
                double d3 = 0.0 * scaleY;
                double d4 = 1.0 * scaleY;
                // The spare space is split by the anchor ratio. In the example, (200 - 100) * 0.5
                // gives an offsetX of 50.
                double offsetX = (int) Math.rint((scaledWidth - virtualW) * anchor.ratioX);
                double offsetY = (int) Math.rint((scaledHeight - virtualH) * anchor.ratioY);
                // With no shear, the translation is the scale times the offset: 1 * 50 = 50 in the
                // example.
                Matrix2 matrix = new Matrix2(d, d2, d3, d4, d3 * offsetY + d * offsetX + 0.0, offsetY * d4 + offsetX * d2 + 0.0);
                viewport.virtualToReal = matrix;
                // The inverse and its parts are derived from the new virtualToReal, so they must
                // follow its assignment.
                viewport.realToVirtual = matrix.invert();
                ((Matrix2) viewport.virtualToReal).decompose();
                viewport.realToVirtualParts = ((Matrix2) viewport.realToVirtual).decompose();
                viewport.setOffset(new IntPoint(0, 0));
                Double.isNaN(((Matrix2) viewport.realToVirtual).a);
                LayoutOption option = LayoutOption.DEFAULT;
                service.stage.virtualToReal = (Matrix2) viewport.virtualToReal;
                ReshapeEvent reshapeEvent = service.reshapeEvent;
                Size size2 = service.windowSize;
                reshapeEvent.width = size2.width;
                reshapeEvent.height = size2.height;
                // The reshape event goes out before the views-resized event, and the updater runs
                // only after both.
                service.dispatch(reshapeEvent);
                ViewsResizedEvent viewsResizedEvent = service.resizedEvent;
                viewsResizedEvent.size = service.currentSize;
                service.dispatch(viewsResizedEvent);
                service.updater.update();
                return unit;
            }
*/
            case 2:
            case 4:
            case 5:
                throw new IllegalStateException("CaseRunner case " + caseId + " is not compiled in");
            case 6: {
                ResultFunction callback = (ResultFunction) this.first;
                MutableIntState holder = (MutableIntState) this.second;
                Integer value = (Integer) arg;
                // The holder is updated before the callback runs, so the callback already sees the
                // new value.
                holder.setIntValue(value);
                callback.invoke(value);
                return unit;
            }
            case 7: {
                AnimatedState destinationState = (MutableState2) this.first;
                GameController gameController = (GameController) this.second;
                NodeWrapper childBounds = (NodeWrapper) arg;
                NodeWrapper dstBounds = (NodeWrapper) destinationState.getValue();
                // Runs only when a destination exists and both sides are attached. Otherwise the
                // state is left untouched.
                if (dstBounds != null && dstBounds.isAttached() && childBounds.isAttached()) {
                    long drawOffset = dstBounds.positionOf(childBounds, 0L);
                    float x = Offset.getX(drawOffset);
                    // Size packs width in the high 32 bits and height in the low 32 bits. An
                    // offset of (10, 20) with a 40x30 size gives a centre of (30, 35).
                    float centerX = (int) (childBounds.getSize() >> 32) / 2.0F + x;
                    float y = Offset.getY(drawOffset);
                    long vectorOffset = Offsets.of(centerX, (int) (childBounds.getSize() & 0xffffffffL) / 2.0F + y);
                    AtomicState state = gameController.state;
                    Object value;
                    // retries until the state is swapped without a concurrent change
                    while (!state.compareAndSet(value = state.getValue(),
                            GameState.copy((GameState) value, null, null, 0, null, null, null, null, false, false, 0, false, 0,
                            null, false, null, false, false, false, null, 0.0F, Offset.getX(drawOffset),
                            Offset.getY(drawOffset), Offset.getX(vectorOffset),
                            Offset.getY(vectorOffset), false, false, false, false, false, false, 0, false, 0, 0L,
                            false, -15728641, 7))) {}
                }
                return unit;
            }
            case 8: {
                Ref.FloatRef accumulator = (Ref.FloatRef) this.first;
                Ref.BooleanRef flag = (Ref.BooleanRef) this.second;
                Offset offset = (Offset) arg;
                accumulator.element = 0.0F;
                flag.element = false;
                return unit;
            }
            case 9: {
                TargetSetter setter = (TargetSetter) this.first;
                ScaleSource source = (ScaleSource) this.second;
                long duration = DurationMath.toDuration(((DispatchKey) arg).time);
                double factor = source.getFactor();
                int intConstant = DurationDefaults.marker;
                int rounded = MathKt.roundToInt(factor);
                long result;
                // A whole-number factor uses the exact integer multiply. For example, 2.0 goes
                // here and 1.5 takes the double path.
                if (rounded == factor) {
                    result = DurationMath.times(duration, rounded);
                } else {
                    // the lowest bit tells whether the value is held in milliseconds or nanoseconds
                    int unitBit = (int) duration & 1;
                    DurationUnit millis = DurationUnit.MILLISECONDS;
                    DurationUnit nanos = DurationUnit.NANOSECONDS;
                    DurationUnit timeUnit;
                    if (unitBit == 0) {
                        timeUnit = nanos;
                    } else {
                        timeUnit = millis;
                    }
                    // Infinite durations become infinite doubles, so scaling keeps them infinite.
                    result = DurationMath.fromDouble((duration == DurationMath.INFINITE ? Double.POSITIVE_INFINITY
                            : duration == DurationMath.NEG_INFINITE ? Double.NEGATIVE_INFINITY
                            : DurationMath.convertUnit(duration >> 1, unitBit == 0 ? nanos : millis, timeUnit)) * factor,
                            timeUnit);
                }
                setter.apply(source, DurationMath.box(result));
                return unit;
            }
            default: {
                AnimatedState visible = (MutableState2) this.first;
                AnimatedState amount = (AnimatedState) this.second;
                LayerScope scope = (LayerScope) arg;
                // Secondary gets the full amount and tertiary gets half, both only while visible.
                // An amount of 0.8 gives 0.8 and 0.4, and hidden gives 0 for both.
                scope.setShadowElevation(((Boolean) visible.getValue()).booleanValue() ? ((Number) amount.getValue()).floatValue() : 0.0F);
                scope.setTranslationY(((Boolean) visible.getValue()).booleanValue() ? ((Number) amount.getValue()).floatValue() * 0.5F : 0.0F);
                return unit;
            }
        }
    }
}
