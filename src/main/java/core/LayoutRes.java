package core;

import com.talretix.thefighter.otsem.R;

/**
 * The promoted-apps layouts, by name.
 */
public final class LayoutRes {
    /**
     * Layout id of one promoted app's icon, which holds the imageButton.
     */
    public static final int app_icon_layout = R.layout.app_icon_layout;
}
