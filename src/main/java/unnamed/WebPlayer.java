package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.bluesun.R;
import com.app.bluesun.view.ActionBarActivity;

/** Web page (extra "url") into which two timers load their own URLs after 2 s and 4 s. */
public class WebPlayer extends ActionBarActivity {
    public WebView webView;
    // the screen whose timers ActionTimer cancels
    public WebPlayer host;
    public ActionTimer longTimer;
    public ActionTimer shortTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_player);
        host = this;
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        longTimer = new ActionTimer(this);
        shortTimer = new ActionTimer(this, (byte) 0);
        longTimer.start();
        shortTimer.start();
    }

    @Override
    public void onDestroy() {
        longTimer.cancel();
        shortTimer.cancel();
        super.onDestroy();
    }
}
