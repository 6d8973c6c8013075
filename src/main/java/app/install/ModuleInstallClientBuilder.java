/*
 * Gives the Play services API framework a factory for zaz clients. The API takes no options, so
 * buildClient does not use its options argument and passes the context, looper, client settings
 * and both connection callbacks straight to the zaz constructor.
 */
package app.install;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.internal.zaz;

public final class ModuleInstallClientBuilder extends
    Api.AbstractClientBuilder<zaz, Api.ApiOptions.NoOptions> {

  @Override
  public final zaz buildClient(Context context, Looper looper,
      ClientSettings clientSettings, Api.ApiOptions.NoOptions options,
      ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    return new zaz(context, looper, clientSettings, connectionCallbacks,
        onConnectionFailedListener);
  }
}
