/*
 * Completes the given task from a status-only reply: success sets a null result, and any other
 * status fails the task with an ApiException. It differs from BooleanCallback only in giving null
 * instead of true.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback extends IStatusCallback.Stub {

  public final TaskCompletionSource taskSource;

  public StatusCallback(zay service, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    TaskUtil.trySetResultOrApiException(status, null, taskSource);
  }
}
