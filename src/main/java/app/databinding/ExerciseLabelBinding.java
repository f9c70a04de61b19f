/*
 * Base binding for the exercise label layout. It exposes the label TextView and keeps the
 * ExerciseColorModel that the subclass reads when binding. Callers get an instance through bind or
 * inflate, which look up LayoutIds.item_exercise_label with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.model.ExerciseColorModel;
import app.res.LayoutIds;

public abstract class ExerciseLabelBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelText;
    /**
     * ExerciseLabelBindingImpl.setModel writes this field and its executeBindings() reads it; null
     * is allowed and binds no text.
     */
    protected ExerciseColorModel model;
    protected ExerciseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
    public abstract void setModel(ExerciseColorModel model);

    @Deprecated
    public static ExerciseLabelBinding bindInternal(View view, Object bindingComponent) {
        return (ExerciseLabelBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_exercise_label);
    }
    @Deprecated
    public static ExerciseLabelBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and without attaching, so adding the root to a container is
        // left to the caller.
        return (ExerciseLabelBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.item_exercise_label, null, false, bindingComponent);
    }

    public static ExerciseLabelBinding bind(View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ExerciseLabelBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
