// Stand-in for kotlin.io.FilesKt.readLines (UTF-8) under the name fileio.FileLines.
package fileio;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileLines {
    private FileLines() {
    }

    public static List readLines(File file) {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }
}
