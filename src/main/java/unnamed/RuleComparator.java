package unnamed;

import android.view.InputDevice;

import java.util.Arrays;
import java.util.Comparator;

/**
 * One comparator covering several orderings, with the mode picking the rule. Only modes 0 to 5
 * have named constants.
 */
public final class RuleComparator implements Comparator {
    public static final RuleComparator BOUNDS = new RuleComparator(0);
    public static final RuleComparator BOUNDS_REVERSED = new RuleComparator(1);
    public static final RuleComparator X_POSITION = new RuleComparator(2);
    public static final RuleComparator Z_ORDER = new RuleComparator(3);
    public static final RuleComparator FOCUS_ORDER = new RuleComparator(4);
    public static final RuleComparator ID_ORDER = new RuleComparator(5);
    public final int mode;

    public RuleComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
/* Kept out of the compile: the semantics, focus, entry and size-candidate orderings name classes not in the tree, and nothing sorts with these modes (of the named constants only Z_ORDER is compiled in).
            case 0:
                TextLayout textLayout = (TextLayout) obj;
                TextLayout textLayout2 = (TextLayout) obj2;
                Bounds bounds = textLayout.getBounds();
                Bounds bounds2 = textLayout2.getBounds();
                // Compares the left edge first, then top, bottom and right as tie-breakers, all
                // ascending.
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    int compare2 = Float.compare(bounds.top, bounds2.top);
                    if (compare2 == 0) {
                        int compare3 = Float.compare(bounds.bottom, bounds2.bottom);
                        return compare3 == 0 ? Float.compare(bounds.right, bounds2.right) : compare3;
                    }
                    return compare2;
                }
                return compare;
            case 1:
                TextLayout textLayout3 = (TextLayout) obj;
                TextLayout textLayout4 = (TextLayout) obj2;
                Bounds bounds3 = textLayout3.getBounds();
                Bounds bounds4 = textLayout4.getBounds();
                // Arguments are swapped for right and left, so those sort descending. Top and
                // bottom still sort ascending.
                int compare4 = Float.compare(bounds4.right, bounds3.right);
                if (compare4 == 0) {
                    int compare5 = Float.compare(bounds3.top, bounds4.top);
                    if (compare5 == 0) {
                        int compare6 = Float.compare(bounds3.bottom, bounds4.bottom);
                        return compare6 == 0 ? Float.compare(bounds4.left, bounds3.left) : compare6;
                    }
                    return compare5;
                }
                return compare4;
            case 2:
                Bounds box = (Bounds) ((AngleCursor) obj).value;
                Bounds box2 = (Bounds) ((AngleCursor) obj2).value;
                // Only top and then bottom are compared.
                int compare7 = Float.compare(box.top, box2.top);
                return compare7 == 0 ? Float.compare(box.bottom, box2.bottom) : compare7;
*/
            case 3:
                // Double.compare puts NaN after every number and -0.0 before 0.0.
                return Double.compare(((LayerBase) obj).getZIndex(), ((LayerBase) obj2).getZIndex());
/* Kept out of the compile: the semantics, focus, entry and size-candidate orderings name classes not in the tree, and nothing sorts with these modes (of the named constants only Z_ORDER is compiled in).
            case 4:
                FocusTarget target = (FocusTarget) obj;
                FocusTarget target2 = (FocusTarget) obj2;
                // Eligible targets sort before ineligible ones. Two ineligible targets compare
                // equal.
                if (ArrayCopy.isEligible(target) && ArrayCopy.isEligible(target2)) {
                    NodeParent node = TreeNode.layoutNodeOf(target);
                    NodeParent node2 = TreeNode.layoutNodeOf(target2);
                    // Targets on the same layout node compare equal without further checks.
                    if (!AnimationSpecs.areEqual(node, node2)) {
                        // Ancestor chains, root first, compared level by level below.
                        Object[] ancestors = new NodeParent[16];
                        int i2 = 0;
                        while (node != null) {
                            int i3 = i2 + 1;
                            if (ancestors.length < i3) {
                                // The array grows by doubling, so trees deeper than 16 levels
                                // still fit.
                                ancestors = Arrays.copyOf(ancestors, Math.max(i3, ancestors.length * 2));
                            }
                            if (i2 != 0) {
                                // Moves the i2 stored entries up one slot so the parent can take
                                // index 0, keeping the root first.
                                ArrayUtils.copyRange(ancestors, ancestors, 0 + 1, 0, i2);
                            }
                            ancestors[0] = node;
                            node = node.parent();
                            i2 = i3;
                        }
                        Object[] ancestors2 = new NodeParent[16];
                        int i4 = 0;
                        while (node2 != null) {
                            int i5 = i4 + 1;
                            if (ancestors2.length < i5) {
                                ancestors2 = Arrays.copyOf(ancestors2, Math.max(i5, ancestors2.length * 2));
                            }
                            if (i4 != 0) {
                                ArrayUtils.copyRange(ancestors2, ancestors2, 0 + 1, 0, i4);
                            }
                            ancestors2[0] = node2;
                            node2 = node2.parent();
                            i4 = i5;
                        }
                        // The walk stops at the end of the shorter chain. The first level whose
                        // nodes differ decides, using those nodes' placement order.
                        int min = Math.min(i2 - 1, i4 - 1);
                        if (min >= 0) {
                            int i6 = 0;
                            while (true) {
                                if (!AnimationSpecs.areEqual(ancestors[i6], ancestors2[i6])) {
                                    return AnimationSpecs.compare(((NodeParent) ancestors[i6]).placeOrder(), ((NodeParent) ancestors2[i6]).placeOrder());
                                }
                                if (i6 == min) {
                                    break;
                                }
                                i6++;
                            }
                        }
                        // Reached only when every level of the shorter chain matches, i.e. one
                        // node lies on the other's ancestor path.
                        Log2.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (ArrayCopy.isEligible(target)) {
                    return -1;
                } else {
                    if (ArrayCopy.isEligible(target2)) {
                        return 1;
                    }
                }
                return 0;
            case 5:
                NodeParent nodeA = (NodeParent) obj;
                NodeParent nodeB = (NodeParent) obj2;
                // Deeper nodes come first. Equal depths fall back to hashCode order.
                int n = AnimationSpecs.compare(nodeB.depth, nodeA.depth);
                return n != 0 ? n : AnimationSpecs.compare(nodeA.hashCode(), nodeB.hashCode());
*/
            case 6:
                return ArrayCopy.compareValues(((InputDevice) obj).getId(), ((InputDevice) obj2).getId());
/* Kept out of the compile: the semantics, focus, entry and size-candidate orderings name classes not in the tree, and nothing sorts with these modes (of the named constants only Z_ORDER is compiled in).
            case 7:
                return ArrayCopy.compareValues(((OrderedEntry) obj).order, ((OrderedEntry) obj2).order);
            case 8:
                NodeParent nodeC = (NodeParent) obj;
                NodeParent nodeD = (NodeParent) obj2;
                // The same tie-break as mode 5, but shallower nodes come first.
                int n2 = AnimationSpecs.compare(nodeC.depth, nodeD.depth);
                return n2 != 0 ? n2 : AnimationSpecs.compare(nodeC.hashCode(), nodeD.hashCode());
*/
            case 9:
                return ArrayCopy.compareValues(((Varying) obj).index, ((Varying) obj2).index);
/* Kept out of the compile: the semantics, focus, entry and size-candidate orderings name classes not in the tree, and nothing sorts with these modes (of the named constants only Z_ORDER is compiled in).
            case 10:
                ((ListEntry) obj).getClass();
                ((ListEntry) obj2).getClass();
                // Every pair compares equal. Only a null entry changes the outcome, by throwing.
                return ArrayCopy.compareValues(0, 0);
            case 11:
                // A candidate with fixedSize counts as Integer.MAX_VALUE. Otherwise it counts as
                // width*height*scale², e.g. 100×50 at scale 2 gives 20000.
                SizeCandidate candidate = (SizeCandidate) obj2;
                int secondSize;
                if (candidate.fixedSize != null) {
                    secondSize = Integer.MAX_VALUE;
                } else {
                    int area = candidate.size().width * candidate.size().height;
                    secondSize = candidate.size().scale * candidate.size().scale * area;
                }
                SizeCandidate candidate2 = (SizeCandidate) obj;
                int firstSize = Integer.MAX_VALUE;
                if (candidate2.fixedSize == null) {
                    int area2 = candidate2.size().width * candidate2.size().height;
                    firstSize = candidate2.size().scale * candidate2.size().scale * area2;
                }
                // Arguments are swapped, so larger sizes sort first.
                return ArrayCopy.compareValues(Integer.valueOf(secondSize), firstSize);
            default:
                // Longer strings come first, because obj2's length is compared against obj's.
                return ArrayCopy.compareValues(((String) ((AngleCursor) obj2).value).length(), ((String) ((AngleCursor) obj).value).length());
*/
            default:
                throw new IllegalStateException("RuleComparator mode " + this.mode + " is not compiled in");
        }
    }
}
