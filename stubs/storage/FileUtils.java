// Stand-in for kotlin.io.FilesKt.deleteRecursively; hands on to kotlin-stdlib.
package storage;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {}

    /**
     * The Boolean that FilesKt.deleteRecursively returns is dropped.
     */
    public static void deleteRecursively(File file) { FilesKt.deleteRecursively(file); }
}
