/*
 * Lets media3 play encrypted vault files by reading an EncryptedReader at the requested position.
 * open resolves the uri to a reader, checks the start and computes how many bytes remain. read
 * serves them through readAt while tracking position and remaining. close releases the reader. The
 * transfer calls follow BaseDataSource's order: initializing, started, bytes transferred, ended.
 */
package app.vault3;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;

import app.vault2.EncryptedReader;

/**
 * The media3 DataSource ExoPlayer reads a video through: uri vault:&lt;id&gt; opens the EncryptedReader that VaultAction
 * kind 4 returns (the local copy, or the server's blob through HttpByteSource) and reads decrypted bytes at any position.
 */
public final class EncryptedDataSource extends BaseDataSource {
    public final VaultViewModel viewModel;
    private EncryptedReader reader;
    private Uri uri;
    private long position, remaining;

    public EncryptedDataSource(VaultViewModel viewModel) {
        // true marks this source as a network source for BaseDataSource's transfer listeners.
        super(true);
        this.viewModel = viewModel;
    }

    public static DataSource.Factory factory(VaultViewModel viewModel) { return () -> new EncryptedDataSource(viewModel); }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        uri = dataSpec.uri;
        // For vault:abc the scheme-specific part is abc, the id handed to VaultAction.
        reader = (EncryptedReader) new VaultAction(viewModel, 4, uri.getSchemeSpecificPart()).invoke();
        position = dataSpec.position;
        if (position > reader.length()) throw new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        // With no requested length, position 200 of a 1000-byte file leaves 800; a position equal
        // to the length is allowed and leaves 0.
        remaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : reader.length() - position;
        transferStarted(dataSpec);
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) return 0;
        // Never asks for more than remaining, but readAt may still return less, up to the end of
        // one chunk.
        int read = remaining == 0 ? -1 : reader.readAt(position, buffer, offset, (int) Math.min(length, remaining));
        if (read < 0) return C.RESULT_END_OF_INPUT;
        position += read;
        remaining -= read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() { return uri; }

    @Override
    public void close() throws IOException {
        uri = null;
        if (reader != null) {
            EncryptedReader open = reader;
            // reader is cleared first, so a second close does nothing and transferEnded only
            // follows an open that got a reader.
            reader = null;
            open.close();
            transferEnded();
        }
    }
}
