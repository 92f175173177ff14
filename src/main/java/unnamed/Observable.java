package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** A deferred single result (a value or an error); each operator returns a new ApiResponse. */
public abstract class Observable {

    public abstract void subscribeActual(SingleObserver observer);

    public static boolean isMainThread(Thread thread) {
        return thread == Looper.getMainLooper().getThread();
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public void subscribe(SingleObserver observer) {
        subscribeActual(observer);
    }

    /** Subscribes the two callbacks; the result cancels the request. */
    public Disposable subscribe(ResultCallback success, ResultCallback error) {
        CallbackPair observer = new CallbackPair(success, error);
        subscribeActual(observer);
        return observer;
    }

    /** Runs the work on the scheduler's thread. */
    public ApiResponse subscribeOn(Scheduler scheduler) {
        return new ApiResponse(this, ApiResponse.SUBSCRIBE_ON, scheduler);
    }

    /** Delivers the result on the scheduler's thread. */
    public ApiResponse observeOn(Scheduler scheduler) {
        return new ApiResponse(this, ApiResponse.OBSERVE_ON, scheduler);
    }

    /** Runs the work once and gives every subscriber the same result. */
    public ApiResponse cache() {
        return new ApiResponse(this, ApiResponse.CACHE, null);
    }

    public ApiResponse prepare() {
        return cache();
    }

    /** Fails with a TimeoutException when no result comes within ApiResponse.TIMEOUT_SECONDS. */
    public ApiResponse timeout() {
        return new ApiResponse(this, ApiResponse.TIMEOUT, ApiResponse.TIMEOUT_SECONDS);
    }

    public ApiResponse transform(Function<Observable, ApiResponse> mapper) {
        return mapper.apply(this);
    }

    // The screens' VAST banners, fetched in the screen's scope (VastFetchBlock.launchIn).
    public static Job subscribe(CoroutineScope scope, VastHttpClient client, String url, Consumer2 onSuccess, Consumer2 onError) {
        return VastFetchBlock.launchIn(scope, client, url, onSuccess, onError);
    }

    public static Job subscribe(CoroutineScope scope, VastHttpClient client, String url, Function<ResponseData, ?> onSuccess,
                                Function<Throwable, ?> onError) {
        return VastFetchBlock.launchIn(scope, client, url, value -> onSuccess.apply((ResponseData) value), value -> onError.apply((Throwable) value));
    }

    public static Job observe(CoroutineScope scope, VastHttpClient client, String url, Consumer2 onSuccess, Consumer2 onError) {
        return subscribe(scope, client, url, onSuccess, onError);
    }

    public static Job fetch(CoroutineScope scope, VastHttpClient client, String url, Consumer2 onSuccess, Consumer2 onError) {
        return subscribe(scope, client, url, onSuccess, onError);
    }

    public static Job launch(CoroutineScope scope, VastHttpClient client, String url, Consumer2 onSuccess, Consumer2 onError) {
        return subscribe(scope, client, url, onSuccess, onError);
    }
}
