/*
 * Walks shader expression and statement trees. visit and visitStatement pick a handler by the
 * node's class, and each overridable handler by default visits the node's children and returns
 * defaultValue. Subclasses override only the cases they need. visitIdentifier records each
 * LocalVariable it meets in locals, so any walk also gathers the body's locals.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Base of shader-tree walkers. visit and visitStatement dispatch on the node's class; the default
 * of each case visits the children and yields defaultValue. Locals met anywhere are collected once
 * each, in first-use order.
 */
public abstract class ProgramVisitor implements Visitor {
    public final Object defaultValue;
    /**
     * A LinkedHashSet keeps first-insertion order and drops repeats, so a local read in three
     * places appears once, at the position of its first read.
     */
    public final LinkedHashSet locals = new LinkedHashSet();

    public ProgramVisitor(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object visit(ExprNode node) {
        if (node instanceof BinaryNode) return visitBinary((BinaryNode) node);
        if (node instanceof FloatLiteralExpr) return visitFloat((FloatLiteralExpr) node);
        if (node instanceof CallNode) return visitCall((CallNode) node);
        if (node instanceof FieldAccessNode) return visitFieldAccess((FieldAccessNode) node);
        if (node instanceof ConstructorNode) return visitConstructor((ConstructorNode) node);
        // Uniform must be tested before Node: uniforms are Nodes (visitUniform hands them to
        // visitIdentifier), so testing Node first would bypass any visitUniform override.
        if (node instanceof Uniform) return visitUniform((Uniform) node);
        if (node instanceof Node) return visitIdentifier((Node) node);
        // Any other expression class fails here instead of being skipped.
        throw new IllegalArgumentException("Unknown shader expression " + node);
    }

    @Override
    public final void visitStatement(StatementNode node) {
        if (node instanceof IfNode) visitIf((IfNode) node);
        else if (node instanceof AssignNode) visitAssign((AssignNode) node);
        else if (node instanceof BlockNode) visitBlock((BlockNode) node);
        else if (node instanceof DiscardNode) visitDiscard();
        else throw new IllegalArgumentException("Unknown shader statement " + node);
    }

    /** Visits a function body. */
    public final void emit(StatementNode body) {
        visitStatement(body);
    }

    public Object visitBinary(BinaryNode node) {
        // The left operand is walked first, so its locals are recorded before the right operand's.
        visit(node.left);
        visit(node.right);
        return this.defaultValue;
    }

    public Object visitFloat(FloatLiteralExpr node) {
        return this.defaultValue;
    }

    public Object visitCall(CallNode node) {
        for (Object arg : node.args) visit((ExprNode) arg);
        return this.defaultValue;
    }

    public Object visitFieldAccess(FieldAccessNode node) {
        visit(node.receiver);
        return this.defaultValue;
    }

    public Object visitConstructor(ConstructorNode node) {
        for (ExprNode arg : node.args) visit(arg);
        return this.defaultValue;
    }

    public Object visitUniform(Uniform node) {
        return visitIdentifier(node);
    }

    public Object visitIdentifier(Node node) {
        // Only LocalVariable identifiers are kept; uniforms and other identifiers still yield
        // defaultValue but are not recorded.
        if (node instanceof LocalVariable) this.locals.add(node);
        return this.defaultValue;
    }

    public void visitIf(IfNode node) {
        visit(node.condition);
        visitStatement(node.thenBlock);
        // elseBlock is optional; null means the if has no else branch.
        if (node.elseBlock != null) visitStatement(node.elseBlock);
    }

    public void visitAssign(AssignNode node) {
        // The target is walked too, so a local that is only ever assigned still lands in locals.
        visit(node.target);
        visit(node.value);
    }

    public void visitBlock(BlockNode node) {
        for (Object statement : node.statements) visitStatement((StatementNode) statement);
    }

    public void visitDiscard() {
    }

    /**
     * Yields defaultValue unless a subclass overrides it to report what its walk built.
     */
    public Object result() {
        return this.defaultValue;
    }
}
