/*
 * Suspension state for SyncWorker.doWork. L$0 and the Mutex L$1 keep values across a suspension,
 * and label records where to resume. invokeSuspend stores the result and re-enters doWork with
 * this same object.
 */
package worker;

import de.talutah.vault.data.SyncWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SyncWorkerContinuationA extends ContinuationImpl {
   public Object L$0;
   public Mutex L$1;
   public Object result;
   public int label;
   public final SyncWorker worker;

   public SyncWorkerContinuationA(SyncWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption, so doWork reuses this object rather than
      // creating a fresh continuation.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
