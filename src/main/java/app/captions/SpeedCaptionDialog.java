/*
 * Caption speed picker: seven scale steps from 2.0 down to 0.5, shown as percentages, with the
 * decimal string stored as the caption style's scale.
 */
package app.captions;

import captions.CaptionStyleStore;

public class SpeedCaptionDialog extends CaptionDialog {

    /** Used when the system restores the dialog; the title comes back from the arguments. */
    public SpeedCaptionDialog() {
        this(null);
    }

    public SpeedCaptionDialog(String title) {
        super(title);

        // The key is the value written to the store and the label is its percent form, so key
        // "1.25" shows as "125%"; the list runs fastest first.
        options.add(new Option("2.0", "200%", null, 0));
        options.add(new Option("1.75", "175%", null, 0));
        options.add(new Option("1.5", "150%", null, 0));
        options.add(new Option("1.25", "125%", null, 0));
        options.add(new Option("1.0", "100%", null, 0));
        options.add(new Option("0.75", "75%", null, 0));
        options.add(new Option("0.5", "50%", null, 0));
    }

    @Override
    public void applySelection(String selectedItem) {
        // The string is passed as is, and a row shows as selected only when the stored form equals
        // its key exactly.
        CaptionStyleStore.getInstance(getContext())
                .getStyle()
                .setScale(selectedItem)
                .save();
    }

    @Override
    public String getCurrentValue() {
        return CaptionStyleStore.getInstance(getContext())
                .getStyle()
                .getScale();
    }
}
