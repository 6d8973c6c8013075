/*
 * Forwards each install status update to the listener in listenerHolder: the update is wrapped in
 * an InstallStatusNotifier, and ListenerHolder delivers it on its own thread or executor rather
 * than the caller's.
 */
package app.install;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallStatusCallback extends zag {
  public final ListenerHolder listenerHolder;

  public InstallStatusCallback(ListenerHolder listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  @Override
  public final void zab(ModuleInstallStatusUpdate status) {
    InstallStatusNotifier notifier = new InstallStatusNotifier(this, status);
    listenerHolder.notifyListener(notifier);
  }
}
