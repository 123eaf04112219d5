package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

/**
 * Batches textured quads of a render context (korlibs BatchBuilder2D). Vertices are six floats:
 * x, y, u, v, then the colour multiplier and colour addition as packed RGBA bytes (LAYOUT, 24
 * bytes); indices are unsigned shorts. One texture, filtering, blending and program at a time
 * (the texture in targets[slot]); a change of any of them, a full buffer or flushPending sends the
 * queued geometry to the renderer as one triangle draw with DEFAULT_PROGRAM-style uniforms.
 */
public final class FrameRenderer implements ResultFunction {
    public static final VertexAttribute COLOR_ADD = new VertexAttribute("a_Col2", ShaderDataType.Byte4, 3);
    public static final VertexLayout LAYOUT = new VertexLayout(new VertexAttribute[]{Attributes.POSITION, Attributes.TEX_COORDS, Attributes.COLOR, COLOR_ADD});
    /**
     * The textured-quad program: the position goes through the projection and view matrices, the
     * texture coordinates and colour pass to the fragment shader, which writes the texel times the
     * colour.
     */
    public static final ProgramKey DEFAULT_PROGRAM;
    /** Colour addition that adds nothing: 0x7f in every channel stands for 0. */
    public static final int NO_COLOR_ADD = 0x7F7F7F7F;
    /** Bytes one vertex takes in vertexBuffer. */
    public static final int VERTEX_BYTES = 24;

    static {
        ExprBuilder vertex = new ExprBuilderImpl();
        vertex.assign(Attributes.VARYING_TEX_COORDS, Attributes.TEX_COORDS);
        vertex.assign(Attributes.VARYING_COLOR, Attributes.COLOR);
        BinaryNode viewProjection = new BinaryNode(ProjectionUniforms.projMatUniform.uniform, "*", ProjectionUniforms.viewMatUniform.uniform);
        ExprNode position = ExprBuilder.vec4(Attributes.POSITION, new FloatLiteralExpr(0.0f), new FloatLiteralExpr(1.0f));
        vertex.assign(BuiltinNode.OUTPUT, new BinaryNode(viewProjection, "*", position));
        ExprBuilder fragment = new ExprBuilderImpl();
        CallNode texel = new CallNode("texture2D", ShaderDataType.Float4, Attributes.TEXTURE, Attributes.VARYING_TEX_COORDS);
        fragment.assign(BuiltinNode.OUTPUT, new BinaryNode(texel, "*", Attributes.VARYING_COLOR));
        DEFAULT_PROGRAM = new ProgramKey(ShaderCompiler.compileVertex(vertex.build()), ShaderCompiler.compileFragment(fragment.build()), "textured-quad");
    }

    public final RenderContext2D parent;
    public final int maxQuads;
    public final int maxVertices;
    public final int maxIndices;
    public final TextBuffer vertexBuffer;
    public final TextBuffer indexBuffer;
    /** The texture slot of each queued vertex. */
    public final byte[] vertexSlots;
    public final Texture[] targets = new Texture[1];
    public int slot;
    /** Vertices queued. */
    public int vertexOffset;
    /** Floats queued (six per vertex). */
    public int vertexDataOffset;
    /** Indices queued. */
    public int indexOffset;
    /** Linear filtering of the current texture. */
    public boolean clipped = true;
    public BlendState clipRegion = BlendState.DEFAULT;
    public ProgramKey program = DEFAULT_PROGRAM;
    public Scissor scissor = Scissor.NULL;
    public final OffsetTracker vertexGpuBuffer = new OffsetTracker();
    public final OffsetTracker indexGpuBuffer = new OffsetTracker();
    public final VertexArrayObject vertexData;

    public FrameRenderer(RenderContext2D parent, int maxQuads) {
        this.parent = parent;
        this.maxQuads = maxQuads;
        this.maxVertices = maxQuads * 4;
        this.maxIndices = maxQuads * 6;
        this.vertexBuffer = new TextBuffer(this.maxVertices * VERTEX_BYTES, true);
        this.indexBuffer = new TextBuffer(this.maxIndices * 2, true);
        this.vertexSlots = new byte[this.maxVertices];
        this.vertexData = new VertexArrayObject(new BufferSlot[]{new BufferSlot(LAYOUT, this.vertexGpuBuffer, 0)}, true);
        parent.shaderCache.register(this);
    }

    /** As one of the render context's flushers: sends what is queued, whatever the mode. */
    @Override
    public final Object invoke(Object mode) {
        flushPending();
        return kotlin.Unit.INSTANCE;
    }

    /** Makes room for indices and vertices more, sending what is queued if they would not fit. */
    public final void setCounts(int indices, int vertices) {
        if (this.indexOffset + indices > this.maxIndices || this.vertexOffset + vertices > this.maxVertices) {
            flushPending();
        }
    }

    /**
     * Whether a quad with this texture, filtering, blending and program can join the queued ones;
     * when the texture is already bound, slot becomes its slot.
     */
    public final boolean bind(Texture texture, boolean filtering, BlendState blending, ProgramKey program) {
        int index = ArraysKt.indexOf(this.targets, texture);
        if (index < 0) {
            return false;
        }
        this.slot = index;
        return this.clipped == filtering && this.clipRegion == blending && this.program == program;
    }

    /** Sends the queued quads to the renderer as one draw and empties the queue. */
    public final void flushPending() {
        if (this.vertexOffset > 0) {
            RenderContext2D context = this.parent;
            this.vertexGpuBuffer.advance(this.vertexDataOffset * 4, this.vertexBuffer);
            this.indexGpuBuffer.advance(this.indexOffset * 2, this.indexBuffer);
            context.drawLayer();
            Layer layer = context.currentLayer;
            BatchKey uniforms = context.resolveBatch(this.program, true);
            TextureUnits units = new TextureUnits();
            units.textures[0] = this.targets[0];
            // Triangles (draw type 4) with unsigned-short indices (index type 2).
            context.renderer.draw(4, this.indexOffset, 2, 0, this.clipRegion.srcFactor, PrimitiveType.DEFAULT, IndexType.DEFAULT, VertexMode.DEFAULT, 1, layer.getId(), DrawFlags.DEFAULT, this.indexGpuBuffer, layer.target, this.scissor, units, this.vertexData, uniforms, this.program);
        }
        this.vertexOffset = 0;
        this.vertexDataOffset = 0;
        this.indexOffset = 0;
    }

    /** Sends what is queued and forgets the bound texture, so the next quad starts a new batch. */
    public final void reset() {
        flushPending();
        Arrays.fill(this.targets, null);
        this.slot = 0;
    }

    private void putVertex(float x, float y, float u, float v, int colorMul) {
        int at = this.vertexDataOffset;
        Checks.setFloat(this.vertexBuffer, at, x);
        Checks.setFloat(this.vertexBuffer, at + 1, y);
        Checks.setFloat(this.vertexBuffer, at + 2, u);
        Checks.setFloat(this.vertexBuffer, at + 3, v);
        Checks.putIntBits(at + 4, colorMul, this.vertexBuffer);
        Checks.putIntBits(at + 5, NO_COLOR_ADD, this.vertexBuffer);
        this.vertexSlots[this.vertexOffset] = (byte) this.slot;
        this.vertexDataOffset += 6;
        this.vertexOffset++;
    }

    /**
     * Queues slice drawn over the rectangle x, y, width, height transformed by m, its colour
     * multiplied by colorMul (packed RGBA). defaults: the caller's mask of arguments left out
     * (bit 1 x, bit 2 y: 0; bit 3 width, bit 4 height: the slice's size).
     */
    public static void draw(FrameRenderer batch, RectSlice slice, float x, float y, float width, float height, Matrix2 m, boolean filtering, int colorMul, BlendState blending, ProgramKey program, int defaults) {
        if ((defaults & 2) != 0) {
            x = 0f;
        }
        if ((defaults & 4) != 0) {
            y = 0f;
        }
        if ((defaults & 8) != 0) {
            width = slice.width;
        }
        if ((defaults & 16) != 0) {
            height = slice.height;
        }
        Texture texture = ((TextureBase) slice.frame).base;
        batch.setCounts(6, 4);
        if (!batch.bind(texture, filtering, blending, program)) {
            batch.flushPending();
            if (ArraysKt.indexOf(batch.targets, texture) < 0) {
                batch.slot = 0;
                batch.targets[0] = texture;
            }
            batch.clipped = filtering;
            batch.clipRegion = blending;
            batch.program = program;
        }
        int first = batch.vertexOffset;
        float right = x + width;
        float bottom = y + height;
        batch.putVertex((float) m.mapX(x, y), (float) m.mapY(x, y), slice.u0, slice.v0, colorMul);
        batch.putVertex((float) m.mapX(right, y), (float) m.mapY(right, y), slice.u1, slice.v1, colorMul);
        batch.putVertex((float) m.mapX(right, bottom), (float) m.mapY(right, bottom), slice.u2, slice.v2, colorMul);
        batch.putVertex((float) m.mapX(x, bottom), (float) m.mapY(x, bottom), slice.u3, slice.v3, colorMul);
        int[] quad = {0, 1, 2, 2, 3, 0};
        for (int corner : quad) {
            batch.indexBuffer.putShort(batch.indexOffset * 2, (short) (first + corner));
            batch.indexOffset++;
        }
    }
}
