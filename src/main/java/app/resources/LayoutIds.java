/*
 * Declares int constants only, with no methods. Each field is static final with a literal value,
 * so javac copies the number into every class that reads it, and changing a value here needs those
 * classes recompiled. All values in this class are distinct, so a name can be recovered from a
 * value without ambiguity.
 */
package app.resources;

public final class LayoutIds {
  /**
   * The abc_ constants rise by one in declaration order, from 2130903040 through
   * abc_select_dialog_material at 2130903065.
   */
  public static final int abc_action_bar_title_item = 2130903040;

  public static final int abc_action_bar_up_container = 2130903041;

  public static final int abc_action_menu_item_layout = 2130903042;

  public static final int abc_action_menu_layout = 2130903043;

  public static final int abc_action_mode_bar = 2130903044;

  public static final int abc_action_mode_close_item_material = 2130903045;

  public static final int abc_activity_chooser_view = 2130903046;

  public static final int abc_activity_chooser_view_list_item = 2130903047;

  public static final int abc_alert_dialog_button_bar_material = 2130903048;

  public static final int abc_alert_dialog_material = 2130903049;

  public static final int abc_alert_dialog_title_material = 2130903050;

  public static final int abc_dialog_title_material = 2130903051;

  public static final int abc_expanded_menu_layout = 2130903052;

  public static final int abc_list_menu_item_checkbox = 2130903053;

  public static final int abc_list_menu_item_icon = 2130903054;

  public static final int abc_list_menu_item_layout = 2130903055;

  public static final int abc_list_menu_item_radio = 2130903056;

  public static final int abc_popup_menu_header_item_layout = 2130903057;

  public static final int abc_popup_menu_item_layout = 2130903058;

  public static final int abc_screen_content_include = 2130903059;

  public static final int abc_screen_simple = 2130903060;

  public static final int abc_screen_simple_overlay_action_mode = 2130903061;

  public static final int abc_screen_toolbar = 2130903062;

  public static final int abc_search_dropdown_item_icons_2line = 2130903063;

  public static final int abc_search_view = 2130903064;

  public static final int abc_select_dialog_material = 2130903065;

  /**
   * From here on the order is not numeric: support_simple_spinner_dropdown_item (2130903104) comes
   * before notification_action (2130903079), so a field's value cannot be inferred from its
   * position.
   */
  public static final int select_dialog_item_material = 2130903099;

  public static final int select_dialog_multichoice_material = 2130903100;

  public static final int select_dialog_singlechoice_material = 2130903101;

  public static final int support_simple_spinner_dropdown_item = 2130903104;

  public static final int notification_action = 2130903079;

  public static final int notification_action_tombstone = 2130903080;

  public static final int notification_media_action = 2130903081;

  public static final int notification_media_cancel_action = 2130903082;

  /**
   * Within the notification_template group the values are interleaved. For example, big_media is
   * 2130903083 and big_media_narrow is 2130903085, while big_media_custom, declared later, takes
   * 2130903084 between them.
   */
  public static final int notification_template_big_media = 2130903083;

  public static final int notification_template_big_media_narrow = 2130903085;

  public static final int notification_template_media = 2130903090;

  public static final int notification_template_lines_media = 2130903089;

  public static final int notification_template_custom_big = 2130903087;

  public static final int notification_template_icon_group = 2130903088;

  public static final int notification_template_big_media_custom = 2130903084;

  public static final int notification_template_big_media_narrow_custom = 2130903086;

  public static final int notification_template_media_custom = 2130903091;

  public static final int notification_template_part_chronometer = 2130903092;

  public static final int notification_template_part_time = 2130903093;

  /**
   * lockable_item_layout is declared last, but its value 2130903078 is one below
   * notification_action's.
   */
  public static final int lockable_item_layout = 2130903078;
}
