package unnamed;

public final class SimpleNameReference
extends u41
implements fh0 {
    @Override
    public final Object a() {
        return this.e.getClass().getSimpleName();
    }

    @Override
    public final zg0 d() {
        r61.a.getClass();
        return this;
    }

    /**
     * Always throws NullPointerException, because throw null raises that exception.
     */
    @Override
    public final Object k() {
        throw null;
    }

    public SimpleNameReference(Object object, Class clazz, String name, String descriptor, int flags) {
        super(object, clazz, name, descriptor, flags);
    }
}
