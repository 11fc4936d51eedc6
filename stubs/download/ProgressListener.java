// Stand-in for a piece of the bundled upgrade SDK that char0/ calls (download.*, not served here): download progress.
package download;

public interface ProgressListener {
    void onProgress(long written, long total);
}
