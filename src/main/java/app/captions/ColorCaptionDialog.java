package app.captions;

import captions.CaptionStyleStore;

/**
 * Offers eight fixed colors. The stored value is the option key (for example "red"), never the
 * ARGB int.
 */
public class ColorCaptionDialog extends CaptionDialog {

    public ColorCaptionDialog(String title) {
        super(title);

        // Every color has alpha 0xFF, so none equals 0 and each row uses the color layout.
        options.add(new Option("white", "fehér", null, 0xFFFFFFFF));
        options.add(new Option("black", "fekete", null, 0xFF000000));
        options.add(new Option("red", "piros", null, 0xFFFF0000));
        options.add(new Option("green", "zöld", null, 0xFF00FF00));
        options.add(new Option("blue", "kék", null, 0xFF0000FF));
        options.add(new Option("yellow", "sárga", null, 0xFFFFFF00));
        options.add(new Option("magenta", "magenta", null, 0xFFFF00FF));
        options.add(new Option("cyan", "cián", null, 0xFF00FFFF));
    }

    @Override
    public void applySelection(String selectedItem) {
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
