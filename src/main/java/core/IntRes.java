/*
 * Gives the promoted-apps integer resource ids for spacing, columns and row limit short names.
 */
package core;

import com.talretix.thefighter.otsem.R;

/**
 * The promoted-apps numbers, by name.
 */
public final class IntRes {
    public static final int cp_spacing = R.integer.cp_spacing;
    public static final int cp_columns = R.integer.cp_columns;
    public static final int cp_restrict_rows = R.integer.cp_restrict_rows;
}
