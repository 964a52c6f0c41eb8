/*
 * Loads the decrypted bytes of one vault item inside a coroutine. It asks VaultStore for the
 * item's local file. When there is none, it downloads the item from the server into the media
 * directory as the id plus ".vlt" and then calls VaultStore.trimCache. The file's modification
 * time is set to now, and the file is read through EncryptedReader with the master key. The
 * resulting bytes are passed with 2560 to n0.c_2.r, and that result is returned.
 */
package app.vault3;

import api.ApiClient;
import app.vault.VaultStore;
import app.vault2.EncryptedReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.FileByteSource;

import java.io.File;
import java.io.IOException;

public final class ReadVaultFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel host;
    public final byte[] masterKey;
    public final String id;

    public ReadVaultFile(VaultViewModel viewModel, byte[] bArr, String str, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.masterKey = bArr;
        this.id = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            VaultViewModel viewModel = this.host;
            VaultStore vaultStore = viewModel.vaultStorage;
            ApiClient createServerClient = viewModel.createServerClient();
            vaultStore.getClass();
            byte[] bArr = this.masterKey;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "master");
            String str = this.id;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
            File findItemFile = vaultStore.findItemFile(str);
            if (findItemFile == null) {
                // Without a local copy a server client is required; a null client ends the call
                // with an IOException before any file is created.
                if (createServerClient == null) {
                    throw new IOException("Keine Serververbindung eingerichtet");
                }
                // The id "abc" maps to abc.vlt in mediaDir.
                findItemFile = new File((File) vaultStore.mediaDir, str.concat(".vlt"));
                createServerClient.download(str, findItemFile);
                // trimCache runs only after a download, not when a cached file is found.
                VaultStore.trimCache(vaultStore);
            }
            // Every read, whether the file was cached or just downloaded, sets the file's
            // modification time to the current clock.
            findItemFile.setLastModified(System.currentTimeMillis());
            EncryptedReader reader = new EncryptedReader(new FileByteSource(findItemFile), bArr);
            byte[] data;
            try {
                data = reader.read();
            } catch (Throwable readError) {
                try {
                    throw readError;
                } finally {
                    // The reader is closed whether read succeeds or throws, and a close error does
                    // not hide the read error.
                    kotlin.io.CloseableKt.closeFinally(reader, readError);
                }
            }
            kotlin.io.CloseableKt.closeFinally(reader, null);
            return n0.c_2.r(2560, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadVaultFile(this.host, this.masterKey, this.id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadVaultFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
