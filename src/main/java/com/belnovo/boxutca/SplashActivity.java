/*
 * Gates app start. With a network, it requests notification permission where the platform needs
 * it, asks the version service whether an update is optional, required or not needed, and then
 * starts MainActivity. Control runs from onCreate to the permission request, then to checkVersion,
 * an asynchronous launch, and handleVersionResult, which shows an update dialog or calls openMain.
 * Without a network only an error dialog appears. Content extras from the launching intent are
 * copied on to MainActivity.
 */
package com.belnovo.boxutca;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnovo.forma1.R;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import app.catalog.AppVersionCheck;
import client.ApiClient;
import type.Application;
import app.utils.CoroutineUtils;
import com.belnovo.boxutca.utils.PermissionRequest;
import config.Environment;
import app.core.AppUtils;
import remote.VersionService;

public class SplashActivity extends AppCompatActivity {

    /**
     * Hands the continuation straight to the service, so the Java-side coroutine launcher can
     * drive this suspending call.
     */
    public static Object fetchVersionInfo(Application app, ApiClient apiClient, String currentVersion, Continuation<? super AppVersionCheck> callback) {
        return VersionService.fetchVersionInfo(app, apiClient, currentVersion, callback);
    }

    private void handleVersionResult(AppVersionCheck result) {
        String message = result.getMessage();
        // An empty or missing message falls back to the default update text.
        if (!AppUtils.isNotEmpty(result.getMessage())) {
            message = getResources().getString(R.string.version_update_default_message);
        }
        // OPTION shows a dialog with a cancel button, REQUIREMENT shows one without it, and NONE
        // goes straight to the main screen.
        switch (result.getAction()) {
            case OPTION:
                showUpdateDialog(message, false);
                break;
            case REQUIREMENT:
                showUpdateDialog(message, true);
                break;
            case NONE:
                openMain();
                break;
        }
    }

    /**
     * Error path for the launcher: any failure becomes NONE with an empty message, so a failed
     * check lets the user in instead of blocking.
     */
    public static AppVersionCheck fallbackVersion(Throwable ignored) {
        return new AppVersionCheck(AppVersionCheck.Action.NONE, "");
    }

    private void onErrorDialogClosed(DialogInterface dialog, int which) {
        finish();
    }

    public final void checkVersion() {
        try {
            Environment env = Environment.instance;
            Application app = env.application();
            ApiClient apiClient = env.apiClient();
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Drops everything from the first dash on, so "3.2.0-beta" gives "3.2.0"; a name
            // without a dash is used whole.
            String currentVersion = StringsKt.substringBefore(versionName, "-", versionName);
            CoroutineUtils.launch(
                    dst -> fetchVersionInfo(app, apiClient, currentVersion, dst),
                    this::handleVersionResult,
                    SplashActivity::fallbackVersion
            );
        } catch (Exception e) {
            // If reading the version or the environment fails, the check is skipped and the app
            // opens.
            openMain();
        }

    }

    public final void showConnectionError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.connection_error_dialog);
        // The only button finishes the splash, which leaves the app.
        builder.setPositiveButton(R.string.connection_error_button, this::onErrorDialogClosed);
        builder.show();
    }

    public final void openMain() {
        Intent openMainActivity = new Intent(getApplicationContext(), MainActivity.class);
        // contentType is copied only when contentTypeId exists, which matches the check in
        // MainActivity.hasContentType.
        if (getIntent().hasExtra("contentTypeId")) {
            openMainActivity.putExtra("contentTypeId", getIntent().getStringExtra("contentTypeId"));
            openMainActivity.putExtra("contentType", getIntent().getStringExtra("contentType"));
        }
        startActivity(openMainActivity);
        // Finished so that back from the main screen does not return here.
        finish();
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /** No permissions below API 33, POST_NOTIFICATIONS on API 33+. */
    public final String[] requiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        else
            return new String[]{};
    }

    public final void showUpdateDialog(String updateMessage, boolean isForced) {
        // Builds the dialog on the UI thread, so it can be called from the version result callback
        // whatever thread that callback uses.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, android.R.style.Theme_Material_Light_Dialog);
                    // Not cancelable, so back or an outside tap cannot dismiss it; the forced
                    // variant therefore only leads to the update page.
                    builder.setCancelable(false)
                            .setTitle(updateMessage)
                            .setPositiveButton(R.string.version_update, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // Opens this package's store page and finishes the splash, so
                                    // the app does not go on to the main screen.
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    if (!isForced) {
                        builder.setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Same as openMain, so push content extras are not lost.
                                        openMain();
                                    }
                                });

                            }
                        });
                    }
                    builder.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The version check starts through the permission request's action, granted or denied. Without a
        // network only the error dialog is shown, and its button finishes the activity.
        if (isNetworkAvailable()) {
            new PermissionRequest(this, this, this, requiredPermissions())
                    .withAction(this::checkVersion)
                    .start();
        } else {
            showConnectionError();
        }
    }
}
