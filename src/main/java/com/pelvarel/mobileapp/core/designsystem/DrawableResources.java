/*
 * Collects int values under five nested classes, array, drawable, font, raw and string, so callers
 * name one as DrawableResources.drawable.ic_add. The class itself has no methods. Every field is
 * public, static and not final, so none is a compile-time constant: a switch case label cannot use
 * it, javac does not inline it, and any code can overwrite it. Read in declaration order, the
 * values climb from 2130903046 to 2131953755 without a repeat. Each of the five classes therefore
 * covers its own range, and no two fields in the file share a value.
 */
package com.pelvarel.mobileapp.core.designsystem;

public final class DrawableResources {
  /**
   * Three fields with consecutive values 2130903046, 2130903047 and 2130903048, the lowest in the
   * file; the drawable range starts above them at 2131230935.
   */
  public static final class array {
    public static int com_google_android_gms_fonts_certs = 2130903046;

    /**
     * Same name as the field above plus a _dev suffix, yet a separate field with its own value,
     * one higher.
     */
    public static int com_google_android_gms_fonts_certs_dev = 2130903047;

    /**
     * The _prod variant closes the array class at 2130903048, two above the field without a
     * suffix.
     */
    public static int com_google_android_gms_fonts_certs_prod = 2130903048;
  }

  /**
   * The largest nested class, with 158 fields against 97 in string and three or fewer in each of
   * the others. Its values rise in declaration order from 2131230935 to 2131231577, but they are
   * not contiguous.
   */
  public static final class drawable {
    public static int flx_banner_flat = 2131230935;

    public static int flx_banner_memership_flat = 2131230936;

    public static int flx_membership_logo = 2131230937;

    public static int flx_membership_thumbnail = 2131230938;

    public static int flx_thumbnail = 2131230939;

    public static int flx_winner_entry_icon = 2131230940;

    /**
     * Four above the previous field (2131230940 to 2131230944), so no field in this file holds
     * 2131230941 through 2131230943.
     */
    public static int full_card_image = 2131230944;

    public static int gradient_stripes_light = 2131230950;

    public static int ic_account_payment_card = 2131230951;

    public static int ic_add = 2131230952;

    public static int ic_amex_card_code = 2131230954;

    public static int ic_announcement_card_shop = 2131230956;

    public static int ic_app_settings = 2131230957;

    public static int ic_arrow_link = 2131230960;

    /**
     * A separate field from ic_arrow_link, one higher at 2131230961; the double and trailing
     * underscores are part of the Java name and must be typed exactly.
     */
    public static int ic_arrow_link__states_ = 2131230961;

    public static int ic_arrow_right = 2131230962;

    public static int ic_atomic_release_states = 2131230965;

    public static int ic_back_arrow = 2131230966;

    public static int ic_badge_new = 2131230967;

    public static int ic_badge_sale = 2131230968;

    public static int ic_bag_green = 2131230970;

    public static int ic_barcode_scan_svg = 2131230973;

    public static int ic_bell_outline = 2131230974;

    public static int ic_biometric_icon = 2131230975;

    public static int ic_boosts = 2131230978;

    public static int ic_boosts_black = 2131230979;

    public static int ic_call = 2131230980;

    public static int ic_card = 2131230987;

    public static int ic_celebration = 2131230988;

    public static int ic_check_indicator_states = 2131230989;

    public static int ic_checked = 2131230990;

    /**
     * Differs from ic_check_indicator_states above only by the letters ed, yet holds 2131230991
     * rather than 2131230989, so a slip between the two names silently picks another value.
     */
    public static int ic_checked_indicator_states = 2131230991;

    public static int ic_chevron_right = 2131230992;

    public static int ic_claim_closed = 2131230993;

    public static int ic_clear = 2131230994;

    public static int ic_clearpay_checkout = 2131230996;

    public static int ic_clock = 2131230997;

    /**
     * The first value past 2131231000; the field before it holds 2131230997, so two values between
     * them belong to no field here.
     */
    public static int ic_confirm_account = 2131231000;

    public static int ic_confirm_email = 2131231001;

    public static int ic_copy = 2131231002;

    public static int ic_disabled_checkbox = 2131231003;

    public static int ic_dots_vertical = 2131231004;

    public static int ic_down = 2131231005;

    public static int ic_down_chevron = 2131231006;

    public static int ic_email = 2131231007;

    public static int ic_email_info = 2131231008;

    public static int ic_email_sent = 2131231009;

    public static int ic_empty_address = 2131231010;

    public static int ic_entry_cancelled = 2131231015;

    public static int ic_entry_locked = 2131231016;

    public static int ic_enus_add_to_google_wallet_button = 2131231017;

    public static int ic_error_shoe = 2131231018;

    public static int ic_express_checkout_gpay = 2131231019;

    public static int ic_express_checkout_paypal = 2131231020;

    public static int ic_eye = 2131231021;

    public static int ic_filled_star = 2131231022;

    public static int ic_filter = 2131231023;

    public static int ic_fl_stripes = 2131231024;

    public static int ic_flame = 2131231025;

    public static int ic_flx_cash_payment = 2131231028;

    public static int ic_flx_cash_vertical_logo = 2131231029;

    public static int ic_flx_down = 2131231030;

    public static int ic_flx_logo = 2131231031;

    public static int ic_flx_membership_horizontal_logo = 2131231032;

    public static int ic_flx_release = 2131231033;

    public static int ic_pelvarel_call = 2131231034;

    public static int ic_general_faq = 2131231036;

    public static int ic_gift = 2131231037;

    public static int ic_google_pay = 2131231038;

    public static int ic_gpay = 2131231039;

    public static int ic_half_star = 2131231040;

    public static int ic_hide_eye = 2131231041;

    public static int ic_hot_release_state = 2131231042;

    public static int ic_ideal_checkout = 2131231043;

    public static int ic_info_black = 2131231044;

    public static int ic_info_light = 2131231045;

    public static int ic_invalid_product = 2131231046;

    public static int ic_key = 2131231047;

    public static int ic_klarna = 2131231049;

    public static int ic_klarna_checkout = 2131231050;

    public static int ic_live_chat = 2131231053;

    public static int ic_location = 2131231054;

    public static int ic_location_services_off = 2131231056;

    public static int ic_location_services_on = 2131231057;

    public static int ic_menu_down = 2131231061;

    public static int ic_menu_up = 2131231062;

    public static int ic_minus = 2131231063;

    public static int ic_moderate_heat_release_state = 2131231064;

    public static int ic_more_info = 2131231065;

    public static int ic_my_address = 2131231070;

    /**
     * This and the next seven fields form four pairs, each base name followed by a _selected twin
     * one higher. This pair holds 2131231072 and 2131231073, and the bag, releases and shop pairs
     * continue up to 2131231079 with no gap in the run.
     */
    public static int ic_nav_account = 2131231072;

    public static int ic_nav_account_selected = 2131231073;

    public static int ic_nav_bag = 2131231074;

    public static int ic_nav_bag_selected = 2131231075;

    public static int ic_nav_releases = 2131231076;

    public static int ic_nav_releases_selected = 2131231077;

    public static int ic_nav_shop = 2131231078;

    public static int ic_nav_shop_selected = 2131231079;

    public static int ic_notification_fill = 2131231081;

    public static int ic_outline_arrow = 2131231083;

    public static int ic_outline_star = 2131231084;

    public static int ic_password_info = 2131231085;

    public static int ic_pay_pal_later = 2131231086;

    /**
     * Starts an unbroken run of eight ic_payment fields, 2131231087 through 2131231094, one apart
     * in declaration order.
     */
    public static int ic_payment = 2131231087;

    public static int ic_payment_clearpay = 2131231088;

    public static int ic_payment_credit_card = 2131231089;

    public static int ic_payment_discover = 2131231090;

    public static int ic_payment_gpay = 2131231091;

    public static int ic_payment_klarna = 2131231092;

    public static int ic_payment_mastercard = 2131231093;

    public static int ic_payment_paypal = 2131231094;

    public static int ic_paypal = 2131231095;

    public static int ic_pdp_stripes = 2131231096;

    public static int ic_phone = 2131231097;

    public static int ic_plus = 2131231099;

    public static int ic_pluswhite = 2131231100;

    public static int ic_points = 2131231101;

    public static int ic_profile = 2131231102;

    /**
     * Three ic_progress_line fields with consecutive values 2131231103 to 2131231105, listed
     * center, end, start.
     */
    public static int ic_progress_line_center = 2131231103;

    public static int ic_progress_line_end = 2131231104;

    public static int ic_progress_line_start = 2131231105;

    public static int ic_releases_gradient_pdp = 2131231108;

    public static int ic_releases_gradient_stripes = 2131231109;

    public static int ic_remove_circle = 2131231111;

    public static int ic_reward = 2131231112;

    public static int ic_right_arrow = 2131231113;

    public static int ic_right_black = 2131231114;

    public static int ic_search = 2131231116;

    public static int ic_search_button_enabled = 2131231118;

    public static int ic_secure_release = 2131231119;

    public static int ic_selected_switch = 2131231120;

    public static int ic_settings = 2131231121;

    public static int ic_share = 2131231122;

    public static int ic_shipping = 2131231123;

    public static int ic_shoe_size = 2131231124;

    public static int ic_shopping_pref = 2131231127;

    public static int ic_shopping_preference = 2131231128;

    public static int ic_sneakerscan = 2131231129;

    public static int ic_store = 2131231131;

    public static int ic_store_icon = 2131231132;

    public static int ic_store_mode_nav_icon = 2131231133;

    public static int ic_striper_image = 2131231136;

    public static int ic_stripes = 2131231137;

    /**
     * The off and on toggle fields hold 2131231138 and 2131231139; the next field, ic_truck, jumps
     * to 2131231145.
     */
    public static int ic_toggle_switch__states_off = 2131231138;

    public static int ic_toggle_switch__states_on = 2131231139;

    public static int ic_truck = 2131231145;

    public static int ic_un_selected_switch = 2131231146;

    public static int ic_unchecked = 2131231147;

    public static int ic_verified = 2131231148;

    public static int ic_visa = 2131231149;

    public static int ic_wait = 2131231150;

    public static int ic_your_privacy_choices = 2131231152;

    public static int icon_dollar = 2131231154;

    public static int img_pixelated_shoe = 2131231162;

    /**
     * From here the drawable values spread out: 2131231184, then 2131231308, 2131231503 and
     * 2131231577, gaps of 124, 195 and 74.
     */
    public static int logo_ideal = 2131231184;

    public static int restore_calendar = 2131231308;

    public static int stripes = 2131231503;

    /**
     * The last and highest drawable value; the font class starts well above it at 2131296256.
     */
    public static int xtra_boosts_banner = 2131231577;
  }

  /**
   * Three fields at consecutive values 2131296256 to 2131296258, all below the raw class.
   */
  public static final class font {
    public static int pelvarel_classic = 2131296256;

    public static int pelvarel_standard = 2131296257;

    public static int pelvarel_striped = 2131296258;
  }

  /**
   * Two fields, 2131886087 and 2131886088, between the font and string ranges.
   */
  public static final class raw {
    /**
     * Shares its simple name with string.loading, but the two are separate fields with separate
     * values (2131886087 here, 2131952629 there), so a reference must name the nested class to
     * pick one.
     */
    public static int loading = 2131886087;

    public static int loading_animation = 2131886088;
  }

  /**
   * 97 fields whose values climb from 2131951712 to 2131953755 in declaration order, the highest
   * range in the file.
   */
  public static final class string {
    public static int accessibility_clear_search = 2131951712;

    public static int accessibility_clear_text = 2131951713;

    public static int accessibility_dropdown = 2131951715;

    public static int accessibility_exit_search = 2131951716;

    public static int accessibility_exit_store_locator = 2131951717;

    public static int accessibility_fulfillment_selection = 2131951718;

    /**
     * Adds a _disabled suffix to the field above; the two values are consecutive, 2131951718 and
     * 2131951719.
     */
    public static int accessibility_fulfillment_selection_disabled = 2131951719;

    public static int accessibility_item_on_sale = 2131951721;

    public static int accessibility_not_selected_quick_filter = 2131951726;

    public static int accessibility_selected_quick_filter = 2131951743;

    public static int announcement_card_flx_rewards_desc = 2131951816;

    /**
     * Five badge fields in a row hold 2131951852 to 2131951856 without a gap.
     */
    public static int badge_claim_your_release = 2131951852;

    public static int badge_entry_cancelled = 2131951853;

    public static int badge_entry_submitted = 2131951854;

    public static int badge_new = 2131951855;

    public static int badge_sale = 2131951856;

    public static int biometric_icon = 2131951884;

    public static int bottom_sheet_content = 2131951893;

    public static int btn_disabled_text = 2131951914;

    public static int btn_double_tap_to_activate = 2131951916;

    public static int btn_text = 2131951941;

    public static int btn_view_all_ada = 2131951951;

    public static int cancel = 2131951965;

    /**
     * Four checkbox_state fields in a row hold 2131952000 to 2131952003 without a gap, ordered
     * checked, disabled, error, unchecked.
     */
    public static int checkbox_state_checked = 2131952000;

    public static int checkbox_state_disabled = 2131952001;

    public static int checkbox_state_error = 2131952002;

    public static int checkbox_state_unchecked = 2131952003;

    public static int close = 2131952023;

    public static int close_icon_content_description = 2131952025;

    public static int close_primary_button = 2131952026;

    public static int confirm = 2131952051;

    public static int current_location_accessibility = 2131952217;

    public static int delete_account = 2131952235;

    public static int delivery_options_title = 2131952244;

    public static int desc_of = 2131952252;

    public static int desc_slide = 2131952255;

    public static int desc_slide_of = 2131952256;

    public static int enrollment_page_steps = 2131952330;

    public static int eyebrow_text = 2131952414;

    public static int filter_header_content_description = 2131952443;

    public static int flx_rewards_logo = 2131952487;

    public static int pelvarel_url = 2131952495;

    public static int heading_title = 2131952542;

    public static int headline_text = 2131952545;

    public static int hide_security_code = 2131952551;

    public static int ic_content_description_back = 2131952555;

    public static int ic_content_description_close = 2131952557;

    public static int info_icon_ada_txt = 2131952574;

    public static int input_field = 2131952578;

    public static int input_field_icon = 2131952579;

    /**
     * item and items differ only by a trailing s but hold 2131952582 and 2131952594, so the two
     * names are not interchangeable.
     */
    public static int item = 2131952582;

    public static int items = 2131952594;

    /**
     * Starts four label_entry fields at 2131952602 to 2131952605; label_technical_difficulties
     * after them jumps to 2131952609.
     */
    public static int label_entry_locked = 2131952602;

    public static int label_entry_open = 2131952603;

    public static int label_entry_selecting_winner = 2131952604;

    public static int label_entry_winner_selected = 2131952605;

    public static int label_technical_difficulties = 2131952609;

    public static int loading = 2131952629;

    public static int my_store = 2131952822;

    /**
     * From password at 2131952928, the password fields are not contiguous: 2131952935, 2131952936,
     * 2131952938, 2131952944, 2131952945 and 2131952948 follow, and no field here holds the values
     * between them.
     */
    public static int password = 2131952928;

    public static int password_error = 2131952935;

    public static int password_hide_state = 2131952936;

    public static int password_input_field_icon = 2131952938;

    public static int password_show_hide_icon = 2131952944;

    public static int password_show_state = 2131952945;

    public static int password_text_field = 2131952948;

    public static int placeholder_search = 2131953007;

    public static int placeholder_store_search = 2131953009;

    public static int privacy_preferences_center = 2131953026;

    public static int product_qty_tap = 2131953030;

    public static int remove_item = 2131953095;

    public static int request_a_try_on = 2131953096;

    public static int save_for_later = 2131953145;

    public static int scan_barcode = 2131953226;

    public static int search_bar_text = 2131953229;

    public static int search_history_clear = 2131953231;

    public static int search_icon_content_description = 2131953232;

    /**
     * Four security_code fields sit at 2131953240, 2131953241, 2131953243 and 2131953244;
     * show_security_code is not among them and lies higher at 2131953295.
     */
    public static int security_code = 2131953240;

    public static int security_code_input_field_icon = 2131953241;

    public static int security_code_show_hide_icon = 2131953243;

    public static int security_code_text_field = 2131953244;

    public static int show_security_code = 2131953295;

    public static int something_went_wrong = 2131953319;

    public static int start_entry = 2131953327;

    public static int text_percentage_off = 2131953448;

    public static int text_save_plp = 2131953464;

    public static int title_entry_locks_in = 2131953505;

    public static int title_error_code = 2131953508;

    public static int title_launches = 2131953514;

    public static int title_primary_btn = 2131953526;

    public static int title_secondary_btn = 2131953530;

    public static int title_tertiary_btn = 2131953540;

    public static int toggle = 2131953544;

    public static int turn_on_notification_for_entry_updates = 2131953565;

    /**
     * The capital L in waitList is part of the Java name, which is case-sensitive, so a lowercase
     * spelling does not refer to this field.
     */
    public static int waitList_description_text = 2131953725;

    public static int welcome_to_the_waitList_text = 2131953732;

    /**
     * The final field, holding 2131953755, the highest value in the file and 23 above
     * welcome_to_the_waitList_text.
     */
    public static int xtra_boosts = 2131953755;
  }
}
