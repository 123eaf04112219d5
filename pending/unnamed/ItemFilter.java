/*
 * Walks a group's child groups in list order and adds each child's tag that passes the predicate
 * to a new ListBuilder, keeping the group's source as owner.
 */
package unnamed;

import java.util.List;

public final class ItemFilter {
    public final Source owner;
    public final ListBuilder builder;

    public ItemFilter(Group group, Predicate2 predicate) {
        this.owner = group.source;
        int[] emptyArray = IntArrays.EMPTY;
        this.builder = new ListBuilder();

        List subGroups = Group.childrenOf(group, 4);
        for (int i = 0, size = subGroups.size(); i < size; i++) {
            Group subGroup = (Group) subGroups.get(i);
            Tag tag = subGroup.tag;
            if (predicate.test(tag)) {
                this.builder.add(tag);
            }
        }
    }
}
