// Stand-in for a piece of the bundled upgrade SDK that char0/ calls (download.*, not served here): an output stream
// that tells its listener how many bytes of the expected total have been written.
package download;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressSink extends FilterOutputStream {
    private final ProgressListener listener;
    private long written;
    private long total = -1;

    public ProgressSink(OutputStream out, ProgressListener listener) {
        super(out);
        this.listener = listener;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        written += len;
        listener.onProgress(written, total);
    }
}
