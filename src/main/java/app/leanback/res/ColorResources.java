/*
 * Maps fifty-two color names to distinct int values, held only as public static final fields with
 * no methods or instance state. The values rise by exactly one from field to field in alphabetical
 * order of the names, from 2131099834 through 2131099885, with no gaps or repeats. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it; a changed value
 * reaches callers only after they are recompiled. For the same reason the fields can serve as
 * switch case labels.
 */
package app.leanback.res;

/**
 * Declared final, so no subclass can add or shadow constants.
 */
public final class ColorResources {
  /**
   * First and lowest value of the run. Any later field's value is this value plus the number of
   * fields above it.
   */
  public static final int lb_action_text_color = 2131099834;
  public static final int lb_background_protection = 2131099835;
  public static final int lb_basic_card_bg_color = 2131099836;
  public static final int lb_basic_card_content_text_color = 2131099837;
  public static final int lb_basic_card_info_bg_color = 2131099838;
  public static final int lb_basic_card_title_text_color = 2131099839;
  public static final int lb_browse_header_color = 2131099840;
  public static final int lb_browse_header_description_color = 2131099841;
  public static final int lb_browse_title_color = 2131099842;
  public static final int lb_control_button_color = 2131099843;
  public static final int lb_control_button_text = 2131099844;
  /**
   * The brand color and its dark variant are adjacent names, so they hold adjacent values,
   * 2131099845 and 2131099846.
   */
  public static final int lb_default_brand_color = 2131099845;
  public static final int lb_default_brand_color_dark = 2131099846;
  public static final int lb_default_search_color = 2131099847;
  public static final int lb_default_search_icon_color = 2131099848;
  public static final int lb_details_description_body_color = 2131099849;
  public static final int lb_details_description_color = 2131099850;
  public static final int lb_details_overview_bg_color = 2131099851;
  public static final int lb_error_background_color_opaque = 2131099852;
  public static final int lb_error_background_color_translucent = 2131099853;
  public static final int lb_error_message = 2131099854;
  /**
   * Twenty-one fields after the first, so its value is 2131099834 + 21 = 2131099855.
   */
  public static final int lb_grey = 2131099855;
  public static final int lb_guidedactions_background = 2131099856;
  public static final int lb_guidedactions_background_dark = 2131099857;
  public static final int lb_guidedactions_item_unselected_text_color = 2131099858;
  public static final int lb_list_item_unselected_text_color = 2131099859;
  public static final int lb_media_background_color = 2131099860;
  public static final int lb_page_indicator_arrow_background = 2131099861;
  public static final int lb_page_indicator_arrow_shadow = 2131099862;
  public static final int lb_page_indicator_dot = 2131099863;
  public static final int lb_playback_background_progress_color = 2131099864;
  public static final int lb_playback_controls_background_dark = 2131099865;
  public static final int lb_playback_controls_background_light = 2131099866;
  public static final int lb_playback_controls_time_text_color = 2131099867;
  public static final int lb_playback_icon_highlight_no_theme = 2131099868;
  public static final int lb_playback_media_row_highlight_color = 2131099869;
  public static final int lb_playback_media_row_separator_highlight_color = 2131099870;
  public static final int lb_playback_now_playing_bar_color = 2131099871;
  public static final int lb_playback_progress_color_no_theme = 2131099872;
  public static final int lb_playback_progress_secondary_color_no_theme = 2131099873;
  public static final int lb_playback_secondary_progress_color = 2131099874;
  public static final int lb_search_bar_hint = 2131099875;
  public static final int lb_search_bar_hint_speech_mode = 2131099876;
  public static final int lb_search_bar_text = 2131099877;
  public static final int lb_search_bar_text_speech_mode = 2131099878;
  public static final int lb_search_plate_hint_text_color = 2131099879;
  public static final int lb_speech_orb_not_recording = 2131099880;
  public static final int lb_speech_orb_not_recording_icon = 2131099881;
  public static final int lb_speech_orb_not_recording_pulsed = 2131099882;
  public static final int lb_speech_orb_recording = 2131099883;
  public static final int lb_tv_white = 2131099884;
  /**
   * Last and highest color value, 51 above lb_action_text_color. This range does not overlap the
   * values in DimensionResources or DrawableResources, so among these three classes a value alone
   * shows which class it came from.
   */
  public static final int lb_view_dim_mask_color = 2131099885;
}
