package unnamed;

/** Any node of a shader tree: an expression or a statement. */
public interface ShaderElement {
}
