/*
 * Runs an in-app upgrade in three steps: startUpdate shows the dialog or goes straight to
 * download, download fetches the APK on a worker thread, and the result is posted back to the main
 * thread, which shows a failure toast or starts the installer. Nothing is kept between calls. Each
 * update writes the same file name in the download folder.
 */
package com.melnefen.hgn.features.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.common.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Offers a new version (UpdateDialog), downloads its APK to the Download folder and hands it to
 * the installer through the app's FileProvider.
 */
public class UpdateManager {
    /**
     * Used both as the log tag and as the name of the download thread.
     */
    private static final String TAG = "UpdateManager";
    /**
     * Must equal the authority of the app's FileProvider declaration, because getUriForFile looks
     * up the provider's paths by this string.
     */
    private static final String AUTHORITY = "com.melnefen.hgn.fileprovider";
    /**
     * A fixed name, so each new download replaces the previous file instead of adding another
     * copy.
     */
    private static final String APK_NAME = "hgn-update.apk";

    /**
     * Static methods only, so this class is never instantiated.
     */
    private UpdateManager() {
    }

    /**
     * Shows the update dialog; with silent the download starts at once without it.
     */
    public static void startUpdate(Activity activity, String downloadUrl, boolean forceUpdate,
                                   String coverUri, String content, boolean silent) {
        // The silent path never checks activity, so activity must be non-null here; only the
        // dialog path tolerates null.
        if (silent) {
            download(activity, downloadUrl);
        } else {
            showUpdateDialog(activity, downloadUrl, forceUpdate, coverUri, content, false);
        }
    }

    /**
     * The dialog shows the cover image and the text of the new version. A forced update cannot be
     * cancelled and the dialog stays while the download runs.
     */
    public static void showUpdateDialog(final Activity activity, final String downloadUrl, final boolean forceUpdate,
                                        String coverUri, String content, boolean silent) {
        // A dialog cannot be attached to an activity that is gone or finishing, so the update is
        // dropped instead of crashing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setImageUri(coverUri);
        dialog.setUpdateContent(content);
        dialog.setForceUpdate(forceUpdate);
        // Back presses and outside taps dismiss only an optional update.
        dialog.setCancelable(!forceUpdate);
        dialog.setDownloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An optional update closes its dialog at once; a forced one keeps the dialog on
                // screen while the download runs.
                if (!forceUpdate) {
                    dialog.dismiss();
                }
                download(activity, downloadUrl);
            }
        });
        dialog.show();
    }

    private static void download(final Activity activity, final String downloadUrl) {
        // The application context outlives the activity, so the toast and the install still work
        // if the screen closes during the download.
        final Context context = activity.getApplicationContext();
        ToastUtil.show(context, "正在下载新版本");
        // Network I/O stays off the main thread, and results come back through this handler
        // because toasts and startActivity belong on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = fetch(downloadUrl);
                // fetch returns null on every failure, so null alone decides between the error
                // toast and the installer.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (apk == null) {
                            ToastUtil.show(context, "下载失败，请稍后重试");
                        } else {
                            install(context, apk);
                        }
                    }
                });
            }
        }, TAG).start();
    }

    /**
     * Saves the APK; null when it cannot be fetched or stored.
     */
    private static File fetch(String downloadUrl) {
        HttpURLConnection connection = null;
        try {
            // Below the external storage root, where file_paths.xml's "download" entry covers it.
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
            // exists is checked first because mkdirs also returns false when the folder is already
            // there; a false from mkdirs on a missing folder means it could not be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File apk = new File(dir, APK_NAME);
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            // 15 s to connect and 30 s per read. The read timeout bounds each wait for bytes, not
            // the whole download.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200, such as 206 or 304, counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // Both streams are closed before the return below. The output stream truncates any
            // earlier file of the same name.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream. Only the n bytes actually read are written, so
                // a short last chunk is never padded.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return apk;
        } catch (IOException | RuntimeException e) {
            // Catching RuntimeException as well keeps the worker thread from dying uncaught, for
            // example on the ClassCastException when the URL is not http or https. Every failure
            // becomes null.
            LogUtil.error(TAG, "download failed: " + e);
            return null;
        } finally {
            // Runs on every path, including the early returns, so the connection is released after
            // the copy or after a failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions let the installer open the file directly by its path.
            uri = Uri.fromFile(apk);
        }
        // This MIME type routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
