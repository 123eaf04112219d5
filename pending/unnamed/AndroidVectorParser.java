/*
 * Reads vector-drawable attribute values from a TypedArray for an XML resource parser. An
 * attribute is read only when StateFactory.hasAttribute finds its name on the parser; otherwise a
 * default is used. Each load call ORs the TypedArray's changing-configurations mask into
 * changingConfigurations, so the field collects, across calls, every configuration the loaded
 * values depend on. Equality and hashing use the parser and that mask; state is left out of both.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser parser;
    /**
     * A bit mask that only grows: addConfigChanges ORs bits in, and nothing here clears them.
     */
    public int changingConfigurations;
    public final ParserState state;

    public AndroidVectorParser(XmlResourceParser xmlResourceParser) {
        this.parser = xmlResourceParser;
        this.changingConfigurations = 0;
        ParserState state = new ParserState();
        state.values = new float[64];
        this.state = state;
    }

    /**
     * A color-int TypedValue (types 28 to 31, TypedValue.TYPE_FIRST_COLOR_INT to
     * TYPE_LAST_COLOR_INT) becomes a ComplexColor directly. Any other value is inflated from its
     * resource id, and any exception there is logged and treated as absent. A missing attribute or
     * a failed inflation yields ComplexColor(0, 1, null), and every path records the array's
     * configuration changes.
     */
    public final ComplexColor loadColor(TypedArray typedArray, Resources.Theme theme, String str, int i) {
        ComplexColor complexColor;
        if (StateFactory.hasAttribute(this.parser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                complexColor = new ComplexColor(typedValue.data, 1, null);
                addConfigChanges(typedArray.getChangingConfigurations());
                return complexColor;
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            try {
                complexColor = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                addConfigChanges(typedArray.getChangingConfigurations());
                return complexColor;
            }
        }
        complexColor = new ComplexColor(0, 1, null);
        addConfigChanges(typedArray.getChangingConfigurations());
        return complexColor;
    }

    /**
     * Returns f unchanged when the attribute is absent; the configuration mask is merged either
     * way.
     */
    public final float loadFloat(TypedArray typedArray, String str, int i, float f) {
        if (StateFactory.hasAttribute(this.parser, str)) {
            f = typedArray.getFloat(i, f);
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return f;
    }

    public final void addConfigChanges(int i) {
        this.changingConfigurations |= i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        return Equality.areEqual(this.parser, androidVectorParser.parser) && this.changingConfigurations == androidVectorParser.changingConfigurations;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals 31 * parser hash + changingConfigurations, since Integer.hashCode returns its
        // argument; for example, a parser hash of 2 and a mask of 5 give 67.
        int identityKey = this.parser.hashCode();
        return Integer.hashCode(this.changingConfigurations) + (identityKey * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidVectorParser(xmlParser=");
        sb.append(this.parser);
        sb.append(", config=");
        return Formatting.appendConfig(sb, this.changingConfigurations, ')');
    }
}
