/*
 * Receives a module availability reply and settles the given task with it: a successful status
 * sets the ModuleAvailabilityResponse as the result, any other status fails the task with an
 * ApiException from that status, and an already completed task is left unchanged.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AvailabilityCallback extends zaa {

  public final TaskCompletionSource taskSource;

  public AvailabilityCallback(zay service,
      TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void zae(Status status, ModuleAvailabilityResponse response) {
    TaskUtil.trySetResultOrApiException(status, response, taskSource);
  }
}
