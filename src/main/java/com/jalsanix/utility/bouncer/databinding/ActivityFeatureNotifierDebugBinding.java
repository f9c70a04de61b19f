/*
 * Wraps a layout whose root is itself a RecyclerView, so getRoot and the public recyclerView field
 * return the same view. Both inflate methods end in bind, which builds the binding by casting the
 * root.
 */
package com.jalsanix.utility.bouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.talrero.mindfulness.R;

/** View binding of activity_feature_notifier_debug.xml (what the build tools generate from the layout). */
public final class ActivityFeatureNotifierDebugBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private ActivityFeatureNotifierDebugBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static ActivityFeatureNotifierDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeatureNotifierDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent still supplies layout
        // params. The root is added by hand afterwards, so bind always receives the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_feature_notifier_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeatureNotifierDebugBinding bind(View rootView) {
        // A root that is not a RecyclerView throws ClassCastException here.
        return new ActivityFeatureNotifierDebugBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}

