// Stand-in for a piece of the bundled upgrade SDK that byte0/ names (not served here): orders candidate APKs,
// newest first.
package byte0;

import java.io.File;
import java.util.Comparator;

public final class ApkFileComparator {
    public static final Comparator<File> COMPARATOR = (a, b) -> Long.compare(b.lastModified(), a.lastModified());
}
