/*
 * Completes the given task from a status-only reply in zab: success sets a null result, and any
 * other status fails the task with an ApiException.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeleteCallback extends zaa {

  public final TaskCompletionSource taskSource;

  public DeleteCallback(zay service, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void zab(Status status) {
    TaskUtil.trySetResultOrApiException(status, null, taskSource);
  }
}
