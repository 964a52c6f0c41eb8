/*
 * Presents a remote blob as a random-access source by keeping one ranged GET open and tracking the
 * absolute offset of the next byte it will return. The constructor opens at offset 0 to learn the
 * total size. After that, readAt either skips forward on the current stream or calls openAt to
 * start a new request at the wanted offset. openAt, skipBytes and readAt all update position, and
 * readAt and close are synchronized around the shared connection and stream.
 */
package worker;

import api.ApiClient;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import app.vault2.RandomAccessSource;

import util.ResultHelper;

public final class HttpByteSource implements RandomAccessSource {
   public HttpURLConnection connection;
   public BufferedInputStream stream;
   /**
    * Blob offset of the next byte the current stream yields; readAt compares requested positions
    * against it.
    */
   public long position;
   public final ApiClient client;
   public final String name;
   public final long length;

   public HttpByteSource(ApiClient client, String name) throws IOException {
      this.client = client;
      this.name = name;
      // Opening at zero both primes the stream and returns the total size used by readAt's end
      // check.
      this.length = this.openAt(0L);
   }

   @Override
   public long length() {
      return this.length;
   }

   /**
    * Releases any earlier stream and connection, then requests "bytes=offset-" and returns the
    * blob's total size. A failure while closing the old stream is logged rather than thrown, so
    * reopening still proceeds.
    */
   public final long openAt(final long offset) throws IOException {
      try {
         InputStream previous = this.stream;
         if (previous != null) {
            previous.close();
         }
      } catch (Throwable e) {
         ResultHelper.logError(e);
      }

      HttpURLConnection previousConnection = this.connection;
      if (previousConnection != null) {
         previousConnection.disconnect();
      }

      this.stream = null;
      this.connection = null;
      HttpURLConnection conn = this.client.openConnection("blob/" + this.name, "GET");
      conn.setRequestProperty("Range", "bytes=" + offset + "-");
      int code = conn.getResponseCode();
      if (code == 200 || code == 206) {
         this.connection = conn;
         InputStream in = conn.getInputStream();
         this.stream = in instanceof BufferedInputStream ? (BufferedInputStream)in : new BufferedInputStream(in, 262144);
         // A 206 body starts at the requested offset; a 200 body starts at byte 0.
         this.position = code == 206 ? offset : 0L;
         // a plain 200 ignores the range, so skip up to the requested offset
         if (code == 200 && offset > 0L) {
            this.skipBytes(offset);
         }

         String cr = conn.getHeaderField("Content-Range");
         if (cr != null) {
            try {
               // total size follows the last '/', e.g. "bytes 0-99/1234"
               return Long.parseLong(cr.substring(cr.lastIndexOf('/') + 1));
            } catch (NumberFormatException ignored) {
            }
         }

         // Without a parsable Content-Range this is the body length, which for a 200 is the whole
         // blob; it is -1 when the server sends no length.
         return conn.getContentLengthLong();
      } else {
         // Any other status drops the new connection and fails with an IOException.
         conn.disconnect();
         throw new IOException("Server antwortet " + code);
      }
   }

   public final void skipBytes(long n) throws IOException {
      long skipped;
      // skip may move fewer bytes than asked, so it loops; a result of zero or less is treated as
      // premature end of stream.
      for(long remaining = n; remaining > 0L; remaining -= skipped) {
         BufferedInputStream current = this.stream;
         skipped = current.skip(remaining);
         if (skipped <= 0L) {
            throw new IOException("Unerwartetes Dateiende");
         }
      }

      // position advances by the full n only once every byte has been skipped.
      this.position += n;
   }

   @Override
   public synchronized void close() {
      try {
         InputStream current = this.stream;
         if (current != null) {
            current.close();
         }
      } catch (Throwable e) {
         ResultHelper.logError(e);
      }

      HttpURLConnection conn = this.connection;
      if (conn != null) {
         conn.disconnect();
      }

      this.stream = null;
      this.connection = null;
   }

   @Override
   public synchronized int readAt(long pos, byte[] buf, int off, int len) throws IOException {
      // Positions at or past the known length report end of stream without touching the
      // connection.
      if (pos >= this.length) {
         return -1;
      } else {
         // short forward seeks are served by skipping, anything else reopens the connection
         long skip = pos - this.position;
         if (this.stream != null && pos >= this.position && skip <= 524288L) {
            if (pos > this.position) {
               this.skipBytes(skip);
            }
         } else {
            this.openAt(pos);
         }
      }

      BufferedInputStream current = this.stream;
      // The read may return fewer than len bytes; position grows only by a positive count.
      int n = current.read(buf, off, len);
      if (n > 0) {
         this.position += (long)n;
      }

      return n;
   }
}
