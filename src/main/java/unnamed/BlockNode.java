package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A sequence of statements, run in order. */
public final class BlockNode extends StatementNode {
    public final List statements;

    public BlockNode(List statements) {
        this.statements = new ArrayList(statements);
    }
}
