/*
 * Completes the given task from an intent reply in zac: a successful status sets the
 * ModuleInstallIntentResponse as the result, and any other status fails the task with an
 * ApiException. An already completed task is not changed.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentCallback extends zaa {

  public final TaskCompletionSource taskSource;

  public IntentCallback(zay service, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void zac(Status status, ModuleInstallIntentResponse response){
    TaskUtil.trySetResultOrApiException(status, response, taskSource);
  }
}
