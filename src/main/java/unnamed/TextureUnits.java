/*
 * Pairs an array of textures with a parallel int array of infos, one slot per texture unit. The
 * no-argument constructor makes eight units whose textures are null and whose infos are
 * TextureDefaults.DEFAULT.
 */
package unnamed;

import java.util.Arrays;

public final class TextureUnits {
    public final Texture[] textures;
    public final int[] infos;

    public TextureUnits(Texture[] textures, int[] infos) {
        this.textures = textures;
        this.infos = infos;
    }

    public TextureUnits() {
        this.textures = new Texture[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = TextureDefaults.DEFAULT;
        }
        this.infos = iArr;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextureUnits)) {
            return false;
        }
        TextureUnits textureUnits = (TextureUnits) other;
        // Textures are compared first, and both arrays must match.
        if (!ObjectUtils.areEqual(this.textures, textureUnits.textures)) {
            return false;
        }
        return ObjectUtils.areEqual(this.infos, textureUnits.infos);
    }

    public final int hashCode() {
        // The hash combines the content hashes of both arrays, with the textures weighted by 31.
        return Arrays.hashCode(this.infos) + (Arrays.hashCode(this.textures) * 31);
    }

    public final String toString() {
        Texture[] textureArr = this.textures;
        int[] infoArr = this.infos;
        StringBuilder sb = new StringBuilder("AGTextureUnits(textures=");
        sb.append(Arrays.toString(textureArr));
        sb.append(", infos=");
        // The infos are printed inside an "AGTextureUnitInfoArray(data=...)" wrapper.
        sb.append(CommonOps.concat("AGTextureUnitInfoArray(data=", Arrays.toString(infoArr), ")"));
        sb.append(")");
        return sb.toString();
    }
}
