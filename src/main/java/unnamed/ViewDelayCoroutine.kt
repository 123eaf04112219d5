/*
 * Holds two suspend-lambda bodies, selected by the variant fixed in each constructor. invoke makes
 * a copy through create, binds the receiver to it and runs invokeSuspend. The three untyped fields
 * are reused per variant. In variant 0 they hold the job, then the node list and current node
 * across suspensions. In variant 1 they hold the context, view and anchor view. label records
 * where the next resume continues.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Variant 0 yields the child jobs of a job; variant 1 tracks a press on a view and reports a long press.
class ViewDelayCoroutine : SizedContinuation, Function2<Any?, Any?, Any?> {
	var label: Int = 0
	var receiver: Any? = null
	val variant: Int
	var contextOrList: Any? = null
	var viewOrNode: Any? = null
	val anchorOrJob: Any

	constructor(context: Context, view: View, anchorView: View, completion: Continuation<Any?>?) : super(2, completion) {
		this.variant = 1
		this.contextOrList = context
		this.viewOrNode = view
		this.anchorOrJob = anchorView
	}

	/**
	 * Only the job is stored here; contextOrList and viewOrNode are filled with the list and
	 * current node while iterating.
	 */
	constructor(completion: Continuation<Any?>?, job: BaseJob) : super(2, completion) {
		this.variant = 0
		this.anchorOrJob = job
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = Unit
		return when (this.variant) {
			0 -> {
				val scope = p1 as CoroutineHolder
				(create(p2 as Continuation<Any?>, scope) as ViewDelayCoroutine).invokeSuspend(unit)
			}
			else -> {
				val scope = p1 as PointerEventHandlerCoroutine
				(create(p2 as Continuation<Any?>, scope) as ViewDelayCoroutine).invokeSuspend(unit)
			}
		}
	}

	override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
		return when (this.variant) {
			0 -> {
				val copy = ViewDelayCoroutine(completion, this.anchorOrJob as BaseJob)
				copy.receiver = receiver
				copy
			}
			else -> {
				val copy = ViewDelayCoroutine(this.contextOrList as Context, this.viewOrNode as View, this.anchorOrJob as View, completion)
				copy.receiver = receiver
				copy
			}
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		val unit = Unit
		when (this.variant) {
			0 -> {
				val label = this.label
				val list: JobNodeList
				val scope: CoroutineHolder
				var node: LinkedNode
				// A nonzero label means resuming. Label 1 ends after a single child, and label 2
				// continues the walk from the saved node.
				if (label != 0) {
					if (label == 1) {
						ResultKt.throwOnFailure(result)
						return unit
					}
					if (label != 2) {
						CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					val current = this.viewOrNode as ChildLinkNode
					list = this.contextOrList as JobNodeList
					scope = this.receiver as CoroutineHolder
					ResultKt.throwOnFailure(result)
					// The walk resumes from the node after the one whose child was just yielded.
					node = current.nextNode()
				} else {
					ResultKt.throwOnFailure(result)
					scope = this.receiver as CoroutineHolder
					val job = anchorOrJob as BaseJob
					val state = BaseJob.STATE.get(job)
					// A state that is itself a child link yields that one child with label 1, so
					// its resume ends the coroutine.
					if (state is ChildLinkNode) {
						val child = state.childJob
						this.label = 1
						scope.yieldItem(child, this)
						return COROUTINE_SUSPENDED
					}
					// A state that is not an IncompleteState yields nothing, and neither does an
					// incomplete state without a list.
					if (state !is IncompleteState) {
						return unit
					}
					list = state.list() ?: return unit
					node = LinkedNode.NEXT.get(list) as LinkedNode
				}
				// Walks the list from the head's next node until it comes back to the list itself,
				// skipping nodes that are not child links. The list and node are saved before each
				// yield so a resume at label 2 continues the walk.
				while (true) {
					if (node == list) {
						return unit
					}
					if (node is ChildLinkNode) {
						val child = node.childJob
						this.receiver = scope
						this.contextOrList = list
						this.viewOrNode = node
						this.label = 2
						scope.yieldItem(child, this)
						break
					}
					node = node.nextNode()
				}
				return COROUTINE_SUSPENDED
			}
			else -> {
				// Label 0 awaits a down event, label 1 then runs a 1200 ms timed wait, label 2
				// handles that wait resuming, and label 3 awaits release after a long press.
				val scope = this.receiver as PointerEventHandlerCoroutine?
				val label = this.label
				var timedOut = false
				if (label != 0) {
					if (label != 1) {
						if (label != 2) {
							if (label == 3) {
								try {
									ResultKt.throwOnFailure(result)
									return unit
								} catch (e: Exception) {
									return unit
								}
							}
							CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						// A timeout raised on resume at label 2 sets timedOut, which skips a
						// second timed wait and goes straight to the long press.
						try {
							ResultKt.throwOnFailure(result)
							return unit
						} catch (e: PointerTimeoutException) {
							timedOut = true
						}
					} else {
						ResultKt.throwOnFailure(result)
					}
				} else {
					ResultKt.throwOnFailure(result)
					this.receiver = scope
					this.label = 1
					if (PointerAwaits.awaitDown(scope!!, this, 3) == COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				if (!timedOut) {
					try {
						val waitBlock = PointerTimeoutBlock(1, null)
						this.receiver = scope
						this.label = 2
						// Finishing within 1200 ms returns without a long press; only a
						// PointerTimeoutException leads to onLongPress.
						if (scope!!.withTimeout(1200L, waitBlock, this) == COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
						return unit
					} catch (e: PointerTimeoutException) {
						// the press outlasted the timeout: handled as a long press below
					}
				}
				ViewActions.onLongPress(this.contextOrList as Context, this.viewOrNode as View, anchorOrJob as View)
				try {
					// After the long press, the coroutine waits for the pointer to go up or be
					// cancelled. An exception here ends it quietly, as label 3 also does on
					// resume.
					this.receiver = null
					this.label = 3
					if (PointerAwaits.awaitUpOrCancel(scope!!, LayoutDirection.Main, this) != COROUTINE_SUSPENDED) {
						return unit
					}
				} catch (e: Exception) {
					return unit
				}
				return COROUTINE_SUSPENDED
			}
		}
	}
}
