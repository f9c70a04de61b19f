/*
 * Binds the views of the item_exercise layout into one holder of final fields. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up the title, the subtitle
 * and the four ImageViews by ID and stores them together with the root. The root itself is also
 * exposed as exerciseContainer. Nothing is cached between instances, so each inflate or bind call
 * walks the tree again.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.talrero.mindfulness.R;

/** View binding of item_exercise.xml (what the build tools generate from the layout). */
public final class ItemExerciseBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView, because bind passes the root for both, so the layout's root must be
     * the LinearLayout that holds the row.
     */
    public final LinearLayout exerciseContainer;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView exercisePositionLie;
    public final ImageView exercisePositionSit;
    public final ImageView exercisePositionStand;
    public final ImageView exerciseForKids;

    private ItemExerciseBinding(LinearLayout rootView, LinearLayout exerciseContainer, TextView title, TextView subtitle, ImageView exercisePositionLie, ImageView exercisePositionSit, ImageView exercisePositionStand, ImageView exerciseForKids) {
        this.rootView = rootView;
        this.exerciseContainer = exerciseContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.exercisePositionLie = exercisePositionLie;
        this.exercisePositionSit = exercisePositionSit;
        this.exercisePositionStand = exercisePositionStand;
        this.exerciseForKids = exerciseForKids;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemExerciseBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static ItemExerciseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params, and
        // attaching is done by addView below. A true attachToParent with a null parent fails at
        // that addView call.
        View root = inflater.inflate(R.layout.item_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemExerciseBinding bind(View rootView) {
        // Each required child is looked up in turn, and the first one missing throws a
        // NullPointerException that names its resource. A layout edit that drops or renames one of
        // these IDs therefore fails on the first bind.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitle));
        }
        ImageView exercisePositionLie = ViewBindings.findChildViewById(rootView, R.id.exercisePositionLie);
        if (exercisePositionLie == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exercisePositionLie));
        }
        ImageView exercisePositionSit = ViewBindings.findChildViewById(rootView, R.id.exercisePositionSit);
        if (exercisePositionSit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exercisePositionSit));
        }
        ImageView exercisePositionStand = ViewBindings.findChildViewById(rootView, R.id.exercisePositionStand);
        if (exercisePositionStand == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exercisePositionStand));
        }
        ImageView exerciseForKids = ViewBindings.findChildViewById(rootView, R.id.exerciseForKids);
        if (exerciseForKids == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exerciseForKids));
        }
        // The root is cast to LinearLayout for both rootView and exerciseContainer. A root of
        // another type throws ClassCastException, but only after all six children were found.
        return new ItemExerciseBinding((LinearLayout) rootView, (LinearLayout) rootView, title, subtitle, exercisePositionLie, exercisePositionSit, exercisePositionStand, exerciseForKids);
    }
}

