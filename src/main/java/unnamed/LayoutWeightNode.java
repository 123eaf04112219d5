package unnamed;

/** RowScope/ColumnScope.weight: leaves a weight (and fill) for the enclosing Row or Column. */
public final class LayoutWeightNode extends ModifierNode implements ParentDataNode {
    public float weight;
    public boolean fill;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.weight = this.weight;
        data.fill = this.fill;
        return data;
    }
}
