/*
 * Immutable value holding a transition's optional fade, slide, size-change and scale parts, a hold
 * flag and a map of extra effects, with field-by-field equals, hashCode and toString. The
 * secondary constructor takes a bitmask of omitted arguments and substitutes defaults for them
 * before delegating to the main constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class TransitionData {
    public final Fade fade;
    public final SlideData slide;
    public final ChangeSizeData changeSize;
    public final ScaleData scale;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Each set mask bit replaces one argument with a default: bits 1, 2, 4 and 8 make fade, slide,
     * changeSize and scale null, and 32 makes the map empty. There is no hold parameter, so a
     * clear bit 16 gives true and a set one gives false; mask 20 nulls changeSize, sets hold to
     * false and keeps everything else.
     */
    public TransitionData(Fade fade, SlideData slide, ChangeSizeData changeSize, ScaleData scale, LinkedHashMap map, int mask) {
        this((mask & 1) != 0 ? null : fade,
                (mask & 2) != 0 ? null : slide,
                (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale,
                (mask & 16) == 0,
                (mask & 32) != 0 ? MapsKt.emptyMap() : map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // Nullable parts are compared through ObjectUtils.areEqual, and the checks stop at the
        // first difference.
        if (!ObjectUtils.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.slide, transitionData.slide)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.scale, transitionData.scale)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        return ObjectUtils.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in declaration order, with null parts counting as 0;
        // HashUtils.combineBoolean folds hold in, and the map's hash is added last without a
        // further multiply.
        int obj = (this.fade == null ? 0 : this.fade.hashCode()) * 31;
        SlideData slideData = this.slide;
        int hF = (obj + (slideData == null ? 0 : slideData.hashCode())) * 31;
        ChangeSizeData changeSizeData = this.changeSize;
        int hC = (hF + (changeSizeData == null ? 0 : changeSizeData.hashCode())) * 31;
        ScaleData scaleData = this.scale;
        return this.effectsMap.hashCode() + HashUtils.combineBoolean((hC + (scaleData != null ? scaleData.hashCode() : 0)) * 31, 31, this.hold);
    }

    /**
     * Lists every part in declaration order; null parts print as null.
     */
    public final String toString() {
        Fade fade = this.fade;
        SlideData slideData = this.slide;
        ChangeSizeData changeSizeData = this.changeSize;
        ScaleData scaleData = this.scale;
        boolean hold = this.hold;
        Map effectsMap = this.effectsMap;
        StringBuilder sb = new StringBuilder("TransitionData(fade=");
        sb.append(fade);
        sb.append(", slide=");
        sb.append(slideData);
        sb.append(", changeSize=");
        sb.append(changeSizeData);
        sb.append(", scale=");
        sb.append(scaleData);
        sb.append(", hold=");
        sb.append(hold);
        sb.append(", effectsMap=");
        sb.append(effectsMap);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The map is stored by reference, so later changes to the caller's map show through effectsMap
     * and alter equals and hashCode.
     */
    public TransitionData(Fade fade, SlideData slide, ChangeSizeData changeSize, ScaleData scale, boolean hold, Map map) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = map;
    }
}
