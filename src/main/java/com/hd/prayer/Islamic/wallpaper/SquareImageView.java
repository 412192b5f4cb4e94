/*
 * An image view that measures itself normally and then sets its height equal to the measured
 * width, producing square cells.
 */
package com.hd.prayer.Islamic.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass pass must run first, because getMeasuredWidth is only valid once the
        // measure spec has been resolved.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Force a square: height follows the measured width
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }

}
