package captions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The caption style the settings dialogs choose (font family, size scale, colour key) kept in
 * SharedPreferences; the player reads it and is told after each save. Also holds the player's
 * mute flag for this process.
 */
public class CaptionStyleStore {
    private static final float BASE_TEXT_SIZE_DIP = 16f;
    private static CaptionStyleStore instance;

    public boolean muted = false;
    private final SharedPreferences prefs;
    private final CaptionStyle style;
    private final MutableLiveData<CaptionStyle> styleData;

    private CaptionStyleStore(Context context) {
        prefs = context.getSharedPreferences("caption_style", Context.MODE_PRIVATE);
        style = new CaptionStyle(prefs.getString("font", ""), prefs.getString("scale", "1.0"),
                prefs.getString("color", "white"));
        styleData = new MutableLiveData<>(style);
    }

    public static synchronized CaptionStyleStore getInstance(Context context) {
        if (instance == null) {
            instance = new CaptionStyleStore(context.getApplicationContext());
        }
        return instance;
    }

    public CaptionStyle getStyle() {
        return style;
    }

    /** The listener runs while the owner is started: once at start, then after every save. */
    public void addListener(LifecycleOwner owner, Runnable listener) {
        styleData.observe(owner, new StyleObserver(listener));
    }

    public void removeListener(LifecycleOwner owner, Runnable listener) {
        styleData.removeObserver(new StyleObserver(listener));
    }

    public class CaptionStyle {
        private String font;
        private String scale;
        private String color;

        CaptionStyle(String font, String scale, String color) {
            this.font = font;
            this.scale = scale;
            this.color = color;
        }

        public String getFont() {
            return font;
        }

        public String getScale() {
            return scale;
        }

        public String getColor() {
            return color;
        }

        public CaptionStyle setFont(String font) {
            this.font = font;
            return this;
        }

        public CaptionStyle setScale(String scale) {
            this.scale = scale;
            return this;
        }

        public CaptionStyle setColor(String color) {
            this.color = color;
            return this;
        }

        /** Stores the three values and tells the listeners. Call on the main thread. */
        public void save() {
            prefs.edit().putString("font", font).putString("scale", scale).putString("color", color).apply();
            styleData.setValue(this);
        }

        /** The colour key ("red", "cyan" ...) as ARGB. */
        public int getTextColor() {
            return Color.parseColor(color);
        }

        /** In dip: the base size times the scale ("1.25" gives 125%). */
        public float getTextSize() {
            return BASE_TEXT_SIZE_DIP * Float.parseFloat(scale);
        }

        /** Empty for the default typeface. */
        public String getFontFamily() {
            return font;
        }
    }

    /** Equal for the same listener, so removeListener finds what addListener put in. */
    private static final class StyleObserver implements Observer<CaptionStyle> {
        private final Runnable listener;

        StyleObserver(Runnable listener) {
            this.listener = listener;
        }

        @Override
        public void onChanged(CaptionStyle style) {
            listener.run();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StyleObserver && ((StyleObserver) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
