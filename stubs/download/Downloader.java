// Stand-in for a piece of the bundled upgrade SDK that char0/ calls (download.*, not served here): fetches a URL
// into a ProgressSink with OkHttp.
package download;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Downloader {
    private final ProgressSink sink;

    public Downloader(ProgressSink sink) {
        this.sink = sink;
    }

    public void download(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            sink.setTotal(response.body().contentLength());
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
            }
            sink.flush();
        }
    }
}
