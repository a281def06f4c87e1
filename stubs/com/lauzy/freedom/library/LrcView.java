// Stand-in for com.lauzy.freedom.library.LrcView (LrcView library): a small replacement with only
// the members this app calls. Draws the lines centred, the current one highlighted in the middle;
// a tap on a line reports it. Reads no custom attributes.
package com.lauzy.freedom.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LrcView extends View {
    private final List<Lrc> lrcs = new ArrayList<>();
    private final TextPaint normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint currentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private final int touchSlop;
    /** Index of the highlighted line, -1 before the first line's time. */
    private int current = -1;
    private float downY;
    private OnPlayIndicatorLineListener listener;

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        normalPaint.setTextSize(textSize);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(0x99FFFFFF);
        currentPaint.set(normalPaint);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setFakeBoldText(true);
        lineHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the lines (null clears them) and resets the highlight. */
    public void setLrcData(List<Lrc> data) {
        lrcs.clear();
        if (data != null) {
            lrcs.addAll(data);
        }
        current = -1;
        invalidate();
    }

    /** Highlights the last line whose time is at or before the given time (ms). */
    public void updateTime(long time) {
        int index = -1;
        for (int i = 0; i < lrcs.size(); i++) {
            if (lrcs.get(i).getTime() <= time) {
                index = i;
            }
        }
        if (index != current) {
            current = index;
            invalidate();
        }
    }

    public void setOnPlayIndicatorLineListener(OnPlayIndicatorLineListener listener) {
        this.listener = listener;
    }

    /** Vertical centre of line i; the current line (line 0 before any) sits in the middle. */
    private float lineCenterY(int i) {
        return getHeight() / 2f + (i - Math.max(current, 0)) * lineHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < lrcs.size(); i++) {
            float y = lineCenterY(i);
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            TextPaint paint = i == current ? currentPaint : normalPaint;
            String text = lrcs.get(i).getText() == null ? "" : lrcs.get(i).getText();
            CharSequence shown = TextUtils.ellipsize(text, paint,
                    Math.max(maxWidth, 0), TextUtils.TruncateAt.END);
            canvas.drawText(shown, 0, shown.length(), x,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getY() - downY) <= touchSlop) {
            performClick();
            int line = Math.round((event.getY() - lineCenterY(0)) / lineHeight);
            if (listener != null && line >= 0 && line < lrcs.size()) {
                listener.onPlay(lrcs.get(line).getTime(), lrcs.get(line).getText());
            }
        }
        return true;
    }

    public interface OnPlayIndicatorLineListener {
        void onPlay(long time, String content);
    }
}
