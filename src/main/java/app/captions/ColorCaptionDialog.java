/*
 * Caption text colour picker: it offers eight fixed colours and reads and writes the chosen colour
 * name through the shared caption style store.
 */
package app.captions;

import android.graphics.Color;

import captions.CaptionStyleStore;

public class ColorCaptionDialog extends CaptionDialog {

    /** Used when the system restores the dialog; the title comes back from the arguments. */
    public ColorCaptionDialog() {
        this(null);
    }

    public ColorCaptionDialog(String title) {
        super(title);

        // Keys are the colour names written to the style, and the int only drives the swatch.
        // Every colour here is opaque and therefore non-zero, so each row uses the swatch layout,
        // black included.
        options.add(new Option("white", "fehér", null, Color.WHITE));
        options.add(new Option("black", "fekete", null, Color.BLACK));
        options.add(new Option("red", "piros", null, Color.RED));
        options.add(new Option("green", "zöld", null, Color.GREEN));
        options.add(new Option("blue", "kék", null, Color.BLUE));
        options.add(new Option("yellow", "sárga", null, Color.YELLOW));
        options.add(new Option("magenta", "magenta", null, Color.MAGENTA));
        options.add(new Option("cyan", "cián", null, Color.CYAN));
    }

    @Override
    public void applySelection(String selectedItem) {
        // Stores the key string rather than the int, then saves the style; getCurrentValue returns
        // that same string, which OptionAdapter compares with each key.
        CaptionStyleStore.getInstance(getContext())
                .getStyle()
                .setColor(selectedItem)
                .save();
    }

    @Override
    public String getCurrentValue() {
        return CaptionStyleStore.getInstance(getContext())
                .getStyle()
                .getColor();
    }
}
