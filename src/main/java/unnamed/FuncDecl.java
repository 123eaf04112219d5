/*
 * Describes a shader function by return type and body statement. Equality, hashing and the string
 * form all treat it as taking no arguments (EmptyArgs.INSTANCE), and toString prints its name as
 * main.
 */
package unnamed;

public final class FuncDecl {
    public final StatementNode body;
    public final ShaderDataType returnType;
    public final FuncDecl self;

    public FuncDecl(ShaderDataType type, StatementNode stm) {
        this.returnType = type;
        this.body = stm;
        this.self = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FuncDecl) {
                FuncDecl funcDecl = (FuncDecl) obj;
                if (this.returnType == funcDecl.returnType) {
                    EmptyArgs construct = EmptyArgs.INSTANCE;
                    // Comparing the shared empty argument list with itself leaves equality to the
                    // return type, compared by reference, and the body.
                    if (construct.equals(construct) && ObjectUtils.areEqual(this.body, funcDecl.body)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes fixed constants and the return type's hash in steps of 31, then adds the body
        // hash; a null returnType or body throws NullPointerException.
        int i = ((this.returnType.hashCode() + 103657831) * 31 + 1) * 31;
        return this.body.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "FuncDecl(name=main, rettype=" + this.returnType + ", args=" + EmptyArgs.INSTANCE + ", stm=" + this.body + ")";
    }
}
