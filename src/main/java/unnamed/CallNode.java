package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** A call of a GLSL built-in function, e.g. texture2D(sampler, coord). */
public final class CallNode extends ExprNode {
    public final String name;
    public final ArrayList args;

    public CallNode(String name, ShaderDataType type, ExprNode... args) {
        super(type);
        this.name = name;
        this.args = new ArrayList(Arrays.asList(args));
    }
}
