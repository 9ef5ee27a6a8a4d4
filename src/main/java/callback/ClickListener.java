/*
 * Lets one handler serve several views. Each view gets its own listener carrying a fixed source
 * id, and the handler switches on that id.
 */
package callback;

import android.view.View;

/**
 * A view's click listener that reports its fixed source id to the binding.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(sourceId);
    }
}
