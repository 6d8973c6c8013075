/*
 * Turns a status-only reply into a Boolean task result: a successful status completes the task
 * with true, and any other status fails it with an ApiException built from the status.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanCallback extends IStatusCallback.Stub {

  public final TaskCompletionSource taskSource;

  public BooleanCallback(zay service, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    TaskUtil.trySetResultOrApiException(status, true, taskSource);
  }
}
