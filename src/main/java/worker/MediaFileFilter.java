/*
 * Accepts files by name suffix chosen by mode. Mode 1 accepts only names ending in ".m.vlt". Mode
 * 0 and every other mode accept any name ending in ".vlt", which also covers ".m.vlt".
 */
package worker;

import java.io.File;
import java.io.FileFilter;

public final class MediaFileFilter implements FileFilter {
   public final int mode;

   public MediaFileFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public boolean accept(File f) {
      switch (this.mode) {
         case 0: {
            String name = f.getName();
            return name.endsWith(".vlt");
         }
         case 1: {
            String name = f.getName();
            return name.endsWith(".m.vlt");
         }
         default: {
            String name = f.getName();
            return name.endsWith(".vlt");
         }
      }
   }
}
