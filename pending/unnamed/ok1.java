package unnamed;

public final class ok1
extends gj0
implements s70 {
    public final q61 e;
    public final Object f;
    public final im1 g;
    public final za h;
    public final ua i;
    public final float j;
    public final s70 k;

    public ok1(q61 holder, Object value, im1 spec, za vector, ua state, float factor, s70 onFrame) {
        super(1);
        this.e = holder;
        this.f = value;
        this.g = spec;
        this.h = vector;
        this.i = state;
        this.j = factor;
        this.k = onFrame;
    }

    /**
     * The argument is the frame time, used as both the start time and the last-frame time of the
     * new scope. The scope reaches the holder only after mk0.x has run on it.
     */
    @Override
    public final Object h(Object object) {
        long startTime = ((Number)object).longValue();
        im1 spec = this.g;
        ir1 converter = spec.b;
        Object specValue = spec.c;
        nk1 onCancel = new nk1(this.i, 0);
        sa animationScope = new sa(this.f, this.h, startTime, specValue, startTime, onCancel);
        mk0.x(animationScope, startTime, this.j, this.g, this.i, this.k);
        this.e.d = animationScope;
        return qs1.a;
    }
}
