package app.ui.generated.callback;

import android.view.View;

/**
 * Click listener of one bound view: hands the click to the binding with the view's source id, so
 * that one handler serves every clickable view of a layout.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // sourceId is fixed at construction, so the handler tells views apart by it rather than by
        // the view argument.
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
