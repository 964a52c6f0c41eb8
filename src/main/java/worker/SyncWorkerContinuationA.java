package worker;

import coroutine.ContinuationBase;

import de.talutah.vault.data.SyncWorker;

import locking.Lock;

public final class SyncWorkerContinuationA extends ContinuationBase {
   public Object L$0;
   public Lock L$1;
   public Object result;
   public int label;
   public final SyncWorker worker;

   public SyncWorkerContinuationA(SyncWorker worker, ContinuationBase completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeStep(Object result) {
      this.result = result;
      // The sign bit in label flags a resume; doWork is re-entered with this object holding its
      // saved state.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
