/*
 * Maps fifty drawable names to distinct int values, held only as public static final fields with
 * no methods or instance state. The values climb by one per field in alphabetical name order, from
 * 2131231368 to 2131231417, with no gaps or repeats, and they stay clear of the ranges in
 * ColorResources and DimensionResources. As compile-time constants they are inlined into each
 * class that reads them, which must be recompiled to pick up a changed value.
 */
package app.leanback.res;

public final class DrawableResources {
  /**
   * Base of the run: any field's value is 2131231368 plus the number of fields above it.
   */
  public static final int lb_action_bg = 2131231368;
  public static final int lb_action_bg_focused = 2131231369;
  public static final int lb_background = 2131231370;
  public static final int lb_card_foreground = 2131231371;
  public static final int lb_card_shadow_focused = 2131231372;
  public static final int lb_card_shadow_normal = 2131231373;
  public static final int lb_control_button_primary = 2131231374;
  public static final int lb_control_button_secondary = 2131231375;
  public static final int lb_headers_right_fading = 2131231376;
  /**
   * The lb_ic_ entries start here at 2131231377, nine past the base, and run through
   * lb_ic_thumb_up_outline at 2131231404.
   */
  public static final int lb_ic_actions_right_arrow = 2131231377;
  public static final int lb_ic_cc = 2131231378;
  public static final int lb_ic_fast_forward = 2131231379;
  public static final int lb_ic_fast_rewind = 2131231380;
  public static final int lb_ic_guidedactions_item_chevron = 2131231381;
  public static final int lb_ic_hq = 2131231382;
  public static final int lb_ic_in_app_search = 2131231383;
  public static final int lb_ic_loop = 2131231384;
  public static final int lb_ic_loop_one = 2131231385;
  public static final int lb_ic_more = 2131231386;
  public static final int lb_ic_nav_arrow = 2131231387;
  public static final int lb_ic_pause = 2131231388;
  public static final int lb_ic_pip = 2131231389;
  public static final int lb_ic_play = 2131231390;
  public static final int lb_ic_play_fit = 2131231391;
  public static final int lb_ic_playback_loop = 2131231392;
  public static final int lb_ic_replay = 2131231393;
  public static final int lb_ic_sad_cloud = 2131231394;
  public static final int lb_ic_search_mic = 2131231395;
  public static final int lb_ic_search_mic_out = 2131231396;
  public static final int lb_ic_shuffle = 2131231397;
  public static final int lb_ic_skip_next = 2131231398;
  public static final int lb_ic_skip_previous = 2131231399;
  public static final int lb_ic_stop = 2131231400;
  public static final int lb_ic_thumb_down = 2131231401;
  public static final int lb_ic_thumb_down_outline = 2131231402;
  public static final int lb_ic_thumb_up = 2131231403;
  public static final int lb_ic_thumb_up_outline = 2131231404;
  /**
   * The in-app search entries take three adjacent values, from 2131231405 to 2131231407.
   */
  public static final int lb_in_app_search_bg = 2131231405;
  public static final int lb_in_app_search_shadow_focused = 2131231406;
  public static final int lb_in_app_search_shadow_normal = 2131231407;
  public static final int lb_onboarding_start_button_background = 2131231408;
  public static final int lb_playback_now_playing_bar = 2131231409;
  public static final int lb_playback_progress_bar = 2131231410;
  public static final int lb_search_orb = 2131231411;
  public static final int lb_selectable_item_rounded_rect = 2131231412;
  public static final int lb_speech_orb = 2131231413;
  public static final int lb_text_dot_one = 2131231414;
  public static final int lb_text_dot_one_small = 2131231415;
  public static final int lb_text_dot_two = 2131231416;
  /**
   * Last and highest drawable value, 2131231417, forty-nine above lb_action_bg.
   */
  public static final int lb_text_dot_two_small = 2131231417;
}
