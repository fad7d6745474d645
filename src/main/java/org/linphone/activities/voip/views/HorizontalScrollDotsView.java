/*
 * Draws itemCount dots in one row, each centred in a slot one spacing wide, and paints the dot at
 * selectedIndex orange. Sizes are fixed in pixels at construction from the dp constants.
 */
package org.linphone.activities.voip.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row with a dot per item of a horizontal list, the selected item's dot marked. */
public class HorizontalScrollDotsView extends View {
    private static final float DOT_RADIUS_DP = 4;
    private static final float DOT_SPACING_DP = 16;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int itemCount;
    private int selectedIndex;

    public HorizontalScrollDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2, dots get an 8 px radius and a 32 px slot.
        float density = getResources().getDisplayMetrics().density;
        radius = DOT_RADIUS_DP * density;
        spacing = DOT_SPACING_DP * density;
        dotPaint.setColor(Color.LTGRAY);
        selectedDotPaint.setColor(Color.rgb(255, 111, 0));
    }

    public void setItemCount(int count) {
        itemCount = count;
        // The count changes the wanted width, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Selection leaves the size unchanged, so a redraw is enough. An index outside 0 to
        // itemCount-1 highlights no dot.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five dots at density 2 ask for 160 by 32 px, and resolveSize caps that to the parent's
        // limits.
        setMeasuredDimension(resolveSize((int) (itemCount * spacing), widthMeasureSpec),
                resolveSize((int) spacing, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < itemCount; i++) {
            // Dot i is centred at spacing*i + spacing/2, so with a 32 px slot the first two sit at
            // x 16 and 48, both halfway down the view.
            canvas.drawCircle(spacing * i + spacing / 2, getHeight() / 2f, radius,
                    i == selectedIndex ? selectedDotPaint : dotPaint);
        }
    }
}
