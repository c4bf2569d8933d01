/*
 * Downloads one track URL in the background and reports the result to a DownloadCallback.
 * doInBackground first asks Util whether the track is already cached. If it is, it returns the
 * full file's path and sets exist. Otherwise it streams the HTTP body into Util's temp file,
 * publishing whole-percent progress, then copies it to the full file. onProgressUpdate and
 * onPostExecute run on the main thread and read tempFile and exist as set by the background step.
 * setOnDownloadCallback must therefore be called before execute.
 */
package com.telmezo.mmagic2_0.audio;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Downloads a track into the cache (Util's temp file, then its full file) and tells the player how far it got
public class AudioStreamWorkerTask extends AsyncTask<String, Integer, String> {

    /**
     * Both onAudioExist and onFinished receive the full file's absolute path, while
     * onProgressUpdate receives the temp file's path.
     */
    public interface DownloadCallback {
        void onAudioExist(String track);

        void onProgressUpdate(int progress, String track);

        void onFinished(String track);

        void onFailed();
    }

    private final Context context;
    private DownloadCallback downloadCallback;
    private File tempFile;
    /**
     * Only the cache-hit branch sets this, so onPostExecute can tell a cached track from a
     * finished download.
     */
    private boolean exist = false;

    public AudioStreamWorkerTask(Context context) {
        this.context = context;
    }

    public void setOnDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    protected String doInBackground(String... urls) {
        String url = urls[0];
        if (Util.isFileDownloaded(url, context)) {
            exist = true;
            return Util.getFilePath(url, context).getAbsolutePath();
        }
        tempFile = Util.getTempFilePath(url, context);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            // Any status other than 200 becomes an IOException, so the catch below removes the
            // files for this URL.
            if (status != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("HTTP " + status);
            }
            // This is -1 when the server sends no length, and progress then stays at 0.
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int lastProgress = -1;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    // Cancellation is checked once per 8192-byte read. After a cancel, AsyncTask
                    // calls onCancelled instead of onPostExecute, so no DownloadCallback method is
                    // called.
                    if (isCancelled()) {
                        return null;
                    }
                    out.write(buffer, 0, count);
                    total += count;
                    // Multiplying before dividing, in long arithmetic, keeps the percent whole
                    // without floats. For example, 4096 of 8192 bytes gives 50.
                    int progress = length > 0 ? (int) (total * 100 / length) : 0;
                    // Only a changed percent is published, so a large file posts about one update
                    // per percent rather than one per buffer.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        publishProgress(progress);
                    }
                }
            }
            // The copy runs only after the read loop ends, so the full file is written only from a
            // complete body.
            File full = Util.getFilePath(url, context);
            Util.copy(tempFile, full);
            return full.getAbsolutePath();
        } catch (IOException e) {
            Log.d("Constraints", "download failed: " + url, e);
            // The same URL that keys the cache lookups is handed to Util, so the files stored for
            // it are removed.
            Util.deleteFiles(url, context);
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // progress posted before a cancel must not reach the player, which has moved on to another track
        if (!isCancelled()) {
            downloadCallback.onProgressUpdate(values[0], tempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onPostExecute(String track) {
        // Failure is checked first, so exist has no effect when the track is null.
        if (track == null) {
            downloadCallback.onFailed();
        } else if (exist) {
            downloadCallback.onAudioExist(track);
        } else {
            downloadCallback.onFinished(track);
        }
    }
}
