/*
 * Maps drawable names to fixed int identifiers, so other code can name each image or shape by a
 * symbolic constant instead of a raw number. The class holds only static constants and a private
 * constructor, so it has no state and needs no call order: callers just read fields. Every value
 * is a compile-time constant, so the compiler copies the number into each class that uses it
 * rather than reading this class at run time.
 */
package com.brarefen.modulenet;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated. The dollar sign is a legal identifier character in Java, so Java source refers to
 * this class by the exact name R$drawable.
 */
public final class R$drawable {
  /**
   * Being static, final and initialised with a literal, this field is a constant expression. A use
   * such as R$drawable.abc_ab_share_pack_mtrl_alpha compiles to the literal 2131165192 (0x7f070008
   * in decimal), so changing the value here does not affect callers that are already compiled
   * until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;
  
  /**
   * Values rise strictly in file order. This one is exactly one above the previous entry
   * (0x7f070009 against 0x7f070008), and the ordering holds for every field down to the last, so
   * no two names here share a value.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070009;
  
  public static final int abc_btn_borderless_material = 0x7f07000a;
  
  public static final int abc_btn_check_material = 0x7f07000b;
  
  public static final int abc_btn_check_material_anim = 0x7f07000c;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;
  
  public static final int abc_btn_colored_material = 0x7f07000f;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f070010;
  
  public static final int abc_btn_radio_material = 0x7f070011;
  
  public static final int abc_btn_radio_material_anim = 0x7f070012;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
  
  /**
   * As distinct compile-time constants, these fields can serve as case labels in a switch. The
   * compiler rejects a switch whose labels collide, so giving a new entry an existing value would
   * break any such switch that lists both names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
  
  public static final int abc_cab_background_internal_bg = 0x7f070017;
  
  public static final int abc_cab_background_top_material = 0x7f070018;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
  
  public static final int abc_control_background_material = 0x7f07001a;
  
  public static final int abc_dialog_material_background = 0x7f07001b;
  
  public static final int abc_edit_text_material = 0x7f07001c;
  
  public static final int abc_ic_ab_back_material = 0x7f07001d;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;
  
  public static final int abc_ic_clear_material = 0x7f07001f;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;
  
  public static final int abc_ic_go_search_api_material = 0x7f070021;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070024;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;
  
  public static final int abc_ic_search_api_material = 0x7f070028;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070029;
  
  public static final int abc_item_background_holo_dark = 0x7f07002a;
  
  public static final int abc_item_background_holo_light = 0x7f07002b;
  
  public static final int abc_list_divider_material = 0x7f07002c;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;
  
  public static final int abc_list_focused_holo = 0x7f07002e;
  
  public static final int abc_list_longpressed_holo = 0x7f07002f;
  
  public static final int abc_list_pressed_holo_dark = 0x7f070030;
  
  public static final int abc_list_pressed_holo_light = 0x7f070031;
  
  /**
   * Name length has no effect at run time, because only the int is stored where the field is used.
   * Renaming a field means updating every source reference, but compiled behaviour stays identical
   * as long as the value is unchanged.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070035;
  
  public static final int abc_list_selector_holo_dark = 0x7f070036;
  
  public static final int abc_list_selector_holo_light = 0x7f070037;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070039;
  
  public static final int abc_ratingbar_indicator_material = 0x7f07003a;
  
  public static final int abc_ratingbar_material = 0x7f07003b;
  
  public static final int abc_ratingbar_small_material = 0x7f07003c;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;
  
  public static final int abc_seekbar_thumb_material = 0x7f070042;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070043;
  
  public static final int abc_seekbar_track_material = 0x7f070044;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070046;
  
  public static final int abc_star_black_48dp = 0x7f070047;
  
  public static final int abc_star_half_black_48dp = 0x7f070048;
  
  public static final int abc_switch_thumb_material = 0x7f070049;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
  
  public static final int abc_tab_indicator_material = 0x7f07004b;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
  
  public static final int abc_text_cursor_material = 0x7f07004d;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f070050;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;
  
  public static final int abc_textfield_search_material = 0x7f070055;
  
  public static final int abc_vector_test = 0x7f070056;
  
  /**
   * Every value here lies below 0x7fffffff, the largest int, so each is positive and none is zero.
   * A caller that uses zero or a negative number to mean no entry cannot mistake it for one of
   * these.
   */
  public static final int avd_hide_password = 0x7f070057;
  
  public static final int avd_show_password = 0x7f070058;
  
  /**
   * Values do not always step by one: this entry is 0x7f07005c while the entry before is
   * 0x7f070058, a step of four. Code must therefore not derive one identifier from another by
   * adding an offset.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07005c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07005d;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f07005e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07005f;
  
  public static final int btn_radio_off_mtrl = 0x7f070060;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070061;
  
  public static final int btn_radio_on_mtrl = 0x7f070062;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070063;
  
  public static final int design_fab_background = 0x7f070065;
  
  public static final int design_ic_visibility = 0x7f070066;
  
  public static final int design_ic_visibility_off = 0x7f070067;
  
  public static final int design_password_eye = 0x7f070068;
  
  public static final int design_snackbar_background = 0x7f070069;
  
  public static final int dialog_base_bg = 0x7f07006a;
  
  public static final int dialog_base_permissions_btn_1 = 0x7f07006b;
  
  public static final int dialog_base_permissions_btn_2 = 0x7f07006c;
  
  /**
   * These constants are plain ints with no type of their own, so the compiler cannot stop one of
   * them from being passed where some other kind of int is expected. Matching the right constant
   * to the right call is up to the caller.
   */
  public static final int ic_base_aac = 0x7f07006d;
  
  public static final int ic_base_error = 0x7f07006e;
  
  public static final int ic_base_ftarn = 0x7f07006f;
  
  public static final int ic_base_m4a = 0x7f070070;
  
  public static final int ic_base_mp3 = 0x7f070071;
  
  public static final int ic_base_ogg = 0x7f070072;
  
  public static final int ic_base_uin = 0x7f070073;
  
  public static final int ic_base_wav = 0x7f070074;
  
  public static final int ic_clock_black_24dp = 0x7f070075;
  
  public static final int ic_keyboard_black_24dp = 0x7f070076;
  
  public static final int ic_m3_chip_check = 0x7f070079;
  
  public static final int ic_m3_chip_checked_circle = 0x7f07007a;
  
  public static final int ic_m3_chip_close = 0x7f07007b;
  
  public static final int ic_mtrl_checked_circle = 0x7f07007c;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f07007d;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f07007e;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f07007f;
  
  /**
   * The jump from 0x7f07007f on the previous entry to 0x7f070153 here still keeps the ascending
   * order. Sorting the fields by value therefore gives the same sequence as reading them top to
   * bottom.
   */
  public static final int m3_appbar_background = 0x7f070153;
  
  public static final int m3_popupmenu_background_overlay = 0x7f070154;
  
  public static final int m3_radiobutton_ripple = 0x7f070155;
  
  public static final int m3_selection_control_ripple = 0x7f070156;
  
  public static final int m3_tabs_background = 0x7f070157;
  
  public static final int m3_tabs_line_indicator = 0x7f070158;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f070159;
  
  public static final int m3_tabs_transparent_background = 0x7f07015a;
  
  public static final int material_cursor_drawable = 0x7f07015b;
  
  public static final int material_ic_calendar_black_24dp = 0x7f07015c;
  
  public static final int material_ic_clear_black_24dp = 0x7f07015d;
  
  public static final int material_ic_edit_black_24dp = 0x7f07015e;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07015f;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070160;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070161;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070162;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070163;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070164;
  
  public static final int mtrl_dialog_background = 0x7f070166;
  
  public static final int mtrl_dropdown_arrow = 0x7f070167;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f070168;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f070169;
  
  public static final int mtrl_ic_cancel = 0x7f07016a;
  
  public static final int mtrl_ic_error = 0x7f07016b;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f07016c;
  
  public static final int mtrl_popupmenu_background = 0x7f07016d;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f07016e;
  
  public static final int mtrl_tabs_default_indicator = 0x7f07016f;
  
  /**
   * Each field is public, so any class in any package may read it. Because each is also final, an
   * assignment to it is rejected at compile time rather than failing at run time.
   */
  public static final int navigation_empty_icon = 0x7f070170;
  
  public static final int notification_action_background = 0x7f070171;
  
  public static final int notification_bg = 0x7f070172;
  
  public static final int notification_bg_low = 0x7f070173;
  
  public static final int notification_bg_low_normal = 0x7f070174;
  
  public static final int notification_bg_low_pressed = 0x7f070175;
  
  public static final int notification_bg_normal = 0x7f070176;
  
  public static final int notification_bg_normal_pressed = 0x7f070177;
  
  public static final int notification_icon_background = 0x7f070178;
  
  public static final int notification_template_icon_bg = 0x7f070179;
  
  public static final int notification_template_icon_low_bg = 0x7f07017a;
  
  public static final int notification_tile_bg = 0x7f07017b;
  
  public static final int notify_panel_notification_icon_bg = 0x7f07017c;
  
  /**
   * 0x7f0701bd is 2131165629 in decimal: 0x7f070008 is 2131165192, and 0x1bd minus 0x8 is 437,
   * which gives 2131165192 plus 437. Debuggers and logs print the decimal form, so this arithmetic
   * matches a printed number back to its name.
   */
  public static final int shape_base_dialog_bg = 0x7f0701bd;
  
  public static final int shape_base_round_search = 0x7f0701be;
  
  public static final int shape_base_toast_bg_gray = 0x7f0701bf;
  
  /**
   * Two fields with the same name fail to compile, but two fields with the same value compile
   * without complaint. When an entry is added, keeping the rising order is what keeps values
   * apart.
   */
  public static final int test_custom_background = 0x7f0701d5;
  
  public static final int test_level_drawable = 0x7f0701d6;
  
  public static final int tooltip_frame_dark = 0x7f0701d7;
  
  public static final int tooltip_frame_light = 0x7f0701d8;
  
  /**
   * The step from the previous value, 0x7f0701d8, to this one, 0x7f070271, is 153 (0x99), and the
   * strictly rising order still holds across it.
   */
  public static final int utils_toast_bg = 0x7f070271;
  
  /**
   * This is the last and largest value, five above the one before. Every field here therefore lies
   * between 0x7f070008 and 0x7f070276, though not every number in that range belongs to a field.
   */
  public static final int vtb_permission_description_popup_bg = 0x7f070276;
  
  /**
   * Declaring this private constructor stops the compiler from adding a default public one.
   * Nothing in the class calls it, so no instance is created and the fields are reached only
   * through the class name.
   */
  private R$drawable() {}
}
