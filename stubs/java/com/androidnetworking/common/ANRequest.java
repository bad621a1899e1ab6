// Stand-in for Fast Android Networking's ANRequest (not served here): a file download made with
// OkHttp on a background thread. The body is written to dirPath/fileName; the listeners are
// called on the main thread, onError with the HTTP status and body of a failed answer.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;
    private final File file;
    private DownloadProgressListener progressListener;

    private ANRequest(DownloadBuilder builder) {
        request = builder.request.build();
        file = new File(builder.dirPath, builder.fileName);
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    ANError error = new ANError("HTTP " + response.code(), response.code(), response.body().string(), null);
                    main.post(() -> listener.onError(error));
                    return;
                }
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Progress is reported here on the download thread, whereas the library
                        // delivers it on the main thread.
                        if (progressListener != null) progressListener.onProgress(done, total);
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                ANError error = new ANError(e.getMessage(), 0, null, e);
                main.post(() -> listener.onError(error));
            }
        }).start();
    }

    public static class DownloadBuilder {
        private final Request.Builder request;
        private final String dirPath;
        private final String fileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.request = new Request.Builder().url(url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder addHeaders(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        /**
         * The priority is ignored here; the library uses it to order queued requests.
         */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
