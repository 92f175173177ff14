package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

// Told the outcome of a request: its response, its failure, or a decoded bitmap.
public interface Reporter {
    void onSuccess(HttpResponse response);

    void onFailure(IOException error);

    void onBitmap(Bitmap bitmap);
}
