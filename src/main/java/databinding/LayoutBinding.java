package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

/**
 * Views of layout_terms_conditions.
 */
public final class LayoutBinding {
    public final FrameLayout rootView;
    public final Button btnAccept;
    public final CheckBox btnOpenTerms;

    public LayoutBinding(FrameLayout rootView, Button btnAccept, CheckBox btnOpenTerms) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnOpenTerms = btnOpenTerms;
    }
}
