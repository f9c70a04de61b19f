/*
 * Binds a LinearLayout root holding six views: close and image views, title and message texts, and
 * update and cancel buttons. Both inflate methods end in bind. Inflating without a parent leaves
 * the tree detached. Inflating with a parent adds the root to it only when attachToParent is set.
 * bind looks up each child by id and stops at the first one absent, so a binding exists only with
 * all six views present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.talrero.mindfulness.R;

/** View binding of update.xml (what the build tools generate from the layout). */
public final class UpdateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView close;
    public final ImageView image;
    public final TextView title;
    public final TextView message;
    public final Button update;
    public final Button cancel;

    private UpdateBinding(LinearLayout rootView, ImageView close, ImageView image, TextView title, TextView message, Button update, Button cancel) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.title = title;
        this.message = message;
        this.update = update;
        this.cancel = cancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root instead of the parent, while the parent
        // still supplies layout params. The root is added by hand below, so bind always receives
        // the LinearLayout itself.
        View root = inflater.inflate(R.layout.update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateBinding bind(View rootView) {
        // The lookups run in field order. If a layout lacks both close and title, the exception
        // names close, since that lookup comes first. The message uses the id's resource name
        // rather than its number.
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close));
        }
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.message));
        }
        Button update = ViewBindings.findChildViewById(rootView, R.id.update);
        if (update == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.update));
        }
        Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (cancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cancel));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new UpdateBinding((LinearLayout) rootView, close, image, title, message, update, cancel);
    }
}

