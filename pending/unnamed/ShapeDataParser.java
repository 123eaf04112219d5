/*
 * Parses a JSON object with the keys "k", "x" and "y" into shape content. A "k" value goes through
 * parseKeyframeList and, when present, is returned as is; otherwise the "x" and "y" animatable
 * values form a ShapeGroup. Unknown names are skipped with their values. A string value for "x" or
 * "y" adds one expressions warning to the composition, however many occur.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ShapeDataParser {
  public static final TypedHolder PROPERTY_KEYS;

  static {
    PROPERTY_KEYS = TypedHolder.quoteAll("k", "x", "y");
  }

  public static PaintBuilder parseKeyframeList(final JsonReader jsonReader,
      final LottieComposition lottieComposition) {
    final ArrayList list = new ArrayList();
    // When peek returns 1, the value is read as an array of keyframes that is sorted after
    // reading. Any other value is read as one float, scaled by Utils.getScale and wrapped in a
    // single Keyframe.
    if (jsonReader.peek() == 1) {
      jsonReader.beginArray();
      while (jsonReader.hasNext()) {
        final boolean pathKeyframe = jsonReader.peek() == 3;
        final float scale = Utils.getScale();
        final SentinelValue defaultValue = SentinelValue.DEFAULT;
        list.add(new KeyframePair(lottieComposition, KeyframeParser.parse(jsonReader, lottieComposition, scale, defaultValue, pathKeyframe, false)));
      }
      jsonReader.endArray();
      KeyframeUtils.sortList(list);
    } else {
      list.add(new Keyframe(ValueParser.parseFloat(jsonReader, Utils.getScale())));
    }
    return new PaintBuilder(list);
  }

  public static ShapeContent parseShapeData(final JsonReader jsonReader,
      final LottieComposition lottieComposition) {
    jsonReader.beginObject();
    PaintBuilder paint = null;
    AnimatableValue yValue = null;
    boolean hasExpression = false;
    AnimatableValue xValue = null;
    while (jsonReader.peek() != 4) {
      switch (jsonReader.selectName(ShapeDataParser.PROPERTY_KEYS)) {
        case 0: {
          paint = parseKeyframeList(jsonReader, lottieComposition);
          continue;
        }
        case 1: {
          if (jsonReader.peek() != 6) {
            xValue = ArrayCopy.parseAnimatable(jsonReader, lottieComposition, true);
            continue;
          }
          jsonReader.skipValue();
          // break, unlike continue, leaves the switch and reaches the line below that sets
          // hasExpression.
          break;
        }
        case 2: {
          if (jsonReader.peek() != 6) {
            yValue = ArrayCopy.parseAnimatable(jsonReader, lottieComposition, true);
            continue;
          }
          jsonReader.skipValue();
          break;
        }
        default: {
          jsonReader.skipName();
          jsonReader.skipValue();
          continue;
        }
      }
      // A string value in place of "x" or "y" is an expression
      hasExpression = true;
    }
    jsonReader.endObject();
    if (hasExpression) {
      lottieComposition.addWarning("Lottie doesn't support expressions.");
    }
    // A parsed "k" wins, so any "x" and "y" values read from the same object are dropped.
    if (paint != null) {
      return paint;
    }
    return new ShapeGroup(xValue, yValue);
  }
}
