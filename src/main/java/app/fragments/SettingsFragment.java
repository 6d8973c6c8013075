/*
 * Settings screen that binds three checkboxes and three text rows. Each checkbox is first set from
 * the current stored state and only then given its listener, so restoring the state does not call
 * the handler. The push box switches PushManager on or off, and the data-usage box sets
 * MobileDataGuard. The broadcast box writes a preference and then resyncs reminders. The three
 * text rows each open a caption dialog titled from a string resource.
 */
package app.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.belnovo.forma1.R;

import app.captions.ColorCaptionDialog;
import app.captions.FontCaptionDialog;
import app.captions.SpeedCaptionDialog;
import app.core.MobileDataGuard;
import app.repository.ReminderManager;

import app.prefs.Preferences;

import app.push.PushManager;

public class SettingsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onContentViewCreated(final View view) {

        final Preferences preferences = Preferences.getInstance();

        CheckBox enableNotification = view.findViewById(R.id.checkboxSettingPush);
        enableNotification.setChecked(Preferences.isPushEnabled());
        // The listener is attached after setChecked, so restoring the saved state above does not
        // call enable or disable.
        enableNotification.setOnCheckedChangeListener(SettingsFragment::onPushToggled);

        CheckBox dataUsageSettings = view.findViewById(R.id.checkboxSettingDataUsage);
        dataUsageSettings.setChecked(MobileDataGuard.getInstance().isFeatureEnabled());
        dataUsageSettings.setOnCheckedChangeListener(SettingsFragment::onDataUsageToggled);

        CheckBox enableNotificationCheckbox = view.findViewById(R.id.checkboxSettingBroadcastNotification);
        
        // Defaults to false when the key has never been stored.
        enableNotificationCheckbox.setChecked(preferences.getBoolean("broadcastNotification", false));
        // The lambda captures the Preferences instance fetched at the start of this method.
        enableNotificationCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onBroadcastToggled(preferences, buttonView, isChecked));

        View textSizeTextView = view.findViewById(R.id.tv_settings_textsize);
        textSizeTextView.setOnClickListener(this::onTextSizeClicked);

        View fontSelect = view.findViewById(R.id.tv_settings_font);
        fontSelect.setOnClickListener(this::onFontClicked);

        View colorSelect = view.findViewById(R.id.tv_settings_color);
        colorSelect.setOnClickListener(this::onColorClicked);
    }

    public static void onPushToggled(CompoundButton buttonView, boolean isChecked) {

        // The checkbox state itself is not written here; each toggle only calls PushManager.
        if (isChecked) {
            PushManager.getInstance().enable();
        } else {
            PushManager.getInstance().disable();
        }
    }

    public static void onDataUsageToggled(CompoundButton buttonView, boolean isChecked) {

        MobileDataGuard.getInstance().setEnabled(isChecked);
    }

    public static void onBroadcastToggled(Preferences preferences, CompoundButton buttonView, boolean isChecked) {

        // Written before syncAll, so any read of this key during the sync sees the new value.
        preferences.putBoolean("broadcastNotification", isChecked);
        ReminderManager.getInstance().syncAll();
    }

    private void onTextSizeClicked(View view) {

        // The three click handlers differ only in the dialog class and its title resource; each
        // opens a new dialog per click.
        new SpeedCaptionDialog(getString(R.string.settings_captions_textsize)).show(getActivity());
    }

    private void onFontClicked(View view) {

        new FontCaptionDialog( getString(R.string.settings_captions_font)).show(getActivity());
    }

    private void onColorClicked(View view) {

        new ColorCaptionDialog(getString(R.string.settings_captions_color)).show(getActivity());
    }
}
