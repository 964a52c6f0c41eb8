/*
 * Suspension state for SyncWorker.uploadFiles. Across suspensions, L$0 to L$5 keep the worker, API
 * client, store, two lists and the iterator over the files in progress, and I$0 keeps an int.
 * Resuming stores the result, sets the label's sign bit, and calls the static uploadFiles with the
 * worker passed explicitly.
 */
package worker;

import api.ApiClient;

import de.talutah.vault.data.SyncWorker;

import java.util.Iterator;
import java.util.List;

import app.vault.VaultStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuationC extends ContinuationImpl {
   public SyncWorker L$0;
   public ApiClient L$1;
   public VaultStore L$2;
   public List L$3;
   public Iterator L$4;
   public List L$5;
   public int I$0;
   public Object result;
   public int label;
   public final SyncWorker worker;

   public SyncWorkerContinuationC(SyncWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SyncWorker.uploadFiles(this.worker, this);
   }
}
