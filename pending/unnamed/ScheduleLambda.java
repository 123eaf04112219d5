/*
 * Carries one step of a hit-test walk as a deferred callback: the constructor copies every
 * argument into a final field, and invoke() later acts on them, choosing its branch by state. With
 * state 0 it asks ComposeHelpers2.nextNode for the next node of the target's node kind after node.
 * When there is none, the owner's continueHitTest takes over; otherwise the hit is recorded on the
 * HitTestResult together with a new state-0 instance built around the found node, which hands the
 * result a step that continues from there. Any other state passes the looked-up node, null
 * included, straight to the owner's hitTestWithin.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduleLambda extends LambdaBase implements DisposableEffectCallback {
    /**
     * Selects the branch in invoke(): 0 records a hit and chains a further step, and any other
     * value delegates to hitTestWithin.
     */
    public final int state;

    public final HitTestNode owner;
    public final TreeNode node;
    public final HitTestTarget context;
    public final long timestamp;
    public final HitTestResult callback;
    public final boolean animated;
    public final boolean enabled;
    public final float progress;

    public ScheduleLambda(HitTestNode owner, TreeNode node, HitTestTarget context, long timestamp, HitTestResult callback, boolean animated, boolean enabled, float progress, int state) {
        super(0);
        this.state = state;
        this.owner = owner;
        this.node = node;
        this.context = context;
        this.timestamp = timestamp;
        this.callback = callback;
        this.animated = animated;
        this.enabled = enabled;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        HitTestTarget screenOffset = this.context;
        TreeNode node = this.node;
        switch (state) {
            case 0:
                TreeNode offsetNode = ComposeHelpers2.nextNode(node, screenOffset.getNodeKind());

                HitTestNode owner = this.owner;
                HitTestTarget screenOffset2 = this.context;
                long timestamp = this.timestamp;
                HitTestResult hitTestSource = this.callback;
                boolean isTouchEvent = this.animated;
                boolean interceptOutOfBoundsChildEvents = this.enabled;
                if (offsetNode == null) {
                    owner.continueHitTest(screenOffset2,timestamp,hitTestSource,isTouchEvent,interceptOutOfBoundsChildEvents);
                } else {
                    float distanceFromEdge = this.progress;
                    // The new instance differs from this one only in its node, so each recorded
                    // hit moves the search one node further on.
                    ScheduleLambda hitTestSourceProvider = new ScheduleLambda(owner, offsetNode, screenOffset2, timestamp, hitTestSource, isTouchEvent, interceptOutOfBoundsChildEvents, distanceFromEdge, 0);

                    hitTestSource.recordHit(offsetNode,distanceFromEdge,interceptOutOfBoundsChildEvents,hitTestSourceProvider);
                }
                return unit;
            default:
                TreeNode offsetNode1 = ComposeHelpers2.nextNode(node, screenOffset.getNodeKind());

                long timestamp1 = this.timestamp;
                HitTestResult hitTestSource1 = this.callback;
                boolean isTouchEvent1 = this.animated;
                boolean interceptOutOfBoundsChildEvents1 = this.enabled;
                float distanceFromEdge1 = this.progress;
                this.owner.hitTestWithin(offsetNode1,this.context,timestamp1,hitTestSource1,isTouchEvent1,interceptOutOfBoundsChildEvents1,distanceFromEdge1);
                return unit;
        }
    }
}
