package worker;

import coroutine.ContinuationBase;

import de.talutah.vault.data.SyncWorker;

public final class SyncWorkerContinuationB extends ContinuationBase {
   public Object result;
   public int label;
   public final SyncWorker worker;

   public SyncWorkerContinuationB(SyncWorker worker, ContinuationBase completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeStep(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes updateNotification with this object; its first argument is passed as null on every
      // resume.
      return this.worker.updateNotification(null, this);
   }
}
