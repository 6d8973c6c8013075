/*
 * Edit text that reports keyboard dismissal to a single replaceable listener, either from a cancel
 * callback or from a Back key seen before the input method handles it.
 */
package com.belnovo.boxutca.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.belnovo.boxutca.utils.CancellableInputViews;

public class CancelableEditText extends AppCompatEditText
        implements CancellableInputViews.OnCancelListener {

    public interface KeyboardClosedListener {
        void onClosed();
    }

    public static void noop() { }
    /**
     * Defaults to a no-op so onCancel and onKeyPreIme can call the listener without a null check.
     */
    public KeyboardClosedListener keyboardClosedListener = CancelableEditText::noop;

    public CancelableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCancel() {
        keyboardClosedListener.onClosed();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The event action is not checked, so Back is reported for both the key-down and the
        // key-up event; the event still goes on to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            keyboardClosedListener.onClosed();
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setKeyboardClosedListener(KeyboardClosedListener listener) {
        this.keyboardClosedListener = listener;
    }
}
