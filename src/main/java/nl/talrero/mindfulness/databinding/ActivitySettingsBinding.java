/*
 * Binds the settings layout, giving typed access to its switches, labels, dividers, gong preview
 * button and Compose toolbar. bind and inflate supply DataBindingUtil's default component to
 * bindLegacy and inflateLegacy. Those create the binding through ViewDataBinding for the settings
 * layout id and cast it to this type.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class ActivitySettingsBinding extends  ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView settingsToolbar;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final android.widget.TextView settingsRemindersBody;
    @NonNull
    public final android.widget.TextView labelA;
    @NonNull
    public final android.widget.TextView footerLabel;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchB;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchC;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchA;
    @NonNull
    public final android.widget.ImageButton settingsGongPreviewButton;

    /**
     * Parameter order differs from field order, because arguments are assigned by name. A caller
     * must pass topDivider first, then settingsGongPreviewButton, switchA, labelA and so on; the
     * third view passed becomes switchA and the last becomes settingsToolbar. switchA, switchB and
     * switchC share one type, so swapping them still compiles but binds the wrong switch.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topDivider
        , android.widget.ImageButton settingsGongPreviewButton
        , androidx.appcompat.widget.SwitchCompat switchA
        , android.widget.TextView labelA
        , androidx.appcompat.widget.SwitchCompat switchB
        , android.view.View separator
        , androidx.appcompat.widget.SwitchCompat switchC
        , android.widget.ImageView avatar
        , android.widget.TextView settingsRemindersBody
        , android.widget.LinearLayout actionRow
        , android.view.View bottomDivider
        , android.widget.TextView footerLabel
        , androidx.compose.ui.platform.ComposeView settingsToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.settingsGongPreviewButton = settingsGongPreviewButton;
        this.switchA = switchA;
        this.labelA = labelA;
        this.switchB = switchB;
        this.separator = separator;
        this.switchC = switchC;
        this.avatar = avatar;
        this.settingsRemindersBody = settingsRemindersBody;
        this.actionRow = actionRow;
        this.bottomDivider = bottomDivider;
        this.footerLabel = footerLabel;
        this.settingsToolbar = settingsToolbar;
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding bindLegacy(@NonNull View view, Object _bindingComponent) {
        // Returns the binding ViewDataBinding holds for this view under the settings layout; the
        // cast throws ClassCastException if it is of another type.
        return (ActivitySettingsBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.settings);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateLegacy(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflateLegacy(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.settings, null, false, _bindingComponent);
    }

}
