package com.cyrira.ianign.gox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the seconds of a timed shot; downSecond counts them down once a second, then calls the listener.
 */
public class CountDownView extends AppCompatTextView {
    private OnCountDownListener listener;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void setSecond(String second) {
        setText(second);
    }

    public void downSecond(int second) {
        if (second > 0) {
            setText(String.valueOf(second));
            postDelayed(() -> downSecond(second - 1), 1000);
        } else {
            setText("");
            listener.onCountDownEnd();
        }
    }

    public interface OnCountDownListener {
        void onCountDownEnd();
    }
}
