/*
 * Keeps a parent handle and builds a task scope whose context combines the DEFAULT entry, the
 * default context element, Dispatch.DEFAULT and a new ChildJob with a null parent.
 */
package unnamed;

public final class ScopeHolder {
    public static final ContextEntry DEFAULT = new ContextEntry(SentinelValue.VALUE_4);
    public final SharedHandle parent;
    public final TaskScope scope;

    public ScopeHolder(SharedHandle parent) {
        this.parent = parent;
        ContextPart element = ContextDefaults.element;
        ContextEntry entry = DEFAULT;
        entry.getClass();
        this.scope = ContentComposables.createScope(TimeUnits.combine(entry, element).with(Dispatch.DEFAULT).with(new ChildJob(null)));
    }
}
