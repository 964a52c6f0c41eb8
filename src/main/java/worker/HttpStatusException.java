/*
 * IOException that also carries the HTTP status code of the failed response.
 */
package worker;

import java.io.IOException;

public final class HttpStatusException extends IOException {
   public final int code;

   public HttpStatusException(String message, int code) {
      super(message);
      this.code = code;
   }
}
