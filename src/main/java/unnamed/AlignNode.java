package unnamed;

/** BoxScope.align: leaves the child's own alignment for the enclosing Box. */
public final class AlignNode extends ModifierNode implements ParentDataNode {
    public Alignment alignment;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return new BoxChildData(this.alignment);
    }
}
