/*
 * Named declaration that also records an offset and a ProjectionUniforms. It builds its Uniform at
 * construction, passing itself as the last argument.
 */
package unnamed;

public final class TypedUniform extends NamedDeclaration {
    public final int offset;
    public final ProjectionUniforms type;
    public final Uniform uniform;

    public TypedUniform(String name, int offset, ProjectionUniforms type, ShaderDataType dataType) {
        super(name, dataType, Priority.DEFAULT);
        this.offset = offset;
        this.type = type;
        this.uniform = new Uniform(name, dataType, this);
    }

    @Override
    public final String toString() {
        // Prints dataType under the label "type"; the type field is not shown.
        return "TypedUniform(name='" + this.name + "', offset=" + this.offset + ", type=" + this.dataType + ")";
    }
}
