/*
 * Checks that UniformBlockBuffer writes the two projection matrices of one slot at their uniform
 * offsets within a slot of elementSize bytes, after the storage has grown to hold that slot. The
 * floats helper reads 16 floats at a byte offset counted from the storage's own start offset.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UniformBlockBufferTest {
    private static float[] floats(TextBuffer storage, int byteOffset) {
        float[] out = new float[16];
        for (int i = 0; i < 16; i++) {
            // The storage's offset is added because the storage may start partway into its bytes;
            // each float takes 4 bytes.
            out[i] = storage.bytes.getFloat(storage.offset + byteOffset + i * 4);
        }
        return out;
    }

    @Test
    public void projectionMatricesLandAtTheBlockOffsetsOfTheirSlot() {
        UniformBlockBuffer buffer = new UniformBlockBuffer(ProjectionUniforms.INSTANCE);
        // Two Mat4s of 64 bytes: u_ProjMat at 0, u_ViewMat at 64, the slot rounded up to 256.
        assertEquals(0, ProjectionUniforms.projMatUniform.offset);
        assertEquals(64, ProjectionUniforms.viewMatUniform.offset);
        assertEquals(256, buffer.elementSize);
        float[] proj = new float[16];
        float[] view = new float[16];
        for (int i = 0; i < 16; i++) {
            // The two matrices hold distinct positive and negative values, so a swapped or shifted
            // copy shows in the comparison.
            proj[i] = i + 1;
            view[i] = -(i + 1);
        }
        // Slot 1 lies past the first storage, which must grow with the view still writing into it.
        buffer.ensureCapacity(1);
        // lastIndex 1 directs the bindings into slot 1, which starts at 1 × 256 = 256.
        buffer.view.lastIndex = 1;
        buffer.view.bindTo(ProjectionUniforms.projMatUniform, new Values(proj));
        buffer.view.bindTo(ProjectionUniforms.viewMatUniform, new Values(view));
        // Slot 0 stays all zero, so the writes land only in slot 1.
        assertArrayEquals(new float[16], floats(buffer.storage, 0), 0f);
        assertArrayEquals(proj, floats(buffer.storage, 256), 0f);
        assertArrayEquals(view, floats(buffer.storage, 256 + 64), 0f);
    }
}
