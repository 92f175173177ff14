package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;

/**
 * Shows the remote media's image in an image view: the placeholder view hides once the image is
 * in, and the listener is told. Made without a size, it is the mute toggle: its view is selected
 * while the receiver is muted.
 */
public final class ImageBinder extends BaseController {
    public final ImageView imageView;
    public final View placeholder;
    public final Object listener;
    public final DatabaseHolder loader;
    // The image asked for last
    public Uri imageUri;

    public ImageBinder(ImageView imageView, Activity activity, DimensionsParcelable dimensions, int type, View placeholder, Object listener) {
        this.imageView = imageView;
        this.placeholder = placeholder;
        this.listener = listener;
        this.loader = dimensions == null ? null : new DatabaseHolder(activity.getApplicationContext(), dimensions);
        if (loader != null) {
            // The loaded bitmap goes to TaskHolder, which shows it (its kind is not read there)
            loader.callback = new TaskHolder(0, this);
        }
    }

    public ImageBinder(ImageView imageView, Activity activity) {
        this(imageView, activity, null, 0, null, null);
    }

    @Override
    public void onStatusUpdated() {
        RemoteMedia media = releaseTarget;
        if (loader == null) {
            imageView.setSelected(media != null && media.isMuted());
            return;
        }
        MediaInfo info = media == null ? null : media.getMediaInfo();
        Uri uri = info == null || info.metadata == null || info.metadata.images.isEmpty() ? null : info.metadata.images.get(0);
        if (uri == null ? imageUri == null : uri.equals(imageUri)) {
            return;
        }
        imageUri = uri;
        loader.clear();
        if (uri == null) {
            imageView.setImageBitmap(null);
            if (placeholder != null) {
                placeholder.setVisibility(View.VISIBLE);
            }
            return;
        }
        loader.loadImage(uri);
    }
}
