package core;

import com.talretix.thefighter.otsem.R;

/**
 * The promoted-apps view ids, by name.
 */
public final class IdRes {
    /**
     * Id of the button inside each promoted app's icon layout.
     */
    public static final int imageButton = R.id.imageButton;
}
