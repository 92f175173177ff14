package unnamed;

// An animation keyframe's value.
public final class Result2 {
}
