package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One image load, set up as a builder. into() shows the placeholder and waits for the view's size
 * (unless override gave one); the model is then fetched (over HTTP, from the disk cache, or as a
 * drawable resource) and decoded on a background thread, and the image or the error drawable goes
 * to the view on the main thread. Decoded images are kept in a memory cache; clear() cancels.
 */
public class ImageRequest extends RequestBuilder<Drawable> implements SizeReadyCallback {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-load");
        thread.setDaemon(true);
        return thread;
    });
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public LogoLoadListener listener;
    private ImageViewTarget target;
    private Future<?> future;
    // Set once the load has ended or was cleared; later results are dropped.
    private boolean done;

    @Override
    public ImageRequest load(Object model) {
        return (ImageRequest) super.load(model);
    }

    @Override
    public ImageRequest placeholder(int resourceId) {
        return (ImageRequest) super.placeholder(resourceId);
    }

    @Override
    public ImageRequest error(int resourceId) {
        return (ImageRequest) super.error(resourceId);
    }

    @Override
    public ImageRequest signature(SignatureKey signature) {
        return (ImageRequest) super.signature(signature);
    }

    @Override
    public ImageRequest transition(ImageTransitionFactory transition) {
        return (ImageRequest) super.transition(transition);
    }

    public ImageRequest listener(LogoLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts this load into the view; the view's earlier load is cleared first.
     */
    @Override
    public void into(ImageView view) {
        target = new ImageViewTarget(view, 1);
        ImageRequest previous = target.getRequest();
        if (previous != null) {
            previous.clear();
        }
        target.setRequest(this);
        done = false;
        if (model == null) {
            finish(null, new IllegalArgumentException("Received null model"), false);
            return;
        }
        int[] size = (int[]) values.get(OVERRIDE);
        if (size != null) {
            onSizeReady(size[0], size[1]);
        } else {
            target.getSize(this);
        }
        if (!done) {
            target.onLoadStarted(drawable(PLACEHOLDER));
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        if (done) {
            return;
        }
        String key = model + "|" + width + "x" + height + "|" + values.get(DownsampleStrategy.OPTION) + "|" + values.get(DecodeFormat.OPTION) + "|" + values.get(SIGNATURE);
        boolean useMemory = !Boolean.TRUE.equals(values.get(SKIP_MEMORY_CACHE));
        Bitmap cached = useMemory ? MEMORY.get(key) : null;
        // A cached image is shown at once, without the transition.
        if (cached != null) {
            finish(new BitmapDrawable(context.getResources(), cached), null, false);
            return;
        }
        future = EXECUTOR.submit(() -> {
            Drawable result = null;
            Exception error = null;
            try {
                result = decode(width, height);
                if (useMemory && result instanceof BitmapDrawable) {
                    MEMORY.put(key, ((BitmapDrawable) result).getBitmap());
                }
            } catch (Exception e) {
                error = e;
            }
            Drawable loaded = result;
            Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> finish(loaded, failure, true));
        });
    }

    private void finish(Drawable result, Exception error, boolean animate) {
        if (done) {
            return;
        }
        done = true;
        if (result != null) {
            if (listener == null || !listener.onResourceReady(result)) {
                target.onResourceReady(result, animate ? transition : null);
            }
        } else {
            Log.w("ImageRequest", "Load failed for " + model, error);
            // Without an error drawable the placeholder stays.
            Drawable errorDrawable = values.containsKey(ERROR) ? drawable(ERROR) : drawable(PLACEHOLDER);
            if (listener == null || !listener.onLoadFailed(error)) {
                target.onLoadFailed(errorDrawable);
            }
        }
    }

    /**
     * Cancels the load and shows the placeholder in its view.
     */
    public void clear() {
        done = true;
        if (future != null) {
            future.cancel(true);
        }
        target.removeCallback(this);
        target.onLoadCleared(drawable(PLACEHOLDER));
        target.setRequest(null);
    }

    private Resources.Theme theme() {
        Resources.Theme theme = (Resources.Theme) values.get(THEME);
        return theme != null ? theme : context.getTheme();
    }

    private Drawable drawable(String key) {
        Integer resourceId = (Integer) values.get(key);
        return resourceId == null ? null : context.getResources().getDrawable(resourceId, theme());
    }

    // The bytes of the model: a drawable resource, the disk cache, or a fetch that the disk cache
    // then keeps unless the strategy says not to.
    private byte[] fetch() throws IOException {
        if (model instanceof Integer) {
            try (InputStream in = context.getResources().openRawResource((Integer) model)) {
                return in.readAllBytes();
            }
        }
        String key = model + "|" + values.get(SIGNATURE);
        CacheStrategy strategy = (CacheStrategy) values.getOrDefault(CacheStrategy.OPTION, ImageDiskCache.DEFAULT);
        byte[] data = strategy.cacheData ? ImageDiskCache.get(context, key) : null;
        if (data != null) {
            return data;
        }
        URLConnection connection = new URL(String.valueOf(model)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + model);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                data = in.readAllBytes();
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
        if (strategy.cacheData) {
            ImageDiskCache.put(context, key, data);
        }
        return data;
    }

    private Drawable decode(int width, int height) throws IOException {
        byte[] data = fetch();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            // A drawable resource that is no bitmap (a shape, a selector) is inflated instead.
            if (model instanceof Integer) {
                return context.getResources().getDrawable((Integer) model, theme());
            }
            throw new IOException("Cannot decode " + model);
        }
        // Integer.MIN_VALUE asks for the original size.
        float scale = width == Integer.MIN_VALUE || height == Integer.MIN_VALUE ? 1f
                : ((DownsampleStrategy) values.getOrDefault(DownsampleStrategy.OPTION, DownsampleStrategy.DEFAULT)).scale(sourceWidth, sourceHeight, width, height);
        // The largest power-of-two subsampling that keeps at least the wanted size
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * scale <= 1f) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = ((DecodeFormat) values.getOrDefault(DecodeFormat.OPTION, DecodeFormat.PREFERRED)).config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        int targetWidth = Math.max(1, Math.round(sourceWidth * scale));
        int targetHeight = Math.max(1, Math.round(sourceHeight * scale));
        if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
