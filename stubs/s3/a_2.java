// Stand-in for kotlin.io.NoSuchFileException / FileAlreadyExistsException under an obfuscated name.
package s3;

import java.io.File;

public class a_2 extends kotlin.io.FileSystemException {
    public a_2(File file, File other, String reason) { super(file, other, reason); }
}
