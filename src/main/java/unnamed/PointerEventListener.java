/*
 * Bridges touch and mouse input onto one NavigationService, in a mode fixed by which constructor
 * ran. In mode 0 it receives touch frames, maps every touch through the service's coordinate
 * mapper and dispatches the frame. For single-touch frames it also fills and dispatches the shared
 * MouseEvent as a primary-button press, drag or release. In the other mode it receives
 * MouseEvents, maps their position, updates the shared press state and drives
 * SentinelValue.finishFrame with the matching touch type, then dispatches the event. Both modes
 * record press and release positions and times in the shared holders.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PointerEventListener implements ResultFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats every value other than
     * 0 as the mouse path.
     */
    public final int mode;
    public final NavigationService dispatcher;
    public final Input hoverState;
    public final ObjectHolder lastPosition;
    public final LongHolder lastTimestamp;
    /**
     * Holds a MouseEvent in mode 0 and a FrameClock in mode 1; each constructor fixes the right
     * type, and invoke casts accordingly.
     */
    public final CodeVisitor eventSink;
    public final ObjectHolder endPosition;
    public final LongHolder endTimestamp;
    public final BooleanHolder pressedFlag;

    /**
     * Touch-mode constructor; the MouseEvent passed in is reused and overwritten for every
     * synthesized event.
     */
    public PointerEventListener(Input hoverState, NavigationService dispatcher, MouseEvent eventSink, BooleanHolder pressedFlag, ObjectHolder lastPosition, LongHolder lastTimestamp, ObjectHolder endPosition, LongHolder endTimestamp) {
        this.mode = 0;
        this.hoverState = hoverState;
        this.dispatcher = dispatcher;
        this.eventSink = eventSink;
        this.pressedFlag = pressedFlag;
        this.lastPosition = lastPosition;
        this.lastTimestamp = lastTimestamp;
        this.endPosition = endPosition;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public final Object invoke(Object param) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BooleanHolder pressedFlag = this.pressedFlag;
        LongHolder endTimestamp = this.endTimestamp;
        ObjectHolder endPosition = this.endPosition;
        CodeVisitor eventSink = this.eventSink;
        LongHolder lastTimestamp = this.lastTimestamp;
        ObjectHolder lastPosition = this.lastPosition;
        Input hoverState = this.hoverState;
        switch (mode) {
            case 0: {
                MouseEvent event = (MouseEvent) eventSink;
                FrameClock source = (FrameClock) param;
                Logger logger = InputLogging.LOGGER;
                LogLevel level = LogLevel.TRACE;
                // The level is checked first so the message string is only built when trace
                // logging is on.
                if (logger.isEnabled(level)) {
                    logger.log(level, "eventDispatcher.addEventListener<TouchEvent>:" + source);
                }

                // The incoming frame is copied into the listener's own frame, and all later
                // mapping and dispatch work on that copy.
                hoverState.frameClock.copyFrom(source);
                FrameClock status = hoverState.frameClock;
                ObjectArrayList pointerState = status.touches;
                Iterator iterator = pointerState.iterator();
                NavigationService navigationService = this.dispatcher;
                while (iterator.hasNext()) {
                    SpecConstants touchEvent = (SpecConstants) iterator.next();
                    Point offset3 = touchEvent.position;
                    double x = offset3.x;
                    double y = offset3.y;
                    // A new Point is handed to the mapper and the mapped result replaces the
                    // touch's position, so the dispatched frame carries mapped coordinates.
                    Point offset = new Point(x, y);
                    ConstraintFunction mapper = navigationService.coordinateMapper;
                    touchEvent.position = mapper.map(offset);      // 映射触摸坐标
                }

                navigationService.dispatch(status);
                // Only frames with exactly one touch produce a mouse event; empty and multi-touch
                // frames are dispatched as touches only.
                if (pointerState.size == 1) {
                    TouchType touchType = status.type;
                    boolean isDown;
                    if (touchType == TouchType.START) {
                        isDown = true;
                    } else {
                        isDown = false;
                    }

                    boolean isUp;
                    if (touchType == TouchType.END) {
                        isUp = true;
                    } else {
                        isUp = false;
                    }

                    Point offset3 = ((SpecConstants) CollectionsKt.first(pointerState)).position;
                    double x = offset3.x;
                    double y = offset3.y;
                    MouseButton button = MouseButton.PRIMARY;
                    int mask = button.mask;
                    // A press sets the primary mask bit in count, which works as a bitmask of held
                    // buttons (count 0b10 with mask 0b01 becomes 0b11), and records where and when
                    // the press began. A release clears that bit again.
                    if (isDown) {
                        hoverState.count |= mask;
                        hoverState.offset = offset3;
                        lastPosition.value = offset3;
                        lastTimestamp.value = System.currentTimeMillis();
                    } else if (isUp) {
                        hoverState.count &= ~mask;
                        hoverState.offset = offset3;
                        // endPosition takes the service's input offset, not the touch position.
                        endPosition.value = navigationService.inputState.offset;
                    } else {
                        // A frame that is neither a start nor an end is treated as a move and
                        // reported as a drag below.
                        SentinelValue.updateWindowState(navigationService, pressedFlag, endTimestamp, offset3, true);
                    }

                    event.button = button;
                    // pressed stays true for start and move frames and is false only on end.
                    event.pressed = !isUp;
                    // The cast truncates toward zero, e.g. 12.7 becomes 12 and -0.5 becomes 0.
                    event.x = (int) x;              // 转为int
                    event.y = (int) y;
                    event.consumed = false;
                    // consumed is reset because the same MouseEvent object is reused, and
                    // synthetic marks the event as generated from a touch.
                    event.synthetic = true;
                    MouseEventType what;
                    if (isDown) {
                        what = MouseEventType.DOWN;
                    } else if (isUp) {
                        what = MouseEventType.UP;
                    } else {
                        what = MouseEventType.DRAG;
                    }

                    event.type = what;
                    navigationService.dispatch(event);                          // 派发事件
                    // pressedFlag is set only after the release has been dispatched.
                    if (isUp) {
                        pressedFlag.value = true;
                    }
                }
                return unit;
            }

            default: {
                NavigationService navigationService = this.dispatcher;
                Input scope = navigationService.inputState;
                FrameClock source = (FrameClock) eventSink;
                MouseEvent event = (MouseEvent) param;
                Logger logger = InputLogging.LOGGER;
                LogLevel level = LogLevel.TRACE;
                if (logger.isEnabled(level)) {
                    logger.log(level, "eventDispatcher.addEventListener<MouseEvent>:" + event);
                }

                double xx = event.x;
                int y = event.y;
                // The int y widens to double, and the mapped point drives every branch below.
                Point offset = new Point(xx, y);
                ConstraintFunction mapper = navigationService.coordinateMapper;
                Point adjusted = mapper.map(offset);
                MouseEventType type = event.type;
                // Branches on the enum ordinal, so reordering MouseEventType constants changes
                // which handling each type gets.
                switch (type.ordinal()) {
                    // Ordinals 0 and 5 update window state with true and ordinal 6 with false;
                    // none of these calls finishFrame.
                    case 0:
                        SentinelValue.updateWindowState(navigationService, pressedFlag, endTimestamp, adjusted, true);
                        break;
                    case 1:
                        // Ordinal 1 is handled as a move: it stores the position and time and
                        // continues the frame with KEEP.
                        scope.offset = adjusted;
                        endTimestamp.value = System.currentTimeMillis();
                        SentinelValue.finishFrame(source, navigationService, adjusted, event.button, TouchType.MOVE, TouchStatus.KEEP);
                        break;
                    case 2: {
                        // Ordinal 2 is handled as a release of event.button. Its mask bit is
                        // cleared, endPosition takes the input state's offset, and the touch is
                        // ended with REMOVE.
                        MouseButton released = event.button;
                        hoverState.count &= ~released.mask;
                        hoverState.offset = adjusted;
                        endPosition.value = scope.offset;
                        SentinelValue.finishFrame(source, navigationService, adjusted, released, TouchType.END, TouchStatus.REMOVE);
                        break;
                    }
                    case 3: {
                        // Ordinal 3 is handled as a press. The button's bit is set, the start
                        // position and time are recorded, and a touch is added with START.
                        MouseButton pressed = event.button;
                        hoverState.count |= pressed.mask;
                        hoverState.offset = adjusted;
                        lastPosition.value = adjusted;
                        lastTimestamp.value = System.currentTimeMillis();
                        SentinelValue.finishFrame(source, navigationService, adjusted, event.button, TouchType.START, TouchStatus.ADD);
                        break;
                    }
                    // Ordinals 4 and 7 change no state but are still dispatched.
                    case 4:
                    case 7:
                        break;
                    case 5:
                        SentinelValue.updateWindowState(navigationService, pressedFlag, endTimestamp, adjusted, true);
                        break;
                    case 6:
                        SentinelValue.updateWindowState(navigationService, pressedFlag, endTimestamp, adjusted, false);
                        break;
                    default:
                        // Any other ordinal returns null without dispatching the event.
                        CoroutineLog.unreachable();
                        return null;
                }

                // The MouseEvent is dispatched with its original coordinates; only the frame and
                // the holders receive mapped ones.
                navigationService.dispatch(event);
                return unit;
            }
        }
    }

    /**
     * Mouse-mode constructor; the FrameClock passed in is the frame that finishFrame continues.
     */
    public PointerEventListener(NavigationService dispatcher, Input hoverState, ObjectHolder lastPosition, LongHolder lastTimestamp, FrameClock eventSink, ObjectHolder endPosition, LongHolder endTimestamp, BooleanHolder pressedFlag) {
        this.mode = 1;
        this.dispatcher = dispatcher;
        this.hoverState = hoverState;
        this.lastPosition = lastPosition;
        this.lastTimestamp = lastTimestamp;
        this.eventSink = eventSink;
        this.endPosition = endPosition;
        this.endTimestamp = endTimestamp;
        this.pressedFlag = pressedFlag;
    }
}
