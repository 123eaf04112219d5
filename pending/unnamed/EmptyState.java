package unnamed;

public final class EmptyState implements State {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override // unnamed.State
    public final boolean isActive() {
        return this.active;
    }

    /**
     * Always null, whether active or not.
     */
    @Override // unnamed.State
    public final Value getValue() {
        return null;
    }

    public final String toString() {
        // Prints "Empty{Active}" or "Empty{New}".
        return ObjectHelpers.buildWithString(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
