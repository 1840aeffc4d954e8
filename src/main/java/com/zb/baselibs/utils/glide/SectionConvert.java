/*
 * Callback that draws a decoration into a canvas rectangle using the given data.
 */
package com.zb.baselibs.utils.glide;

import android.graphics.Canvas;

public interface SectionConvert<T> {
    public abstract void drawDecoration(Canvas canvas, int left, int right, int top, int bottom, T json);
}
