package unnamed;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

/** An {@link ImageOutput} implementation that drops all rendered image. */
public final class NullImageOutput implements ImageOutput {

  @Override
  public void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
    // Do nothing.
  }

  @Override
  public void onDisabled() {
    // Do nothing.
  }
}
