package unnamed;

import kotlin.jvm.functions.Function2;

/** Turns a value into one that can be saved in a Bundle (lists, strings, numbers): save(scope, value) runs the save function. */
public final class Saver {
    public final Function2 save;

    public Saver(Function2 save) {
        this.save = save;
    }

    public Object save(SaverScope scope, Object value) {
        return this.save.invoke(scope, value);
    }
}
