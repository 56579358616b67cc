/*
 * Records finger strokes into one Path that onDraw paints. The touch handler extends the path and
 * asks for a redraw. isEmpty turns false once a stroke has moved or been lifted.
 */
package com.daldevex.shopchainkiosk.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 서명 패드: 손가락으로 그린 선을 검은 펜으로 흰 바탕에 그린다.
 * isEmpty is true until the first stroke.
 */
public class SignPadView extends View {
    public boolean isEmpty = true;

    /**
     * Holds every stroke drawn since the view was created.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a new stroke without a connecting line, so separate strokes stay apart.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                // A bare tap also counts, because UP adds a line even at the same point.
                isEmpty = false;
                break;
            default:
                // Other actions, such as a cancel, are not consumed and draw nothing.
                return false;
        }
        // Redraws so the stroke shows while it is being drawn. Returning true on DOWN keeps the
        // MOVE and UP events coming to this view.
        invalidate();
        return true;
    }
}
