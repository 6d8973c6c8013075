/*
 * Carries one install status update to a listener, as built by InstallStatusCallback:
 * notifyListener passes the stored update to onInstallStatusUpdated. When ListenerHolder cannot
 * deliver it, onNotifyListenerFailed does nothing, so the update is dropped.
 */
package app.install;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier implements ListenerHolder.Notifier<InstallStatusListener> {
  public final ModuleInstallStatusUpdate update;

  public InstallStatusNotifier(InstallStatusCallback callback, ModuleInstallStatusUpdate update) {
    this.update = update;
  }

  @Override
  public final void notifyListener(InstallStatusListener listener) {
    listener.onInstallStatusUpdated(this.update);
  }

  @Override
  public final void onNotifyListenerFailed() {
  }
}
