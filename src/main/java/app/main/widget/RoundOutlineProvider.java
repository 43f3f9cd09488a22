/*
 * Gives a view a rounded-rectangle outline spanning its current width and height, with the corner
 * size fixed once when the provider is made.
 */
package app.main.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners, 8dp at the view's density.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundOutlineProvider(View view) {
        // 8dp in pixels; at density 2.0 the radius is 16.
        radius = 8 * view.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
