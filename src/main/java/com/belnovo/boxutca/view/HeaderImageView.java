/*
 * An ImageView that sizes itself to a 16:9 box based on the width it is offered.
 */
package com.belnovo.boxutca.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class HeaderImageView extends ImageView {

    public HeaderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int width  = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer math rounds down: a width of 1080 gives 9720 / 16 = 607.5, so the height is 607;
        // the height spec is ignored.
        final int height = width * 9 / 16;

        setMeasuredDimension(width, height);
    }
}
