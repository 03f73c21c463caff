/*
 * Declares int constants only. Each is static final with a literal value, so javac copies the
 * number into every class that reads it, and a change here needs those classes recompiled. Every
 * value in this class is distinct, and all lie between 2131492864 and 2131493059. None equals a
 * value in LayoutIds, whose values are all lower. Fields are not in numeric order, so a field's
 * neighbours in the file are not its numeric neighbours.
 */
package app.resources;

public final class ViewIds {
  /**
   * action_mode_bar (2131492960) and action_mode_bar_stub (2131492959) are adjacent numbers but
   * are listed in descending order.
   */
  public static final int action_mode_bar = 2131492960;

  public static final int action_mode_bar_stub = 2131492959;

  public static final int action_mode_close_button = 2131492931;

  public static final int activity_chooser_view_content = 2131492932;

  public static final int add = 2131492890;

  public static final int alertTitle = 2131492951;

  public static final int buttonPanel = 2131492938;

  public static final int checkbox = 2131492954;

  public static final int collapseActionView = 2131492914;

  public static final int contentPanel = 2131492941;

  public static final int custom = 2131492948;

  public static final int customPanel = 2131492947;

  public static final int decor_content_parent = 2131492961;

  public static final int default_activity_button = 2131492935;

  public static final int edit_query = 2131492965;

  public static final int expand_activities_button = 2131492933;

  public static final int expanded_menu = 2131492953;

  public static final int home = 2131492868;

  public static final int icon = 2131492937;

  public static final int image = 2131492934;

  /**
   * lockedView is 2131493030, one above imageView's 2131493029, though the two are declared far
   * apart.
   */
  public static final int lockedView = 2131493030;

  public static final int list_item = 2131492936;

  /**
   * line1 and line3 take the consecutive values 2131492870 and 2131492871, so the digits in the
   * names say nothing about the spacing of the values.
   */
  public static final int line1 = 2131492870;

  public static final int line3 = 2131492871;

  public static final int listMode = 2131492880;

  public static final int multiply = 2131492891;

  public static final int notification_main_column = 2131493040;

  public static final int notification_main_column_container = 2131493039;

  public static final int parentPanel = 2131492940;

  public static final int progress_circular = 2131492872;

  public static final int progress_horizontal = 2131492873;

  public static final int radio = 2131492956;

  public static final int right_icon = 2131493045;

  public static final int right_side = 2131493041;

  public static final int screen = 2131492892;

  public static final int scrollIndicatorDown = 2131492946;

  public static final int scrollIndicatorUp = 2131492942;

  public static final int scrollView = 2131492943;

  public static final int search_badge = 2131492967;

  public static final int search_bar = 2131492966;

  public static final int search_button = 2131492968;

  public static final int search_close_btn = 2131492973;

  public static final int search_edit_frame = 2131492969;

  public static final int search_go_btn = 2131492975;

  public static final int search_mag_icon = 2131492970;

  public static final int search_plate = 2131492971;

  public static final int search_src_text = 2131492972;

  public static final int search_voice_btn = 2131492976;

  public static final int select_dialog_listview = 2131492977;

  public static final int shortcut = 2131492955;

  public static final int spacer = 2131492939;

  public static final int split_action_bar = 2131492874;

  public static final int src_atop = 2131492893;

  public static final int src_in = 2131492894;

  public static final int src_over = 2131492895;

  public static final int submenuarrow = 2131492957;

  public static final int submit_area = 2131492974;

  public static final int tabMode = 2131492882;

  public static final int title = 2131492878;

  public static final int titleDividerNoCustom = 2131492952;

  public static final int textSpacerNoTitle = 2131492944;

  public static final int textSpacerNoButtons = 2131492945;

  /**
   * text2 (2131492877) is declared before text (2131492876), again out of numeric order.
   */
  public static final int text2 = 2131492877;

  public static final int text = 2131492876;

  public static final int title_template = 2131492950;

  public static final int topPanel = 2131492949;

  /**
   * action_container, action_image and action_text take 2131493031 to 2131493033, while
   * action_divider, declared between them, is 2131493038.
   */
  public static final int action_container = 2131493031;

  public static final int action_divider = 2131493038;

  public static final int action_image = 2131493032;

  public static final int action_text = 2131493033;

  public static final int actions = 2131493047;

  public static final int cancel_action = 2131493035;

  public static final int end_padder = 2131493049;

  public static final int icon_group = 2131493048;

  public static final int info = 2131493044;

  public static final int chronometer = 2131493043;

  public static final int time = 2131493042;

  public static final int media_actions = 2131493037;

  public static final int action0 = 2131493034;

  public static final int imageView = 2131493029;

  public static final int status_bar_latest_event_content = 2131493036;

  public static final int bottom = 2131492927;

  public static final int top = 2131492928;

  /**
   * disableHome through useLogo form one run of seven consecutive values, 2131492883 to
   * 2131492889, in declaration order.
   */
  public static final int disableHome = 2131492883;

  public static final int homeAsUp = 2131492884;

  public static final int none = 2131492885;

  public static final int showCustom = 2131492886;

  public static final int showHome = 2131492887;

  public static final int showTitle = 2131492888;

  public static final int useLogo = 2131492889;

  /**
   * action_bar_activity_content holds the smallest value in the class, 2131492864, though it is
   * declared well down the list.
   */
  public static final int action_bar_activity_content = 2131492864;

  public static final int action_bar_spinner = 2131492865;

  public static final int action_menu_divider = 2131492866;

  public static final int action_menu_presenter = 2131492867;

  public static final int up = 2131492879;

  public static final int notification_background = 2131493046;

  public static final int normal = 2131492881;

  public static final int action_bar_title = 2131492929;

  public static final int action_bar_subtitle = 2131492930;

  public static final int item_touch_helper_previous_elevation = 2131492869;

  public static final int tag_transition_group = 2131492875;

  /**
   * async, blocking, forever and italic run from 2131492898 to 2131492901 in order. The next three
   * do not: beginning is 2131492902, middle is 2131492904 and end is 2131492903.
   */
  public static final int async = 2131492898;

  public static final int blocking = 2131492899;

  public static final int forever = 2131492900;

  public static final int italic = 2131492901;

  public static final int beginning = 2131492902;

  public static final int middle = 2131492904;

  public static final int end = 2131492903;

  /**
   * wrap_content (2131492897) is listed before uniform (2131492896), reversing their numeric
   * order.
   */
  public static final int wrap_content = 2131492897;

  public static final int uniform = 2131492896;

  public static final int action_bar_container = 2131492962;

  public static final int action_bar_root = 2131492958;

  public static final int action_bar = 2131492963;

  public static final int action_context_bar = 2131492964;

  /**
   * always, ifRoom, never and withText take 2131492913 and 2131492915 to 2131492917. The skipped
   * 2131492914 belongs to collapseActionView, which is declared near the top.
   */
  public static final int always = 2131492913;

  public static final int ifRoom = 2131492915;

  public static final int never = 2131492916;

  public static final int withText = 2131492917;

  /**
   * ALT, CTRL, FUNCTION, META, SHIFT and SYM are consecutive, from 2131492907 to 2131492912, in
   * declaration order.
   */
  public static final int ALT = 2131492907;

  public static final int CTRL = 2131492908;

  public static final int FUNCTION = 2131492909;

  public static final int META = 2131492910;

  public static final int SHIFT = 2131492911;

  public static final int SYM = 2131492912;

  /**
   * message holds the largest value in the class, 2131493059, and is declared last.
   */
  public static final int message = 2131493059;
}
