/*
 * Keeps navigation inside one WebView for a Web screen and tells that screen when pages finish.
 * Both shouldOverrideUrlLoading overloads apply the same rule: a URL that begins with either
 * scheme string from resources is consumed without loading, and any other URL is loaded into the
 * same WebView. Both return true, so the WebView never handles a URL on its own. SSL errors cancel
 * the load, and the screen's saveWatch runs after each finished page.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.bluesun.R;
import com.app.bluesun.view.Web;

public final class WebPageClient extends WebViewClient {
    public final Web web;

    public WebPageClient(Web web) {
        this.web = web;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling stops the request that hit the certificate error instead of letting it
        // proceed.
        sslErrorHandler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if (url.startsWith(web.getString(R.string.intent_scheme)) || url.startsWith(web.getString(R.string.market_scheme))) {
            return true;
        }
        // The URL is loaded here, and returning true stops the WebView from loading it a second
        // time by itself.
        webview.loadUrl(url);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith(web.getString(R.string.intent_scheme)) || url.startsWith(web.getString(R.string.market_scheme))) {
            return true;
        }
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        web.saveWatch();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }
}
