package unnamed;

/** A modifier node that hands data to the parent's measure policy (weight, alignment in a box). */
public interface ParentDataNode {
    Object modifyParentData(Density density, Object parentData);
}
