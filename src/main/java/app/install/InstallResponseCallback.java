/*
 * Completes the given task with the ModuleInstallResponse from zad when the status succeeds, or
 * fails it with an ApiException built from the status otherwise. Unlike InstallCallback, it stores
 * no response and unregisters no listener.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallResponseCallback extends zaa {

  public final TaskCompletionSource taskSource;

  public InstallResponseCallback(zay service, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void zad(Status status, ModuleInstallResponse response) {
    TaskUtil.trySetResultOrApiException(status, response, taskSource);
  }
}
