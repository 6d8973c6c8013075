/*
 * Caption font picker: it lists a default entry followed by the system font families in
 * case-insensitive alphabetical order, and stores the chosen family name in the caption style.
 */
package app.captions;

import android.graphics.Typeface;

import app.core.AppUtils;
import captions.CaptionStyleStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FontCaptionDialog extends CaptionDialog {

    /** Used when the system restores the dialog; the title comes back from the arguments. */
    public FontCaptionDialog() {
        this(null);
    }

    public FontCaptionDialog(String title) {
        super(title);

        // An empty key with a null fontKey marks the default: the row is drawn in its own typeface
        // and is highlighted when the stored font is the empty string.
        options.add(new Option("", "Alapértelmezett", null, 0));

        Map<String, Typeface> fontMap = AppUtils.getSystemFontMap();
        List<String> families = new ArrayList<>(fontMap.keySet());
        // Sorting fixes the order regardless of how the map iterates; ignoring case places a
        // family "b" before "C".
        families.sort(String::compareToIgnoreCase);

        for (String family : families) {
            // The family name serves as key, label and fontKey, so each row is drawn in the font
            // it offers.
            options.add(new Option(family, family, family, 0));
        }
    }

    @Override
    public void applySelection(String selectedItem) {
        CaptionStyleStore.getInstance(getContext())
                .getStyle()
                .setFont(selectedItem)
                .save();
    }

    @Override
    public String getCurrentValue() {
        return CaptionStyleStore.getInstance(getContext())
                .getStyle()
                .getFont();
    }
}
