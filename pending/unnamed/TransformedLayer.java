/*
 * An abstract layer that draws one textured quad. Subclasses supply its size through getWidth and
 * getHeight, and the anchor sets the pivot the quad is offset by. When needsUpdate is set, draw
 * rebuilds the four vertices in meshBuilder from the corners, the layer matrix and the brush
 * texture coordinates. On every draw it then appends those indices and vertices to the frame
 * renderer's shared batch buffers and advances the frame's offsets.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public abstract class TransformedLayer extends LayerBase {
  public final boolean clipped;

  public Brush brush;

  public Anchor anchor;

  public final MeshBuilder meshBuilder;

  public TransformedLayer(final Anchor anchor) {
    super(false);
    this.clipped = true;
    this.brush = BrushDefaults.DEFAULT;
    this.anchor = anchor;
    this.meshBuilder = new MeshBuilder(4, MeshBuilder.QUAD_INDICES);
  }

  public abstract float getHeight();

  @Override
  public Rectangle getBounds() {
    Rectangle empty = Rectangle.ZERO;
    return ComposeHelpers2.rectFromFloats(
        -this.getPivotX(), -this.getPivotY(), this.getWidth(), this.getHeight());
  }

  /**
   * The pivot is the anchor fraction of the size: an anchor x of 0.5 on a width of 100 gives 50,
   * so getBounds starts the rectangle at -50.
   */
  public float getPivotX() {
    return (float) (this.anchor.x * (double) this.getWidth());
  }

  public float getPivotY() {
    return (float) (this.anchor.y * (double) this.getHeight());
  }

  public abstract float getWidth();

  @Override
  public void draw(final RenderContext2D renderContext2D) {
    // Invisible layers and the NONE brush append nothing to the frame.
    if (!this.visible) return;
    if (this.brush == BrushDefaults.NONE) return;
    final MeshBuilder meshBuilder = this.meshBuilder;
    // Vertices are rebuilt only after needsUpdate is raised, and the flag is cleared first;
    // otherwise the cached quad is reused as is.
    if (this.needsUpdate) {
      this.needsUpdate = false;
      final float pivotX = -this.getPivotX();
      final float pivotY = -this.getPivotY();
      final float width = this.getWidth();
      final float height = this.getHeight();
      final Matrix2 matrix2 = this.getMatrix();
      final TextureRegion brush = this.brush;
      this.prepare();
      final int frame = this.frameState.getFrame();
      meshBuilder.getClass();
      final float u1 = brush.getU1();
      final float v1 = brush.getV1();
      final float u2 = brush.getU2();
      final float v2 = brush.getV2();
      final float u3 = brush.getU3();
      final float v3 = brush.getV3();
      final float u4 = brush.getU4();
      final float v4 = brush.getV4();
      final float right = width + pivotX;
      final float bottom = height + pivotY;
      final float scaleX = (float) matrix2.scaleX;
      final float skewX = (float) matrix2.skewX;
      final float translateX = (float) matrix2.translateX;
      // Each corner maps as x' = scaleX*x + skewX*y + translateX and y' = skewY*x + scaleY*y +
      // translateY; these products are the per-corner terms of that sum.
      final float leftX = pivotX * scaleX;
      final float topX = pivotY * skewX;
      final float rightX = scaleX * right;
      final float bottomX = skewX * bottom;
      final float scaleY = (float) matrix2.scaleY;
      final float skewY = (float) matrix2.skewY;
      final float translateY = (float) matrix2.translateY;
      final float topY = pivotY * scaleY;
      final float leftY = pivotX * skewY;
      final float rightY = right * skewY;
      final float bottomY = bottom * scaleY;
      final TextBuffer mVertices = meshBuilder.vertices;
      // Corners are written top-left, top-right, bottom-right, bottom-left, six floats apart. The
      // bottom-right corner takes the fourth UV pair and the bottom-left takes the third.
      MeshBuilder.putVertex(mVertices, 0, leftX + topX + translateX, topY + leftY + translateY, u1, v1, frame);
      MeshBuilder.putVertex(mVertices, 6, rightX + topX + translateX, topY + rightY + translateY, u2, v2, frame);
      MeshBuilder.putVertex(mVertices, 12, rightX + bottomX + translateX, rightY + bottomY + translateY, u4, v4, frame);
      MeshBuilder.putVertex(mVertices, 18, leftX + bottomX + translateX, bottomY + leftY + translateY, u3, v3, frame);
    }
    final FrameRenderer frameState = renderContext2D.frameBuffer;
    final RenderContext2D context = frameState.parent;
    final Texture[] targets = frameState.targets;
    // The shader cache is set to FULL only when the context moves to a different frame renderer.
    if (context.userData != frameState) {
      context.userData = frameState;
      final RenderMode full = RenderMode.FULL;
      context.shaderCache.set(full);
    }
    final Brush brush = this.brush;
    final Texture texture = (Texture) renderContext2D.frameBuffer.get(brush).getValue();
    final BlendState clipRegion = this.getClipRegion();
    final int mVertexCount = meshBuilder.vertexCount;
    final int mIndexCount = meshBuilder.indexCount;
    final Texture target = texture.base;
    frameState.setCounts(mIndexCount, mVertexCount);
    final ProgramKey program = FrameRenderer.DEFAULT_PROGRAM;
    final boolean clipped = this.clipped;
    // When bind returns false, pending work is flushed. If the texture is not already among the
    // targets it takes slot 0, and the clip and program state are then recorded.
    if (!frameState.bind(target, clipped, clipRegion, program)) {
      frameState.flushPending();
      targets.getClass();
      if (ArraysKt.indexOf(targets, target) < 0) {
        frameState.slot = 0;
        targets[0] = target;
      }
      frameState.clipped = clipped;
      frameState.clipRegion = clipRegion;
      frameState.program = program;
    }
    final int slot = frameState.slot;
    final TextBuffer mVertexBuffer = frameState.vertexBuffer;
    frameState.setCounts(mIndexCount, mVertexCount);
    final TextBuffer indexBuffer = frameState.indexBuffer;
    final int indexOffset = frameState.indexOffset;
    final int vertexOffset = frameState.vertexOffset;
    final short[] mIndices = meshBuilder.indices;
    final int min = Math.min(mIndexCount, mIndexCount);
    indexBuffer.getClass();
    for (int i = 0; i < min; ++i) {
      indexBuffer.putShort(indexOffset * 2 + i * 2, mIndices[i]);
    }
    // Shift the copied indices by the number of vertices already in the frame
    final short baseVertex = (short) vertexOffset;
    for (int end = indexOffset + min, j = indexOffset; j < end; ++j) {
      indexBuffer.putShort(
          j * 2,
          (short)
              ((indexBuffer.bytes.getShort(indexBuffer.offset + j * 2) & 0xFFFF)
                  + baseVertex));
    }
    final int k = frameState.vertexDataOffset;
    final TextBuffer mColorBuffer = meshBuilder.vertices;
    mColorBuffer.getClass();
    mVertexBuffer.getClass();
    final int bufferOffset = mVertexBuffer.offset;
    final ByteBuffer vertexBytes = mVertexBuffer.bytes;
    // Each vertex is 6 floats, so mVertexCount * 24 bytes are copied, starting at byte
    // vertexDataOffset * 4.
    ArrayCopy.copy(mColorBuffer, 0, mVertexBuffer, k * 4, mVertexCount * 24);
    final int slotStart = frameState.vertexDataOffset / 6;
    final byte[] vertexSlots = frameState.vertexSlots;
    vertexSlots.getClass();
    // Every appended vertex is tagged with the frame's current texture slot.
    Arrays.fill(vertexSlots, slotStart, slotStart + mVertexCount, (byte) slot);
    if (!Double.isNaN(Double.NaN)) {
      for (int dataIndex = frameState.vertexDataOffset, vertexIndex = 0; vertexIndex < mVertexCount;
          dataIndex += 6, ++vertexIndex) {
        final int yOffset = (dataIndex + 1) * 4;
        final int xOffset = dataIndex * 4;
        final Point offset = new Point(vertexBytes.getFloat(bufferOffset + xOffset),
            vertexBytes.getFloat(bufferOffset + yOffset));
        final double scaledX = offset.x * Double.NaN;
        final float transformed = (float) (offset.y * Double.NaN + scaledX + Double.NaN);
        vertexBytes.putFloat(xOffset + bufferOffset, transformed);
        vertexBytes.putFloat(yOffset + bufferOffset, transformed);
      }
    }
    // Advancing all three offsets lets the next layer append its data after this quad.
    frameState.vertexOffset += mVertexCount;
    frameState.vertexDataOffset += mVertexCount * 6;
    frameState.indexOffset += min;
  }

  @Override
  public String toString() {
    final String toString = super.toString();
    // The anchor is appended only when it differs from CENTER.
    if (!ObjectUtils.areEqual(this.anchor, Anchor.CENTER)) {
      return toString + ":anchor=(" + LayerBase.formatFloat(this.anchor.x) + ", " + LayerBase.formatFloat(this.anchor.y) + ")";
    }
    return toString;
  }
}
