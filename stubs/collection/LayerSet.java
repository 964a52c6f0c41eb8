// Stand-in for androidx.collection.MutableScatterSet as GraphicsLayer walks it: metadata packs 8 control bytes per word,
// low byte first (below 128 occupied, 0x80 empty, 0xFF the sentinel after the last slot); capacity 8 * groups - 1;
// metadata has one word more than the groups. Lookups are linear, sets here stay small.
package collection;

import java.util.Arrays;

public final class LayerSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    public Object[] elements = new Object[0];
    public long[] metadata = {EMPTY_WORD};
    private int size;

    public boolean isNotEmpty() { return size > 0; }

    public boolean add(Object element) {
        int free = -1;
        for (int i = 0; i < elements.length; i++) {
            if (control(i) < 0x80) {
                if (elements[i].equals(element)) return false;
            } else if (free < 0) free = i;
        }
        if (free < 0) {
            Object[] old = Arrays.copyOf(elements, elements.length);
            resize(Math.max(7, elements.length * 2 + 1));
            for (Object o : old) add(o);
            free = size;
        }
        // Every occupied slot gets control byte 0, whereas androidx.collection stores seven hash
        // bits and mirrors the first group's bytes after the sentinel; here those mirrored bytes
        // stay 0x80.
        setControl(free, 0);
        elements[free] = element;
        size++;
        return true;
    }

    public void addAll(LayerSet other) {
        for (int i = 0; i < other.elements.length; i++) if (other.control(i) < 0x80) add(other.elements[i]);
    }

    public void clear() { resize(elements.length); }

    private void resize(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_WORD);
        if (capacity > 0) setControl(capacity, 0xff);
        size = 0;
    }

    private int control(int slot) { return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff; }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | value << shift;
    }
}
