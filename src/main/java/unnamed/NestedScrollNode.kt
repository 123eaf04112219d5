/*
 * Links a scroll holder into a chain of matching ancestor nodes so that scroll and fling amounts
 * pass up the tree. Attaching stores this node, a callback and the node's coroutine scope in
 * holder. Detaching clears the link only while this node still owns it. findParentNode finds the
 * nearest ancestor with the same key and class. Each dispatch method recurses through that
 * ancestor and adds its result to this node's own zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    var holder: DelayHelper
) : ModifierNode(), NestedScrollNodeMarker {

    override val key: String
        get() = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    init {
        // The nested-scroll kind bit that ancestor walks test for.
        kindSet = kindSet or 0x40000
    }

    override fun onAttach() {
        holder.parentLink = this
        holder.lazy = NestedScrollNodeCallback(13, this)
        holder.coroutineScope = nodeScope()
    }

    /**
     * A newer node may have taken over holder.parentLink, and the identity check stops this detach
     * from clearing that link.
     */
    override fun onDetach() {
        if (holder.parentLink === this) {
            holder.parentLink = null
        }
    }

    /**
     * The parent is asked first, and it asks its own parent in turn, so the outermost ancestor
     * with a scope wins. Holder's own scope is used only when no ancestor has one; with none at
     * all it logs and returns null.
     */
    fun getCoroutineScope(): CoroutineScope? {
        val parent = findParentNode()
        if (parent != null) {
            val parentScope = parent.getCoroutineScope()
            if (parentScope != null) {
                return parentScope
            }
        }
        holder.coroutineScope?.let {
            return it
        }
        CoroutineLog.log("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    /**
     * Returns null when this node is detached. When this node is attached but its delegate is not,
     * it logs and also returns null.
     */
    fun findParentNode(): NestedScrollNode? {
        var parent: NestedScrollNodeMarker? = null
        if (isAttached) {
            val delegate = node
            if (delegate.isAttached) {
                var target: ModifierNode? = delegate.parent
                var layoutNode: LayoutNode? = LayoutNodes.parentOf(this)
                // Walks up the ancestors looking for the nearest node with the same key and class
                while (layoutNode != null) {
                    // Layout nodes whose aggregate kind set lacks the bit are skipped whole.
                    // Scanning starts at this node's own parent, and later starts at each ancestor
                    // layout node's tail.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                        while (target != null) {
                            if ((target.kindSet and 0x40000) != 0) {
                                var current: ModifierNode? = target
                                var stack: NodeList? = null
                                // Depth-first search over a node and its delegates. A single
                                // matching delegate is followed in place, while two or more are
                                // pushed onto stack, which is created on first use with room for
                                // 16, and popped later.
                                while (current != null) {
                                    if (current is NestedScrollNodeMarker) {
                                        val candidate = current
                                        if (key == candidate.key && candidate.javaClass == NestedScrollNode::class.java) {
                                            parent = candidate
                                            return parent as NestedScrollNode?
                                        }
                                    } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
                                        var count = 0
                                        var delegateNode = current.delegate
                                        while (delegateNode != null) {
                                            if ((delegateNode.kindSet and 0x40000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegateNode
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeList(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegateNode)
                                                }
                                            }
                                            delegateNode = delegateNode.child
                                        }
                                        // With exactly one matching delegate, current already
                                        // points at it, so the loop restarts without popping.
                                        if (count == 1) continue
                                    }
                                    current = LayoutNodes.pop(stack)
                                }
                            }
                            target = target.parent
                        }
                    }
                    // No match was found in this layout node, so the search moves to its parent
                    // and scans that one from its tail.
                    layoutNode = layoutNode.getParent()
                    target = layoutNode?.nodes?.tail
                }
                return parent as NestedScrollNode?
            }
            CoroutineLog.log("visitAncestors called on an unattached node")
        }
        return null
    }

    /**
     * This node consumes nothing itself. The parent receives consumed and available combined with
     * that zero, and the result is what the parent chain consumed, or zero when there is no
     * attached parent.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        val selfConsumed = Velocity(0L).packedValue
        val parent = if (isAttached) findParentNode() else null
        var consumedByParent = 0L
        if (parent != null) {
            consumedByParent = parent.dispatchPostFling(
                Velocity.plus(consumed, selfConsumed),
                Velocity.minus(available, selfConsumed)
            ).packedValue
        }
        return Velocity(Velocity.plus(selfConsumed, consumedByParent))
    }

    /**
     * Works the same way as post-fling but without suspending: the result is the parent chain's
     * consumed offset, or zero with no parent.
     */
    fun dispatchPostScroll(consumed: Long, available: Long, source: Int): Long {
        val parent = if (isAttached) findParentNode() else null
        val consumedByParentFromDispatcher = if (parent != null) parent.dispatchPostScroll(Offset.plus(consumed, 0L), Offset.minus(available, 0L), source) else 0L
        val totalConsumed = Offset.plus(0L, consumedByParentFromDispatcher)
        return totalConsumed
    }

    /**
     * Pre-scroll reaches the parent before this node, and only what the parent chain consumed is
     * returned.
     */
    fun dispatchPreScroll(available: Long, source: Int): Long {
        val parent = if (isAttached) findParentNode() else null
        val consumedByParentFromDispatcher = if (parent != null) parent.dispatchPreScroll(available, source) else 0L
        val remaining = Offset.minus(available, consumedByParentFromDispatcher)
        val consumedByChild = Offset.plus(consumedByParentFromDispatcher, 0L)
        return consumedByChild
    }

    /**
     * The parent sees the full available velocity first, and the total is the parent's consumption
     * plus this node's zero.
     */
    suspend fun dispatchPreFling(available: Long): Velocity {
        val parent = if (isAttached) findParentNode() else null
        val consumedByParentFromDispatcher = if (parent != null) parent.dispatchPreFling(available).packedValue else 0L
        val remaining = Velocity.minus(available, consumedByParentFromDispatcher)
        val selfConsumed = Velocity(0L)
        val totalConsumed = Velocity.plus(consumedByParentFromDispatcher, selfConsumed.packedValue)
        return Velocity(totalConsumed)
    }
}
