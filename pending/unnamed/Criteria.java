/*
 * Abstract test on an Element, with a copy operation and a public untyped list of child criteria.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Criteria {
    public ArrayList children;

    public abstract boolean accepts(Element element);
    public abstract Criteria copy();
    public abstract boolean matches(Element element);
}
