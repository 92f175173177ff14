package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.app.bluesun.view.ActionBarActivity;
import com.tonyodev.fetch2.Request;

/** Downloads the file at extra "url" with a progress dialog; DownloadListener then opens it. */
public class DownloadActivity extends ActionBarActivity {
    public static Context context;
    public TaskQueue fetch;

    /** The folder downloads are saved in (shared through the app's FileProvider), ending in "/". */
    public static String getDownloadPath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ProgressDialog2 dialog = new ProgressDialog2(this);
        dialog.show();
        fetch = new TaskQueue(this);
        fetch.addListener(new DownloadListener(this, dialog.indicator, dialog.status, dialog, fetch));
        fetch.enqueue(new Request(getIntent().getStringExtra("url"), getDownloadPath(this) + StringDecoder.decode(-17752483305484L)));
    }

    @Override
    public void onDestroy() {
        fetch.close();
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
}
