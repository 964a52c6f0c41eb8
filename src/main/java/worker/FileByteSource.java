/*
 * Serves random-access reads from a local file opened read-only. Its length is read once at
 * construction, so later growth or truncation of the file is not reflected. readAt is synchronized
 * because the seek and the read share one file pointer, and a concurrent caller could move it
 * between the two steps.
 */
package worker;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.vault2.RandomAccessSource;

public final class FileByteSource implements RandomAccessSource {
   public final RandomAccessFile file;
   public final long length;

   public FileByteSource(File f) throws IOException {
      this.file = new RandomAccessFile(f, "r");
      this.length = this.file.length();
   }

   @Override
   public void close() throws IOException {
      this.file.close();
   }

   @Override
   public long length() {
      return this.length;
   }

   @Override
   public synchronized int readAt(long offset, byte[] buf, int off, int len) throws IOException {
      this.file.seek(offset);
      return this.file.read(buf, off, len);
   }
}
