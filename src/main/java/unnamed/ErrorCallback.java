package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** Receives an activity result, such as whether a permission was granted. */
public interface ErrorCallback extends ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
