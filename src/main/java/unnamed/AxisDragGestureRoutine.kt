/*
 * Drives pointer gestures in a coroutine for one of three kinds. Kinds 0 and 1 wait for a press
 * and then run a horizontal (0) or vertical (1) slop wait with a SlopHandler that shares a
 * FloatRef. They report the first change past slop to sink and receiver, follow the drag with an
 * AxisDragCallback, and call onTrue or onFalse on the drag's Boolean result. Kind 2 waits for an
 * up-or-cancel result, launches a PressScopeRoutine in its CoroutineScope and reports a position.
 * invoke builds a fresh instance per pointer scope through create, so label, value and scope
 * belong to a single gesture.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AxisDragGestureRoutine : Continuation2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point. For kinds 0 and 1 it goes 0, then 1 after awaitDown, 2 after the slop wait and
     * 3 after the drag; kind 2 uses only 0 and 1.
     */
    var label: Int = 0
    /**
     * Keeps the PointerEventHandlerCoroutine across suspensions; it is cleared before the final
     * drag wait because the label 3 path reads only the result.
     */
    var value: Any? = null
    val kind: Int
    /**
     * For kind 2 this must hold the CoroutineScope from the first constructor, since create and
     * invokeSuspend cast it back to CoroutineScope.
     */
    var scope: Any? = null
    val sink: Function1<Any?, Any?>
    /**
     * Kinds 0 and 1 store a two-argument callback here that is fed a PointerChange and a Float;
     * kind 2 stores a one-argument callback that is fed an Offset.
     */
    val receiver: Function<Any?>
    /**
     * For kinds 0 and 1, onTrue and onFalse are Function0 callbacks chosen by the drag result. For
     * kind 2, onTrue is a ValueHolder whose value is read as a PointerChange, and onFalse is the
     * DensityDelegate handed to PressScopeRoutine.
     */
    val onTrue: Any?
    val onFalse: Any?

    constructor(
        scope: CoroutineScope,
        sink: Function1<Any?, Any?>,
        receiver: Function1<Any?, Any?>,
        onTrue: ValueHolder,
        onFalse: DensityDelegate,
        completion: Continuation<Any?>?
    ) : super(completion) {
        // This constructor always yields kind 2; the casts in create and invokeSuspend rely on
        // that pairing of kind and field types.
        this.kind = 2
        this.scope = scope
        this.sink = sink
        this.receiver = receiver
        this.onTrue = onTrue
        this.onFalse = onFalse
    }

    /**
     * Kinds 0 and 1 leave scope null here. invokeSuspend later stores the FloatRef in it so the
     * box survives the suspension at label 2.
     */
    constructor(
        sink: Function1<Any?, Any?>,
        receiver: Function2<Any?, Any?, Any?>,
        onTrue: Function0<Any?>,
        onFalse: Function0<Any?>,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(completion) {
        this.kind = kind
        this.sink = sink
        this.receiver = receiver
        this.onTrue = onTrue
        this.onFalse = onFalse
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val a = Unit
        val vk = p1 as PointerEventHandlerCoroutine
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            // p1 must be a PointerEventHandlerCoroutine or the cast throws; each call starts a new
            // instance at label 0, so no label or spilled field carries over from an earlier call.
            0 -> (create(completion, vk) as AxisDragGestureRoutine).invokeSuspend(a)
            1 -> (create(completion, vk) as AxisDragGestureRoutine).invokeSuspend(a)
            else -> (create(completion, vk) as AxisDragGestureRoutine).invokeSuspend(a)
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val onFalse = this.onFalse
        val onTrue = this.onTrue
        val receiver = this.receiver
        return when (kind) {
            0 -> {
                val u = receiver as Function2<Any?, Any?, Any?>
                val q = onTrue as Function0<Any?>
                val q1 = onFalse as Function0<Any?>
                val aw1 = AxisDragGestureRoutine(sink, u, q, q1, completion, 0)
                // value carries the PointerEventHandlerCoroutine pointer scope into the new instance, and
                // invokeSuspend reads it at label 0.
                aw1.value = value
                aw1
            }
            1 -> {
                val u = receiver as Function2<Any?, Any?, Any?>
                val q = onTrue as Function0<Any?>
                val q1 = onFalse as Function0<Any?>
                val aw1 = AxisDragGestureRoutine(sink, u, q, q1, completion, 1)
                aw1.value = value
                aw1
            }
            else -> {
                // Kind 2 is rebuilt through the first constructor, which is why scope must still
                // hold the CoroutineScope at this point.
                val g = scope as CoroutineScope
                val s = receiver as Function1<Any?, Any?>
                val q = onTrue as ValueHolder
                val k1 = onFalse as DensityDelegate
                val aw1 = AxisDragGestureRoutine(g, sink, s, q, k1, completion)
                aw1.value = value
                aw1
            }
        }
    }

    // The label records where the previous suspension happened; kind selects the gesture variant.
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val onTrue = this.onTrue
        val receiver = this.receiver
        val sink = this.sink
        var o1: Any? = COROUTINE_SUSPENDED
        val onFalse = this.onFalse
        val a = Unit
        when (kind) {
            0 -> {
                val u = receiver as Function2<Any?, Any?, Any?>
                val h = this.label
                val o2: Any?
                if (h != 0 && h != 1 && h != 2) {
                    if (h != 3) {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    o2 = result
                } else {
                    val g: Ref.FloatRef
                    val i: PointerEventHandlerCoroutine
                    val o3: Any?
                    if (h == 2) {
                        g = scope as Ref.FloatRef
                        i = value as PointerEventHandlerCoroutine
                        ResultKt.throwOnFailure(result)
                        o3 = result
                    } else {
                        val o4: Any?
                        if (h == 1) {
                            i = value as PointerEventHandlerCoroutine
                            ResultKt.throwOnFailure(result)
                            o4 = result
                        } else {
                            ResultKt.throwOnFailure(result)
                            i = value as PointerEventHandlerCoroutine
                            value = i
                            // Set before awaitDown so a suspended call resumes in the h == 1
                            // branch with the press as its result, rather than waiting for a press
                            // again.
                            label = 1
                            o4 = PointerAwaits.awaitDown(i, this, 2)
                            if (o4 === o1) {
                                return o1
                            }
                        }
                        val s = o4 as PointerChange
                        // A new box for each gesture; SlopHandler gets the same FloatRef, and its
                        // element stays 0f until something writes it.
                        g = Ref.FloatRef()
                        val a1 = s.id
                        val i1 = s.type
                        val zv1 = SlopHandler(g, 0)
                        value = i
                        // Both fields are stored before suspending because, on resume at label 2,
                        // only fields survive and the locals are rebuilt from them.
                        scope = g
                        label = 2
                        o3 = PointerAwaits.awaitHorizontalSlop(i, a1, i1, zv1, this)
                        if (o3 === o1) {
                            return o1
                        }
                    }
                    val s = o3 as PointerChange?
                    if (s == null) {
                        return a
                    }
                    val c = s.position
                    sink.invoke(Offset(c))
                    // Whatever SlopHandler left in the box goes to receiver with the change; if
                    // nothing wrote it, receiver gets 0f.
                    val d = g.element
                    u.invoke(s, d)
                    val a1 = s.id
                    val yv1 = AxisDragCallback(u, 0)
                    value = null
                    scope = null
                    label = 3
                    // The drag is keyed by the id of the change that passed the slop wait.
                    o2 = PointerAwaits.horizontalDrag(i, a1, yv1, this)
                    if (o2 === o1) {
                        return o1
                    }
                }
                // The result must be a Boolean: true invokes onTrue, false invokes onFalse, and
                // exactly one of them runs for each drag that completes.
                if (o2 as Boolean) {
                    (onTrue as Function0<*>).invoke()
                } else {
                    (onFalse as Function0<*>).invoke()
                }
                o1 = a
                return o1
            }
            // Same steps as kind 0, with awaitVerticalSlop, SlopHandler(g, 1), AxisDragCallback(u,
            // 1) and verticalDrag in place of the horizontal calls.
            1 -> {
                val u = receiver as Function2<Any?, Any?, Any?>
                val h = this.label
                val o2: Any?
                if (h != 0 && h != 1 && h != 2) {
                    if (h != 3) {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    o2 = result
                } else {
                    val g: Ref.FloatRef
                    val i: PointerEventHandlerCoroutine
                    val o3: Any?
                    if (h == 2) {
                        g = scope as Ref.FloatRef
                        i = value as PointerEventHandlerCoroutine
                        ResultKt.throwOnFailure(result)
                        o3 = result
                    } else {
                        val o4: Any?
                        if (h == 1) {
                            i = value as PointerEventHandlerCoroutine
                            ResultKt.throwOnFailure(result)
                            o4 = result
                        } else {
                            ResultKt.throwOnFailure(result)
                            i = value as PointerEventHandlerCoroutine
                            value = i
                            label = 1
                            o4 = PointerAwaits.awaitDown(i, this, 2)
                            if (o4 === o1) {
                                return o1
                            }
                        }
                        val s = o4 as PointerChange
                        g = Ref.FloatRef()
                        val a1 = s.id
                        val i1 = s.type
                        val zv1 = SlopHandler(g, 1)
                        value = i
                        scope = g
                        label = 2
                        o3 = PointerAwaits.awaitVerticalSlop(i, a1, i1, zv1, this)
                        if (o3 === o1) {
                            return o1
                        }
                    }
                    val s = o3 as PointerChange?
                    if (s == null) {
                        return a
                    }
                    val c = s.position
                    sink.invoke(Offset(c))
                    val d = g.element
                    u.invoke(s, d)
                    val a1 = s.id
                    val yv1 = AxisDragCallback(u, 1)
                    value = null
                    scope = null
                    label = 3
                    o2 = PointerAwaits.verticalDrag(i, a1, yv1, this)
                    if (o2 === o1) {
                        return o1
                    }
                }
                if (o2 as Boolean) {
                    (onTrue as Function0<*>).invoke()
                } else {
                    (onFalse as Function0<*>).invoke()
                }
                o1 = a
                return o1
            }
            else -> {
                val g = scope as CoroutineScope
                val k1 = onFalse as DensityDelegate
                val h = this.label
                val o2: Any?
                if (h != 0) {
                    if (h != 1) {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val i = value as PointerEventHandlerCoroutine
                    label = 1
                    // Label 1 is set first, so a resumed call lands in the h == 1 branch holding
                    // the up-or-cancel result.
                    o2 = PointerAwaits.awaitUpOrCancel(i, LayoutDirection.Main, this)
                    if (o2 === o1) {
                        return o1
                    }
                }
                // A non-null change is consumed, PressScopeRoutine case 6 is launched and sink
                // gets that change's position. A null result launches case 7 instead, and receiver
                // gets the position of the change held in onTrue.
                val s = o2 as PointerChange?
                if (s != null) {
                    s.consume()
                    CoroutineUtils.launch(g, null, PressScopeRoutine(k1, null, 6), 3)
                    val c = s.position
                    sink.invoke(Offset(c))
                } else {
                    CoroutineUtils.launch(g, null, PressScopeRoutine(k1, null, 7), 3)
                    val s1 = receiver as Function1<Any?, Any?>
                    // onTrue.value must already hold a PointerChange when this branch runs, or the
                    // cast throws.
                    val c = ((onTrue as ValueHolder).value as PointerChange).position
                    s1.invoke(Offset(c))
                }
                o1 = a
                return o1
            }
        }
    }
}
