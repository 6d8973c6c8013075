/*
 * Handles the reply to an install request by recording the response, settling the task, and
 * deciding whether the install status listener stays registered. The response is stored in the
 * shared AtomicReference before the task is completed, so code that reads the reference once the
 * task finishes sees it; a null response leaves the reference as it was. The task gets a null
 * result on success or an ApiException otherwise. The listener, keyed by itself and its class's
 * simple name, is unregistered through moduleInstallService when the status is not a success or
 * when response.zaa() returns true.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallCallback extends zaa {

  public final zay moduleInstallService;
  public final AtomicReference responseReference;
  public final TaskCompletionSource taskSource;
  public final InstallStatusListener listener;

  public InstallCallback(
      zay moduleInstallService, AtomicReference responseReference,
      TaskCompletionSource taskSource, InstallStatusListener listener) {
    this.moduleInstallService = moduleInstallService;
    this.responseReference = responseReference;
    this.taskSource = taskSource;
    this.listener = listener;
  }

  @Override
  public final void zad(Status status, ModuleInstallResponse response) {
    boolean forceUnregisterOnFailure;

    if (response != null) {
      responseReference.set(response);
    }
    TaskUtil.trySetResultOrApiException(status, null, taskSource);
    forceUnregisterOnFailure =
        (response != null) && response.zaa();

    // The status listener is unregistered on failure or when the response asks for it.
    if (!status.isSuccess() || forceUnregisterOnFailure) {
      moduleInstallService
          .doUnregisterEventListener(
              ListenerHolders
                  .createListenerKey(listener, InstallStatusListener.class.getSimpleName()), 27306);
    }
  }
}
