/*
 * Decodes a JSON shape into ShapeData by reading a closed flag and three scaled point lists keyed
 * "v", "i" and "o". It then joins consecutive vertices with cubic curves whose control points are
 * offsets added to the vertices.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper class to parse shape data such as bezier curves.
 */
public final class ShapeDataParser implements Decodable {

  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final ReaderOptions PROPERTY_NAMES = ReaderOptions.of("c", "v", "i", "o");

  @Override
  public Object parse(JsonReader reader, float scale) {
    // Shape data may be wrapped in a single-element array.
    if (reader.peek() == 1) {
      reader.beginArray();
    }
    reader.beginObject();
    List<PointF> pointsA = null;
    List<PointF> pointsB = null;
    List<PointF> pointsC = null;
    boolean closed = false;
    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsA = Interpolator2.readPoints(reader, scale);
          break;
        case 2:
          pointsB = Interpolator2.readPoints(reader, scale);
          break;
        case 3:
          pointsC = Interpolator2.readPoints(reader, scale);
          break;
        default:
          reader.skipValue();
          reader.skipName();
      }
    }
    reader.endObject();
    if (reader.peek() == 2) {
      reader.endArray();
    }

    // All three lists are required even for an empty shape, so a missing key fails the parse
    // instead of yielding a partial shape.
    if (pointsA == null || pointsB == null || pointsC == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // No vertices gives an open shape at the origin with no curves, whatever "c" said.
    if (pointsA.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }

    int length = pointsA.size();
    PointF initialPoint = pointsA.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Curve i runs from vertex i-1 to vertex i, with cp1 set to vertex i-1 plus its "o" offset and
    // cp2 set to vertex i plus its "i" offset. Three vertices give two curves, and the "i" and "o"
    // lists must be at least as long as "v".
    for (int i = 1; i < length; i++) {
      PointF vertex = pointsA.get(i);
      PointF previousVertex = pointsA.get(i - 1);

      PointF cp1 = MathUtils.addPoints(previousVertex, pointsC.get(i - 1));
      PointF cp2 = MathUtils.addPoints(vertex, pointsB.get(i));

      curves.add(new CubicCurveData(cp1, cp2, vertex));
    }

    // A closed shape adds one curve from the last vertex back to vertex 0, so three vertices give
    // three curves.
    if (closed) {
      PointF vertex = pointsA.get(0);
      PointF previousVertex = pointsA.get(length - 1);

      PointF cp1 = MathUtils.addPoints(previousVertex, pointsC.get(length - 1));
      PointF cp2 = MathUtils.addPoints(vertex, pointsB.get(0));
      curves.add(new CubicCurveData(cp1, cp2, vertex));
    }

    return new ShapeData(initialPoint, closed, curves);
  }
}
