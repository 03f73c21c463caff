/*
 * Fixed int constants, one per name, with every value given as a literal.
 */
package resources;

/**
 * The fields are compile-time constants, so code that reads them has the values inlined. Changing
 * a value here takes effect in that code only after it is recompiled.
 */
public final class ResourceIds {

    public final static int action_container = 2131493031;
    public final static int action_divider = 2131493038;
    public final static int action_image = 2131493032;
    public final static int action_text = 2131493033;
    public final static int actions = 2131493047;
    public final static int async = 2131492898;
    public final static int blocking = 2131492899;
    public final static int chronometer = 2131493043;
    public final static int forever = 2131492900;
    public final static int icon = 2131492937;
    public final static int icon_group = 2131493048;
    public final static int info = 2131493044;
    public final static int italic = 2131492901;
    public final static int line1 = 2131492870;
    public final static int line3 = 2131492871;
    public final static int normal = 2131492881;
    public final static int notification_background = 2131493046;
    public final static int notification_main_column = 2131493040;
    public final static int notification_main_column_container = 2131493039;
    public final static int right_icon = 2131493045;
    public final static int right_side = 2131493041;
    public final static int tag_transition_group = 2131492875;
    public final static int text = 2131492876;
    public final static int text2 = 2131492877;
    public final static int time = 2131493042;
    public final static int title = 2131492878;

}
