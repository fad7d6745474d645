/*
 * Clips the video surface to a rounded rectangle covering the whole view, with its 8 dp radius
 * turned into pixels once at construction.
 */
package org.linphone.activities.voip.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/** A video surface clipped to rounded corners. */
public class RoundCornersTextureView extends TextureView {
    private static final float CORNER_RADIUS_DP = 8;

    public RoundCornersTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is built from the view's size each time the outline is asked for.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would shape only shadows, not the drawn content.
        setClipToOutline(true);
    }
}
