package unnamed;

import java.util.concurrent.Callable;

/** Sends request with ApiHelper.client when called; the result is the response body. */
public final class ApiCall implements Callable<String> {
    public final HttpRequest request;
    public final int kind;

    public ApiCall(HttpRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        return ApiHelper.client.execute(request);
    }
}
