package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * A node whose value its targets follow: dispatch runs a block now and again after every change of
 * the value; handle hands one value to a target (SuspendInvokeCoroutine).
 */
public class HandlerNode {
    private Object value;
    private final ArrayList<Function0<?>> observers = new ArrayList<>();

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        if (ObjectUtils.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        for (Function0<?> observer : new ArrayList<>(this.observers)) {
            observer.invoke();
        }
    }

    public void dispatch(Function0<?> block) {
        this.observers.add(block);
        block.invoke();
    }

    public void handle(HandlerTarget target, Object value) {
        target.onValue(value);
    }
}
