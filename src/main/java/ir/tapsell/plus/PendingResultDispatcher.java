/*
 * Queues pending API calls on the API manager's handler. Each call is wrapped in a task and posted
 * as message code 4, together with the manager's current request counter and this dispatcher's
 * client, to be processed on the handler's thread.
 */
package ir.tapsell.plus;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultDispatcher {
   public static final Set activeResults =
           Collections.newSetFromMap(new WeakHashMap<>());
   public final ApiClient client;

   public PendingResultDispatcher(ApiClient client) {
      this.client = client;
   }

   public final PendingApiCall enqueueResult(PendingApiCall pendingResult) {
      // The flag only ever goes from false to true here; once set, it stays set.
      pendingResult.threadFlag = pendingResult.threadFlag || BasePendingResult.r.get();
      ApiClient client = this.client;
      ApiManager manager = client.manager;
      ApiCallTask task = new ApiCallTask(pendingResult);
      Handler handler = manager.handler;
      handler.sendMessage(handler.obtainMessage(4, new ApiCallMessage(task, manager.requestCounter.get(), client)));
      return pendingResult;
   }
}
