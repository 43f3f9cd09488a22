/*
 * Image view whose drawing is clipped to the shape supplied by RoundOutlineProvider.
 */
package flc.ast.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.main.widget.RoundOutlineProvider;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Without clip-to-outline, the outline only affects shadows. Enabling it makes the content
        // follow the outline shape.
        setClipToOutline(true);
        setOutlineProvider(new RoundOutlineProvider(this));
    }
}
