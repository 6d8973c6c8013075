/*
 * Robolectric tests of SettingsActivity cover four things. The activity is resolved the way the
 * system's app info page does it. Checkbox changes are written to Preferences, a text size pick
 * reaches CaptionStyleStore and its listeners, and the caption colour dialog survives recreation.
 * start() resolves ACTION_APPLICATION_PREFERENCES through the package manager, so every test that
 * uses it also checks that the manifest routes that action to SettingsActivity.
 */
package com.belnovo.boxutca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.prefs.Preferences;
import captions.CaptionStyleStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Started as the system's app info page does: the app's APPLICATION_PREFERENCES activity. */
    private static SettingsActivity start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_APPLICATION_PREFERENCES)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when no activity in the package takes the action; otherwise
        // the assertion pins the match to SettingsActivity.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(SettingsActivity.class.getName(), found.activityInfo.name);
        intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        // The class is loaded from the name found in the manifest, so the test launches exactly
        // what the intent resolves to.
        Class<? extends Activity> type = Class.forName(found.activityInfo.name).asSubclass(Activity.class);
        return (SettingsActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void pushCheckboxShowsAndStoresTheSetting() throws Exception {
        SettingsActivity activity = start();
        CheckBox push = activity.findViewById(R.id.checkboxSettingPush);
        // The checkbox starts from the stored value, and each click writes the new state straight
        // to Preferences.
        assertEquals(Preferences.isPushEnabled(), push.isChecked());
        push.performClick();
        assertEquals(push.isChecked(), Preferences.isPushEnabled());
        CheckBox dataWarning = activity.findViewById(R.id.checkboxSettingDataUsage);
        dataWarning.performClick();
        assertEquals(dataWarning.isChecked(), Preferences.isMobileDataWarningEnabled());
        // The broadcast notification checkbox only has to exist.
        assertNotNull(activity.findViewById(R.id.checkboxSettingBroadcastNotification));
        // The navigation button finishes the settings screen.
        activity.findViewById(R.id.iv_navigation).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textSizeChoiceReachesThePlayerStyle() throws Exception {
        SettingsActivity activity = start();
        CaptionStyleStore store = CaptionStyleStore.getInstance(activity);
        AtomicInteger told = new AtomicInteger();
        store.addListener(activity, told::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is read after idling, so a call made while the listener was being registered
        // is not counted in before.
        int before = told.get();

        // Tapping the text size option shows a RecyclerView of choices.
        activity.findViewById(R.id.tv_settings_textsize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.rv_settings);
        options.findViewHolderForAdapterPosition(2).itemView.performClick(); // "150%"
        shadowOf(Looper.getMainLooper()).idle();

        // The 150% choice gives scale "1.5" and text size 24, and the listener is told exactly
        // once.
        assertEquals("1.5", store.getStyle().getScale());
        assertEquals(24f, store.getStyle().getTextSize(), 0.01f);
        assertEquals(before + 1, told.get());
        // The list of choices closes after a pick, while the activity stays open.
        assertNull(activity.findViewById(R.id.rv_settings));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void captionDialogIsRestoredWithItsTitleAfterRotation() {
        // Built directly rather than through start(), since only recreation matters here.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        controller.get().findViewById(R.id.tv_settings_color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity as a configuration change does, so the
        // title is looked up in the new instance.
        controller.recreate();
        TextView title = controller.get().findViewById(R.id.tv_title);
        assertEquals(controller.get().getString(R.string.settings_captions_color), title.getText().toString());
    }
}
