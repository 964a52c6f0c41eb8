/*
 * Comparator whose ordering is chosen by mode, with both arguments cast to the type that mode
 * expects. Mode 0 puts Files with an ".m" suffix first, mode 1 orders lists of Files by their
 * oldest modification time, mode 2 puts VaultItems with the newest added first, and mode 3 orders
 * Files by modification time. Every other mode ranks Slot entries. Arguments of the wrong type
 * throw ClassCastException.
 */
package worker;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import recycler.Slot;

public final class MediaFileComparator implements Comparator {
   public final int mode;

   public MediaFileComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public int compare(Object a, Object b) {
      switch (this.mode) {
         case 0: {
            // names ending in ".m" come first
            String nameA = ((File)a).getName();
            Integer rankA = nameA.endsWith(".m") ? 0 : 1;
            String nameB = ((File)b).getName();
            Integer rankB = nameB.endsWith(".m") ? 0 : 1;
            // Two ".m" files, or two other files, compare equal, so a stable sort keeps their
            // previous relative order.
            return Integer.compare(rankA, rankB);
         }
         case 1: {
            // groups are ordered by their oldest file
            Iterator iterator = ((List)a).iterator();
            // An empty group has no oldest file and throws NoSuchElementException.
            if (!iterator.hasNext()) {
               throw new NoSuchElementException();
            }
            // lastModified is boxed to a Long so that the minimum can be found through Comparable.
            Comparable oldestA = ((File)iterator.next()).lastModified();
            while(iterator.hasNext()) {
               Comparable candidate = ((File)iterator.next()).lastModified();
               if (oldestA.compareTo(candidate) > 0) {
                  oldestA = candidate;
               }
            }

            Iterator otherIterator = ((List)b).iterator();
            if (!otherIterator.hasNext()) {
               throw new NoSuchElementException();
            }
            Comparable oldestB = ((File)otherIterator.next()).lastModified();
            while(otherIterator.hasNext()) {
               Comparable candidate = ((File)otherIterator.next()).lastModified();
               if (oldestB.compareTo(candidate) > 0) {
                  oldestB = candidate;
               }
            }

            return oldestA.compareTo(oldestB);
         }
         case 2:
            // The arguments are swapped so larger values sort first, for example added 200 before
            // added 100.
            return Long.compare(((VaultItem)b).added, ((VaultItem)a).added);
         case 3:
            return Long.compare(((File)a).lastModified(), ((File)b).lastModified());
         default: {
            Slot first = (Slot)a;
            Slot second = (Slot)b;
            RecyclerView view = first.view;
            int result = 0;
            // A slot with a view sorts before one without a view.
            if ((view == null) != (second.view == null)) {
               if (view == null) {
                  return 1;
               }
            } else {
               // When both slots have a view, or neither does, immediate slots come first. Among
               // slots that match on this, higher viewVelocity comes first, then smaller
               // distanceToItem.
               boolean immediate = first.immediate;
               if (immediate == second.immediate) {
                  // Example: first velocity 3 and second velocity 5 give 2, so first sorts after
                  // second.
                  int velocityDelta = second.viewVelocity - first.viewVelocity;
                  if (velocityDelta != 0) {
                     return velocityDelta;
                  }
                  int distanceDelta = first.distanceToItem - second.distanceToItem;
                  if (distanceDelta != 0) {
                     result = distanceDelta;
                  }
                  return result;
               }
               if (!immediate) {
                  return 1;
               }
            }
            return -1;
         }
      }
   }
}
