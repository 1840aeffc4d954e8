// Stand-in for the itheima WheelPicker library (not served): a vertical wheel of items. It keeps the
// data and the selected position, draws the items' text (the selected one in the middle, darker),
// and lets the user drag or tap to pick; the listener is told when a pick by touch ends.
// setSelectedItemPosition() selects without telling the listener. No XML attributes are read.
// Java so that Kotlin callers can use both setData(list) and the property form data = list.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of item texts that the user picks by drag or tap, as in the library, but unlike the
 * library it reads no XML attributes.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;

    private List data = new ArrayList();
    private int currentPosition;
    private OnItemSelectedListener listener;

    private float downY;
    private float dragOffset;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public List getData() {
        return data;
    }

    /** Keeps the selected position, moved back into the new data's range. */
    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        currentPosition = clamp(currentPosition);
        dragOffset = 0;
        invalidate();
    }

    /** Selects without calling the listener; a position outside the data is moved into range. */
    public void setSelectedItemPosition(int position) {
        currentPosition = clamp(position);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = getPaddingLeft() + getPaddingRight() + (int) (paint.getTextSize() * 4);
        int wantedHeight = getPaddingTop() + getPaddingBottom() + (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) return;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float textMiddle = (paint.descent() + paint.ascent()) / 2f;
        int reach = VISIBLE_ITEMS / 2 + 1;
        int shift = Math.round(dragOffset / itemHeight);
        for (int i = currentPosition - shift - reach; i <= currentPosition - shift + reach; i++) {
            if (i < 0 || i >= data.size()) continue;
            float y = centerY + (i - currentPosition) * itemHeight + dragOffset;
            boolean middle = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(middle ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - textMiddle, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                if (Math.abs(dragOffset) > touchSlop) dragging = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                // A drag stops where it is released, and no fling carries the wheel on as the
                // library's scroller does.
                if (dragging) {
                    target = clamp(currentPosition - Math.round((event.getY() - downY) / itemHeight));
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = clamp(currentPosition + Math.round((event.getY() - centerY) / itemHeight));
                    performClick();
                }
                dragOffset = 0;
                dragging = false;
                select(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(int position) {
        boolean changed = position != currentPosition;
        currentPosition = position;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }
}
