/*
 * Wraps a layout whose root is a single CheckBox, so getRoot and checkBox return one view. inflate
 * either builds it without a parent or adds it to a parent on request, then bind casts the root.
 */
package com.jalsanix.utility.bouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.talrero.mindfulness.R;

/** View binding of item_version.xml (what the build tools generate from the layout). */
public final class ItemVersionBinding implements ViewBinding {
    private final CheckBox rootView;
    public final CheckBox checkBox;

    private ItemVersionBinding(CheckBox rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public CheckBox getRoot() {
        return rootView;
    }

    public static ItemVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is false because attaching here would return the parent. The root is
        // added separately so bind sees the CheckBox itself.
        View root = inflater.inflate(R.layout.item_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVersionBinding bind(View rootView) {
        return new ItemVersionBinding((CheckBox) rootView, (CheckBox) rootView);
    }
}

