/*
 * A SearchView whose three constructors each call setup after the superclass constructor; setup is
 * empty, so the view behaves as a plain SearchView.
 */
package com.belnovo.boxutca.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

public class CustomSearchView extends SearchView {

    public CustomSearchView(Context context) {
        super(context);
        setup();
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {

    }
}
