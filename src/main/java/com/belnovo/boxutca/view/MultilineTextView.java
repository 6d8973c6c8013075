/*
 * A text view that limits itself to as many whole lines as its height allows.
 */
package com.belnovo.boxutca.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MultilineTextView extends AppCompatTextView {

    public MultilineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Line height is the font's bottom minus top, rounded up. For example, a height of 100
        // with a 22.4 line rounded up to 23 gives maxLines 4.
        int maxLines = h / (int) Math.ceil((getPaint().getFontMetrics().bottom - getPaint().getFontMetrics().top));
        setMaxLines(maxLines);
    }
}
