/*
 * Gives the promoted-apps boolean resource ids short names usable outside the app package.
 */
package core;

import com.talretix.thefighter.otsem.R;

/**
 * The promoted-apps switches, by name.
 */
public final class BoolRes {
    public static final int cp_enable = R.bool.cp_enable;
    public static final int cp_cut = R.bool.cp_cut;
    public static final int cp_shuffle = R.bool.cp_shuffle;
}
