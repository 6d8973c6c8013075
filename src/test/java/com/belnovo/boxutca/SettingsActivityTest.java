package com.belnovo.boxutca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.Preferences;
import captions.CaptionStyleStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void pushCheckboxShowsAndStoresTheSetting() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox push = activity.findViewById(R.id.checkboxSettingPush);
        assertEquals(Preferences.isPushEnabled(), push.isChecked());
        push.performClick();
        assertEquals(push.isChecked(), Preferences.isPushEnabled());
        CheckBox dataWarning = activity.findViewById(R.id.checkboxSettingDataUsage);
        dataWarning.performClick();
        assertEquals(dataWarning.isChecked(), Preferences.isMobileDataWarningEnabled());
        assertNotNull(activity.findViewById(R.id.checkboxSettingBroadcastNotification));
    }

    @Test
    public void textSizeChoiceReachesThePlayerStyle() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CaptionStyleStore store = CaptionStyleStore.getInstance(activity);
        AtomicInteger told = new AtomicInteger();
        store.addListener(activity, told::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        int before = told.get();

        activity.findViewById(R.id.tv_settings_textsize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.rv_settings);
        options.findViewHolderForAdapterPosition(2).itemView.performClick(); // "150%"
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1.5", store.getStyle().getScale());
        assertEquals(24f, store.getStyle().getTextSize(), 0.01f);
        assertEquals(before + 1, told.get());
        assertNull(activity.findViewById(R.id.rv_settings));
        assertFalse(activity.isFinishing());
    }
}
