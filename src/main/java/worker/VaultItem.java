/*
 * Immutable record of one stored item: id, name, MIME type, video flag, size, added time, duration
 * in milliseconds and by. Equality and hashing cover all eight fields, and toString prints each of
 * them. MediaFileComparator mode 2 sorts these items by added, newest first.
 */
package worker;

import java.util.Objects;

public final class VaultItem {
   public final String id;
   public final String name;
   public final String mime;
   public final boolean isVideo;
   public final long size;
   public final long added;
   public final long durationMs;
   public final String by;

   public VaultItem(String id, String name, String mime, boolean isVideo, long size, long added, long durationMs, String by) {
      this.id = id;
      this.name = name;
      this.mime = mime;
      this.isVideo = isVideo;
      this.size = size;
      this.added = added;
      this.durationMs = durationMs;
      this.by = by;
   }

   @Override
   public String toString() {
      return "VaultItem(id=" + this.id + ", name=" + this.name + ", mime=" + this.mime + ", isVideo=" + this.isVideo + ", size=" + this.size + ", added=" + this.added + ", durationMs=" + this.durationMs + ", by=" + this.by + ")";
   }

   @Override
   public int hashCode() {
      // Combines the fields with the multiply-by-31 scheme, and the int arithmetic wraps silently
      // on overflow. id and by are dereferenced directly, so both must be non-null for hashing,
      // while name and mime may be null.
      return ((((((this.id.hashCode() * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.mime)) * 31 + Boolean.hashCode(this.isVideo)) * 31 + Long.hashCode(this.size)) * 31 + Long.hashCode(this.added)) * 31 + Long.hashCode(this.durationMs)) * 31 + this.by.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order and the method stops at the first difference; all
      // comparisons tolerate null.
      if (this == other) {
         return true;
      } else if (!(other instanceof VaultItem)) {
         return false;
      } else {
         VaultItem that = (VaultItem)other;
         if (!Objects.equals(this.id, that.id)) {
            return false;
         } else if (!Objects.equals(this.name, that.name)) {
            return false;
         } else if (!Objects.equals(this.mime, that.mime)) {
            return false;
         } else if (this.isVideo != that.isVideo) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else if (this.added != that.added) {
            return false;
         } else if (this.durationMs != that.durationMs) {
            return false;
         } else {
            return Objects.equals(this.by, that.by);
         }
      }
   }
}
