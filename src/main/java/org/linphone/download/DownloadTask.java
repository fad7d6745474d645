/*
 * Runs an HTTP download on a background thread, streaming the body of the first URL passed to
 * execute into the file given to the constructor. On the main thread it may then hand that file to
 * the package installer through a FileProvider content URI. doInBackground returns null for any
 * answer other than 200 and for any I/O failure. That null, or an install flag of false, makes
 * onPostExecute return without doing anything.
 */
package org.linphone.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an APK into the given file and, when asked to, hands it to the system's installer.
 */
public class DownloadTask extends AsyncTask<String, Void, File> {
    protected static final String TAG = "DownloadTask";
    private final Context mContext;
    private final File mFile;
    private final boolean mInstallWhenDone;

    public DownloadTask(Context context, File file, boolean installWhenDone) {
        mContext = context;
        mFile = file;
        mInstallWhenDone = installWhenDone;
    }

    @Override
    protected File doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Any status other than 200, redirects included, returns before the file is opened, so
            // whatever already sits at that path stays untouched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "download of " + urls[0] + " answered " + connection.getResponseCode());
                return null;
            }
            // Try-with-resources closes both streams even when a read or write throws, so the file
            // is released before the catch below deletes it.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(mFile)) {
                byte[] buffer = new byte[8192];
                int count;
                // read returns -1 only at end of stream and may fill less than the buffer, so only
                // count bytes are written each time.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return mFile;
        } catch (IOException e) {
            Log.e(TAG, "download of " + urls[0] + " failed", e);
            // A failure while opening the connection or copying lands here, and the delete keeps a
            // truncated file from being installed later.
            mFile.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null || !mInstallWhenDone) {
            return;
        }
        // The authority is the package name plus ".fileprovider", for example
        // org.linphone.fileprovider. getUriForFile throws IllegalArgumentException if the file
        // lies outside the provider's configured roots.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK is required because
        // mContext need not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
