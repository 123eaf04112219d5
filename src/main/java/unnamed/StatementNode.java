package unnamed;

/** A shader statement: an assignment, an if, a block or a discard. */
public abstract class StatementNode implements ShaderElement {
}
