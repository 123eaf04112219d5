package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a circular linked list (kotlinx's LockFreeLinkedListNode as a job's node list uses it).
 * The list head is a node too and a lone node links to itself, so a walk ends back at the head.
 */
public class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");

    public volatile Object next = this;

    public final LinkedNode nextNode() {
        return (LinkedNode) NEXT.get(this);
    }

    /** Links node in after the last node, that is just before this head. */
    public final void addLast(LinkedNode node) {
        LinkedNode last = this;
        while (last.nextNode() != this) {
            last = last.nextNode();
        }
        NEXT.set(node, this);
        NEXT.set(last, node);
    }
}
