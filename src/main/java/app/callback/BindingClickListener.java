package app.callback;

import android.view.View;

/**
 * The click listener that the bindings attach for an onClick expression: it hands the click back to
 * the binding together with the id of the expression that the view carries.
 */
public final class BindingClickListener implements View.OnClickListener {

    public interface Callback {
        void onClick(int sourceId, View view);
    }

    private final Callback callback;
    private final int sourceId;

    public BindingClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
