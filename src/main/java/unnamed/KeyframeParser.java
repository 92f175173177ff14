/*
 * Reads one animation keyframe from a streaming JSON reader and builds its easing curve.
 * parseKeyframe takes one of three paths: a bare value when not animated, a keyframe object with
 * one curve, or, for multi-dimensional values, an object whose control points may define separate
 * x-axis and y-axis curves. Each curve comes from interpolatorFor, which clamps the control
 * points, hashes them and returns a PathInterpolator from a class-wide cache of weak references.
 * That cache is guarded by the class lock, and putInterpolator writes into it only after
 * interpolatorFor has created it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser {
    /**
     * Order matters here: selectName returns the index in this list, so t is 0, s 1, e 2, o 3, i
     * 4, h 5, to 6 and ti 7, matching the switch cases below.
     */
    public static final ReaderOptions KEYFRAME_NAMES = ReaderOptions.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Inside an o or i object, x is index 0 and y is index 1.
     */
    public static final ReaderOptions INTERPOLATOR_NAMES = ReaderOptions.of("x", "y");
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Created lazily by interpolatorFor, and read and written only while the KeyframeParser class
     * lock is held.
     */
    public static InterpolatorCache interpolatorCache;

    /**
     * Assumes interpolatorCache is already non-null, which interpolatorFor ensures before its call
     * here; calling this first would throw NullPointerException.
     */
    public static void putInterpolator(int hash, WeakReference reference) {
        synchronized (KeyframeParser.class) {
            InterpolatorCache cache = interpolatorCache;
            cache.put(hash, reference);
        }
    }

    public static Interpolator interpolatorFor(PointF controlPoint1, PointF controlPoint2) {
        // Clamping writes back into the caller's PointF objects, so the passed points are changed
        // in place. x is kept in [-1, 1] and y in [-100, 100].
        controlPoint1.x = MathUtils.clamp(controlPoint1.x, -1.0f, 1.0f);
        controlPoint1.y = MathUtils.clamp(controlPoint1.y, -100.0f, 100.0f);
        controlPoint2.x = MathUtils.clamp(controlPoint2.x, -1.0f, 1.0f);
        float y2 = MathUtils.clamp(controlPoint2.y, -100.0f, 100.0f);
        controlPoint2.y = y2;
        float x1 = controlPoint1.x;
        float y1 = controlPoint1.y;
        float x2 = controlPoint2.x;
        // hash of the clamped control points, used as the cache key
        int hashCode;
        // A zero component leaves the hash unchanged. For cp1 (0.5, 0.2) and cp2 (0.5, 1): 527*0.5
        // gives 263, 263*31*0.2 gives 1630, 1630*31*0.5 gives 25265, and 25265*31*1 gives 783215,
        // with each step truncated to int.
        if (x1 != 0.0f) {
            hashCode = (int) (527 * x1);
        } else {
            hashCode = 17;
        }
        if (y1 != 0.0f) {
            hashCode = (int) (hashCode * 31 * y1);
        }
        if (x2 != 0.0f) {
            hashCode = (int) (hashCode * 31 * x2);
        }
        if (y2 != 0.0f) {
            hashCode = (int) (hashCode * 31 * y2);
        }
        Reference reference;
        // The cache is created on first use under the same lock that putInterpolator takes.
        synchronized (KeyframeParser.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new InterpolatorCache();
            }
            reference = (WeakReference) interpolatorCache.get(hashCode);
        }
        Interpolator interpolator;
        // A hit needs both an entry and a referent that has not been collected. A cleared
        // reference falls through, so the curve is rebuilt and stored again.
        if (reference != null) {
            interpolator = (Interpolator) reference.get();
        } else {
            interpolator = null;
        }
        if (reference != null && interpolator != null) {
            return interpolator;
        }
        BaseInterpolator pathInterpolator;
        try {
            pathInterpolator = new PathInterpolator(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
        } catch (IllegalArgumentException e) {
            // Only this exact message triggers a retry. Because x1 is already at most 1, the retry
            // changes only the second point, raising a negative x to 0. Any other rejection falls
            // back to a linear curve.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                pathInterpolator = new PathInterpolator(Math.min(controlPoint1.x, 1.0f), controlPoint1.y, Math.max(controlPoint2.x, 0.0f), controlPoint2.y);
            } else {
                pathInterpolator = new LinearInterpolator();
            }
        }
        try {
            // An ArrayIndexOutOfBoundsException from the cache is swallowed, so the curve is still
            // returned but is not cached.
            putInterpolator(hashCode, new WeakReference<>(pathInterpolator));
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        return pathInterpolator;
    }

    /**
     * scale goes to valueParser and to the path points. animated chooses a keyframe object over a
     * bare value, and multiDimensional allows split x and y curves. Missing keys leave startFrame
     * at 0 and the values null.
     */
    public static Result2 parseKeyframe(JsonStreamReader reader, LoadParams params, float scale, Decodable valueParser, boolean animated, boolean multiDimensional) {
        LinearInterpolator linear = LINEAR_INTERPOLATOR;
        if (animated && multiDimensional) {
            reader.beginObject();
            PointF yCp2 = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            boolean hold = false;
            PointF cp1 = null;
            PointF cp2 = null;
            PointF xCp1 = null;
            Object startValue = null;
            PointF yCp1 = null;
            PointF xCp2 = null;
            float startFrame = 0.0f;
            Object endValue = null;
            // Keys may come in any order and unknown keys are skipped, so the curve is chosen only
            // after the whole object has been read.
            while (reader.hasNext()) {
                switch (reader.selectName(KEYFRAME_NAMES)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // peek() gives 3 before an object and 7 before a number
                        if (reader.peek() == 3) {
                            reader.beginObject();
                            float xCp1X = 0.0f;
                            float xCp1Y = 0.0f;
                            float yCp1X = 0.0f;
                            float yCp1Y = 0.0f;
                            // x and y may each be a single number, which gives the x-axis and
                            // y-axis curves the same coordinate, or an array whose first number
                            // goes to the x-axis curve and whose second, if present, goes to the
                            // y-axis curve. For example, x [0.2, 0.4] with y 0.8 gives xCp1 (0.2,
                            // 0.8) and yCp1 (0.4, 0.8).
                            while (reader.hasNext()) {
                                int name = reader.selectName(INTERPOLATOR_NAMES);
                                if (name == 0) {
                                    if (reader.peek() == 7) {
                                        yCp1X = (float) reader.nextDouble();
                                        xCp1X = yCp1X;
                                    } else {
                                        reader.beginArray();
                                        xCp1X = (float) reader.nextDouble();
                                        yCp1X = reader.peek() == 7 ? (float) reader.nextDouble() : xCp1X;
                                        reader.endArray();
                                    }
                                } else if (name != 1) {
                                    reader.skipValue();
                                } else if (reader.peek() == 7) {
                                    yCp1Y = (float) reader.nextDouble();
                                    xCp1Y = yCp1Y;
                                } else {
                                    reader.beginArray();
                                    xCp1Y = (float) reader.nextDouble();
                                    if (reader.peek() == 7) {
                                        yCp1Y = (float) reader.nextDouble();
                                    } else {
                                        yCp1Y = xCp1Y;
                                    }
                                    reader.endArray();
                                }
                            }
                            xCp1 = new PointF(xCp1X, xCp1Y);
                            yCp1 = new PointF(yCp1X, yCp1Y);
                            reader.endObject();
                        } else {
                            // A non-object o is one point shared by both axes, and in this branch
                            // it is scaled by scale.
                            cp1 = Interpolator2.parsePoint(reader, scale);
                        }
                        break;
                    case 4:
                        // Parsed the same way as key o, filling the second control point of each
                        // curve.
                        if (reader.peek() == 3) {
                            reader.beginObject();
                            float xCp2X = 0.0f;
                            float xCp2Y = 0.0f;
                            float yCp2X = 0.0f;
                            float yCp2Y = 0.0f;
                            while (reader.hasNext()) {
                                int name = reader.selectName(INTERPOLATOR_NAMES);
                                if (name == 0) {
                                    if (reader.peek() == 7) {
                                        yCp2X = (float) reader.nextDouble();
                                        xCp2X = yCp2X;
                                    } else {
                                        reader.beginArray();
                                        xCp2X = (float) reader.nextDouble();
                                        yCp2X = reader.peek() == 7 ? (float) reader.nextDouble() : xCp2X;
                                        reader.endArray();
                                    }
                                } else if (name != 1) {
                                    reader.skipValue();
                                } else if (reader.peek() == 7) {
                                    yCp2Y = (float) reader.nextDouble();
                                    xCp2Y = yCp2Y;
                                } else {
                                    reader.beginArray();
                                    xCp2Y = (float) reader.nextDouble();
                                    if (reader.peek() == 7) {
                                        yCp2Y = (float) reader.nextDouble();
                                    } else {
                                        yCp2Y = xCp2Y;
                                    }
                                    reader.endArray();
                                }
                            }
                            xCp2 = new PointF(xCp2X, xCp2Y);
                            yCp2 = new PointF(yCp2X, yCp2Y);
                            reader.endObject();
                        } else {
                            cp2 = Interpolator2.parsePoint(reader, scale);
                        }
                        break;
                    case 5:
                        // Only the integer 1 turns hold on; any other number turns it off.
                        if (reader.nextInt() == 1) {
                            hold = true;
                            break;
                        } else {
                            hold = false;
                            break;
                        }
                    case 6:
                        // to and ti are scaled like values and attached to the keyframe after it
                        // is built, separately from the easing curve.
                        pathCp1 = Interpolator2.parsePoint(reader, scale);
                        break;
                    case 7:
                        pathCp2 = Interpolator2.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Because interpolator starts as linear, the hold case and the no-curve fallback both
            // end up with a linear interpolator.
            Interpolator interpolator = linear;
            reader.endObject();
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // Hold copies the start value to the end, so the value stays constant across the
            // keyframe.
            if (hold) {
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (cp1 != null && cp2 != null) {
                interpolator = interpolatorFor(cp1, cp2);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
                xInterpolator = interpolatorFor(xCp1, xCp2);
                yInterpolator = interpolatorFor(yCp1, yCp2);
                interpolator = null;
            } else {
                xInterpolator = null;
                yInterpolator = null;
            }
            Result2 keyframe;
            // The split constructor is used only when both axis curves exist; otherwise the single
            // interpolator is passed with a null final argument.
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new Result2(params, startValue, endValue, xInterpolator, yInterpolator, startFrame);
            } else {
                keyframe = new Result2(params, startValue, endValue, interpolator, startFrame, null);
            }
            keyframe.pathCp1 = pathCp1;
            keyframe.pathCp2 = pathCp2;
            return keyframe;
        } else if (animated) {
            reader.beginObject();
            PointF cp2 = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            PointF cp1 = null;
            boolean hold = false;
            Object startValue = null;
            float startFrame = 0.0f;
            Object endValue = null;
            while (reader.hasNext()) {
                switch (reader.selectName(KEYFRAME_NAMES)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // In this branch o and i are read with scale 1, while to and ti still use
                        // scale.
                        cp1 = Interpolator2.parsePoint(reader, 1.0f);
                        break;
                    case 4:
                        cp2 = Interpolator2.parsePoint(reader, 1.0f);
                        break;
                    case 5:
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        pathCp1 = Interpolator2.parsePoint(reader, scale);
                        break;
                    case 7:
                        pathCp2 = Interpolator2.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            // Hold and missing control points both give a linear curve; a curve is built only when
            // both o and i are present.
            if (hold) {
                endValue = startValue;
                interpolator = linear;
            } else if (cp1 != null && cp2 != null) {
                interpolator = interpolatorFor(cp1, cp2);
            } else {
                interpolator = linear;
            }
            Result2 keyframe = new Result2(params, startValue, endValue, interpolator, startFrame, null);
            keyframe.pathCp1 = pathCp1;
            keyframe.pathCp2 = pathCp2;
            return keyframe;
        } else {
            // When not animated, the reader is positioned at the value itself rather than at a
            // keyframe object, and the result wraps that value alone.
            Object value = valueParser.parse(reader, scale);
            return new Result2(value);
        }
    }
}
