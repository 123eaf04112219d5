package unnamed;

import android.graphics.PointF;

/** Lottie's JsonUtils: plain numbers and points read from a JsonReader. */
public final class JsonValues {
    private JsonValues() {
    }

    /** A number, or the first number of an array (the rest of the array is skipped). */
    public static float readFloat(JsonReader reader) {
        int token = reader.peek();
        if (token == JsonTokens.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token == JsonTokens.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + JsonTokens.nameOf(token));
    }

    /** Lottie's FloatParser: a number times scale. */
    public static Float scale(JsonReader reader, float scale) {
        return readFloat(reader) * scale;
    }

    /** A point from [x, y, ...] or {"x": .., "y": ..}, each coordinate times scale. */
    public static PointF readPoint(JsonReader reader, float scale) {
        float x = 0.0f;
        float y = 0.0f;
        if (reader.peek() == JsonTokens.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.peek() != 2) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = readFloat(reader);
                } else if (name.equals("y")) {
                    y = readFloat(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
