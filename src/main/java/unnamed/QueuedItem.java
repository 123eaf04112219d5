package unnamed;

/**
 * One draw call as a renderer queues it (korlibs AGBatch). AbstractRenderer.draw takes the values
 * in this order: draw type (start), vertex count (mode), index type (commands), draw offset
 * (index), blending (count), stencil reference (vertex), stencil test (primitive), colour mask
 * (textureMask), instances (lastVersion), frame buffer info (mesh), depth settings (buffer),
 * index buffer (shader), frame buffer (material), scissor (program), texture units (uniforms),
 * vertex data (attributes), uniform blocks (version) and program (renderer).
 */
public final class QueuedItem implements Command {
    public final int indexType;
    public final int blending;
    public final int stencilReference;
    public final int stencilTest;
    public final int colorMask;
    public final int drawType;
    public final int drawOffset;
    public final int vertexCount;
    public final int instances;
    public final long frameBufferInfo;
    public final long depthSettings;
    public final OffsetTracker indices;
    public final FrameBuffer frameBuffer;
    public final Scissor scissor;
    public final TextureUnits textureUnits;
    public final VertexArrayObject vertexData;
    public final BatchKey uniformBlocks;
    public final ProgramKey program;

    public QueuedItem(int indexType, int blending, int stencilReference, int stencilTest, int colorMask, int drawType, int drawOffset, int vertexCount, int instances, long frameBufferInfo, long depthSettings, OffsetTracker indices, FrameBuffer frameBuffer, Scissor scissor, TextureUnits textureUnits, VertexArrayObject vertexData, BatchKey uniformBlocks, ProgramKey program) {
        this.indexType = indexType;
        this.blending = blending;
        this.stencilReference = stencilReference;
        this.stencilTest = stencilTest;
        this.colorMask = colorMask;
        this.drawType = drawType;
        this.drawOffset = drawOffset;
        this.vertexCount = vertexCount;
        this.instances = instances;
        this.frameBufferInfo = frameBufferInfo;
        this.depthSettings = depthSettings;
        this.indices = indices;
        this.frameBuffer = frameBuffer;
        this.scissor = scissor;
        this.textureUnits = textureUnits;
        this.vertexData = vertexData;
        this.uniformBlocks = uniformBlocks;
        this.program = program;
    }
}
