/*
 * Suspension state for SyncWorker.updateNotification. On resume it stores the result, flags the
 * label with its sign bit, and re-enters updateNotification with null as the first argument and
 * this object as the continuation.
 */
package worker;

import de.talutah.vault.data.SyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuationB extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncWorker worker;

   public SyncWorkerContinuationB(SyncWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.updateNotification(null, this);
   }
}
