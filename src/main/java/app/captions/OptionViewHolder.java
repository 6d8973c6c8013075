/*
 * Row view for one caption option. It shows the label and selected state, the option's font when
 * it has one, and a colour swatch when the row layout has one. A tap reports the key of the bound
 * option. Holders are reused, so bind rewrites each of these properties every time.
 */
package app.captions;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import app.core.AppUtils;
import app.core.ColorSwatchDrawable;

import java.util.Map;

public class OptionViewHolder extends RecyclerView.ViewHolder {

    public CaptionDialog.Option option;
    public TextView titleView;
    public ImageView colorView;
    /**
     * Captured from the freshly inflated view so that a reused holder can return to it after
     * showing a font option.
     */
    private final Typeface defaultTypeface;

    public interface OptionSelectListener {
        void onSelect(String key);
    }

    public OptionViewHolder(View itemView, OptionSelectListener listener) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);
        // findViewById gives null when the row layout has no such view; bind checks for that
        // before drawing a swatch.
        colorView = itemView.findViewById(R.id.iv_color);
        defaultTypeface = titleView.getTypeface();
        // The lambda reads the option field at click time, so it reports the most recently bound
        // option, not the one bound first.
        itemView.setOnClickListener(view -> onItemClick(listener, view));
    }

    /// LISTENERS

    private void onItemClick(OptionSelectListener listener, View view) {
        listener.onSelect(option.key);
    }

    /// PUBLIC INTERFACE

    @SuppressLint("SetTextI18n")
    public void bind(CaptionDialog.Option option, boolean isSelected) {
        this.option = option;
        titleView.setText(option.label);
        // The selected state lets state-dependent drawables or text colours in the row show the
        // highlight.
        titleView.setSelected(isSelected);

        if (option.fontKey != null) {
            Map<String, Typeface> fontMap = AppUtils.getSystemFontMap();
            Typeface typeface = fontMap.get(option.fontKey);
            titleView.setTypeface(typeface);
        } else {
            titleView.setTypeface(defaultTypeface);
        }

        if (colorView != null) {
            int border = 0;
            // White and black swatches get the opposite colour as a border so they stay visible
            // against a background of the same colour; any other colour passes 0 as the border.
            if (option.color == Color.WHITE)
                border = Color.BLACK;
            else if (option.color == Color.BLACK)
                border = Color.WHITE;
            colorView.setImageDrawable(new ColorSwatchDrawable(option.color, border));
        }
    }
}
