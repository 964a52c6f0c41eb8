package app.vault2;

import java.io.Closeable;
import java.io.IOException;

/** Quelle mit wahlfreiem Lesezugriff. */
public interface RandomAccessSource extends Closeable {
    /** Gesamtlänge der Quelle. */
    long length();

    /** Liest bis zu count Bytes ab offset nach dst ab dstOffset; liefert die gelesene Anzahl. */
    int readAt(long offset, byte[] dst, int dstOffset, int count) throws IOException;
}
