package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadListener implements DownloadListener2 {

    public final LinearProgressIndicator indicator;
    public final TextView statusText;
    public final ProgressDialog2 dialog;
    public final TaskQueue manager;

    public DownloadListener(DownloadActivity context, LinearProgressIndicator linearprog, TextView textView, ProgressDialog2 dialog2, TaskQueue smartPlayerManager) {
        manager = smartPlayerManager;
        indicator = linearprog;
        statusText = textView;
        dialog = dialog2;
    }


    @Override
    public void onStart(DownloadRequest download) {

    }

    @Override
    public void onProgress(DownloadRequest download, long downloadedBytes, long totalBytes) {
        // The percentage comes from the request itself; downloadedBytes and totalBytes are not
        // used.
        int progress = download.getProgress();


        // Turning off indeterminate mode is what makes the bar show the value set on the next
        // line.
        indicator.setIndeterminate(false);
        indicator.setProgressCompat(progress, true);
        // The status text is the progress number placed between two fixed decoded strings.
        String newStatus = StringDecoder.decode(-17039518734348L) + progress + StringDecoder.decode(-17108238211084L);
        statusText.setText(newStatus);

    }

    @Override
    public void onWait(DownloadRequest download, boolean alreadyExist) {


    }

    @Override
    public void onConnect(DownloadRequest download) {


    }

    @Override
    public void onRetry(DownloadRequest download, DownloadBlock downloadBlock, int errorCode) {


    }

    @Override
    public void onCompleted(DownloadRequest download) {
        dialog.dismiss();

        TaskQueue smartPlayerManager = this.manager;
        // Under the queue's lock, stopped is set only once, so a second completion neither removes
        // callbacks nor posts again. The pending task is removed before TaskRunnable2 with code 1
        // is posted to the same handler.
        synchronized (smartPlayerManager.lock) {
            if (!smartPlayerManager.stopped) {
                smartPlayerManager.stopped = true;

                smartPlayerManager.handler.removeCallbacks(smartPlayerManager.pendingTask);


                smartPlayerManager.handler.post(new TaskRunnable2(smartPlayerManager, 1));
            }
        }
        String downloadPath = DownloadActivity.getDownloadPath(DownloadActivity.context);
        Intent intent = new Intent(StringDecoder.decode(-17361641281548L));
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri fUri;
        // Below API 24 a plain file URI is used. API 24 and later build a content URI from the
        // provider's configured roots.
        if (Build.VERSION.SDK_INT < 24) {
            fUri = Uri.fromFile(new File(StringUtils.builderOf(downloadPath).append(StringDecoder.decode(-17649404090380L)).toString()));
        } else {
            Context context2 = DownloadActivity.context;
            // The authority is the application's package name followed by a fixed decoded suffix
            // and must match a root configuration that RootPathStrategy can find.
            String str2 = DownloadActivity.context.getApplicationContext().getPackageName() + StringDecoder.decode(-17709533632524L);
            File file2 = new File(StringUtils.builderOf(downloadPath).append(StringDecoder.decode(-17752483305484L)).toString());
            // build the content URI from the most specific configured root that contains the file
            RootPathStrategy strategy = RootPathStrategy.forAuthority(context2, str2);
            String canonicalPath;
            try {
                // The canonical form resolves links and ".." segments, so the prefix test below
                // compares real locations.
                canonicalPath = file2.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
            }
            // Each side has any trailing slash stripped and "/" appended, so root /data/files
            // matches /data/files/dl/a.apk but not /data/filesX/a.apk. With roots /data/files and
            // /data/files/dl, the longer path wins.
            Map.Entry mostSpecific = null;
            for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                if (RootPathStrategy.removeTrailingSlash(canonicalPath)
                        .startsWith(RootPathStrategy.removeTrailingSlash(rootPath) + "/")
                        && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                    mostSpecific = root;
                }
            }
            if (mostSpecific == null) {
                throw new IllegalArgumentException(StringUtils.concat("Failed to find configured root that contains ",
                        canonicalPath));
            }
            String rootPath = ((File) mostSpecific.getValue()).getPath();
            // This skips the root and its separator. For root /data/files and file
            // /data/files/dl/a.apk the result is dl/a.apk.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            // The root key is fully encoded while the relative path keeps its slashes, giving
            // key/dl/a.apk.
            String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
            fUri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath)
                    .build();
        }
        intent.setDataAndType(fUri, StringDecoder.decode(-17477605398540L));
        // 268468224 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK. NEW_TASK is needed
        // because the start comes from a stored context rather than from an activity call.
        intent.setFlags(268468224);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        intent.addFlags(1);
        DownloadActivity.context.startActivity(intent);
    }

    @Override
    public void onError(DownloadRequest download, DownloadInfo2 downloadInfo, Throwable throwable) {

        // Failures only show a short toast and close the dialog; the TaskQueue is left running.
        Toast.makeText(DownloadActivity.context, StringDecoder.decode(-17116828145676L), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void onSegments(int i, DownloadRequest downloadRequest, List list) {
    }

}
