/*
 * Caches the player settings menu: rows and layouts for quality and speed, text views showing
 * their current values, and an extra setting layout. All lookups happen once in the private
 * constructor reached through bind; both inflate overloads inflate the settings layout and then
 * call bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/player_settings_layout.xml. */
public final class PlayerSettingsLayoutBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Row and layout fields are plain View, so only View methods such as setVisibility or
     * setOnClickListener are available without a cast.
     */
    public android.view.View extraSettingLayout;
    public android.view.View qualityLayout;
    public android.view.View qualityRow;
    /**
     * TextView fields throw ClassCastException at bind if their id maps to another view type, and
     * are null if the id is missing.
     */
    public android.widget.TextView qualityValue;
    public android.widget.TextView qualityValueText;
    public android.view.View speedLayout;
    public android.view.View speedRow;
    public android.widget.TextView speedText;
    public android.widget.TextView speedValueText;

    private PlayerSettingsLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        extraSettingLayout = rootView.findViewById(R.id.extra_setting_layout);
        qualityLayout = rootView.findViewById(R.id.quality_layout);
        qualityRow = rootView.findViewById(R.id.quality_row);
        qualityValue = rootView.findViewById(R.id.quality_value);
        qualityValueText = rootView.findViewById(R.id.quality_value_text);
        speedLayout = rootView.findViewById(R.id.speed_layout);
        speedRow = rootView.findViewById(R.id.speed_row);
        speedText = rootView.findViewById(R.id.speed_text);
        speedValueText = rootView.findViewById(R.id.speed_value_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PlayerSettingsLayoutBinding bind(View view) {
        return new PlayerSettingsLayoutBinding(view);
    }

    /**
     * Inflation uses attachToRoot false so the binding wraps the settings view itself; with
     * attachToParent true, parent must be non-null.
     */
    public static PlayerSettingsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.player_settings_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Null parent and no attaching: the caller places the view, and the root gets no LayoutParams
     * from its XML attributes.
     */
    public static PlayerSettingsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
