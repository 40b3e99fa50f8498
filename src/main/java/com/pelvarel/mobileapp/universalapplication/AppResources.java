/*
 * Maps resource names to int identifiers, one public static int field per name, grouped into
 * eleven nested classes by kind: array, color, drawable, font, integer, mipmap, plurals, raw,
 * string, style and xml. There are no methods; a caller reads a value by its qualified name, so
 * AppResources.drawable.ic_bag yields 2131230969. The groups share no state and need no call
 * order, because each field gets its value from its own initializer when its nested class is first
 * used. As listed, values rise within every group and the groups' ranges do not overlap, so one
 * name used in two groups gives two numbers.
 */
package com.pelvarel.mobileapp.universalapplication;

/**
 * Every value sits in a static nested class, so reading one never needs an instance of
 * AppResources. The fields are static but not final, so Java does not treat them as constant
 * expressions. A reader loads the current value when the code runs, and none of them can appear as
 * a case label in a switch. An assignment to any field from anywhere changes what every later
 * reader sees.
 */
public final class AppResources {
    /**
     * Groups the nine array identifiers, from 2130903040 to 2130903058. The values are not
     * consecutive: 2130903041 and several others between these nine belong to no field here. An
     * identifier must therefore be taken by name, not by adding an offset to a neighbour;
     * 2130903040 plus 1, for instance, names nothing in this class.
     */
    public static final class array {
        public static int app_bar_section_shoe_sizes = 2130903040;
        public static int bag_screen_terms = 2130903042;
        /**
         * Has a counterpart with an emea_ prefix further down. The two names differ only by that
         * prefix but carry separate values, 2130903043 here and 2130903055 there, so code that
         * uses one of them has to name the intended field.
         */
        public static int bottom_email_check_content = 2130903043;
        public static int champs_unsubscribe_content = 2130903044;
        public static int colorado_bottom_sheet_desc_array = 2130903045;
        public static int coupon_terms_array = 2130903051;
        public static int emea_bottom_email_check_content = 2130903055;
        public static int privacy_policy_content_text_array = 2130903057;
        /**
         * This entry is in the array group. The string group holds terms_and_conditions,
         * terms_and_conditions_tag and terms_and_conditions_text under their own values, so the
         * group part of the qualified name decides which entry is meant.
         */
        public static int terms_and_conditions_releases = 2130903058;
    }

    /**
     * Groups four colour identifiers. Two of the names, ic_launcher_background and
     * ic_launcher_foreground_background, share a prefix with drawable and mipmap entries. A colour
     * field and a drawable field with the same name are still distinct ints.
     */
    public static final class color {
        /**
         * black (2131099689) and white, further down, are the two colour entries whose names are
         * not tied to the launcher icon.
         */
        public static int black = 2131099689;
        /**
         * Equals 2131099801, while drawable.ic_launcher_background equals 2131231051. Passing one
         * where the other is expected reaches a different entry, and the compiler cannot catch it
         * because both are plain ints.
         */
        public static int ic_launcher_background = 2131099801;
        public static int ic_launcher_foreground_background = 2131099802;
        public static int white = 2131100551;
    }

    /**
     * Groups the 94 drawable identifiers, from 2131230882 to 2131231568. Several names come in
     * sets, such as state pairs, tracker steps and country flags. Nothing in this class picks a
     * member of a set, so that choice lies with whatever code reads these fields.
     */
    public static final class drawable {
        /**
         * First of eight flag entries, named canada, france, germany, italy, netherland, spain, uk
         * and us. They are spread through the group by value rather than kept together: this one
         * is 2131230882 and us_flag_icon is 2131231567. A full list of flags has to be written out
         * name by name.
         */
        public static int canada_flag_icon = 2131230882;
        public static int champs_logo_white = 2131230883;
        /**
         * clearpay (2131230884) and clearpay_logo (2131230885) are two separate drawables with
         * adjacent values. The clearpay_ entries in the string group are unrelated numbers despite
         * the shared word.
         */
        public static int clearpay = 2131230884;
        public static int clearpay_logo = 2131230885;
        public static int closet_illustration = 2131230886;
        public static int empty_order_confirmation = 2131230929;
        public static int filled_chevron_pointing_left = 2131230930;
        /**
         * Pairs by name with champs_logo_white above, which is 2131230883 against 2131230933 here.
         * Code that shows one logo or the other has to select the field itself; nothing here links
         * the two.
         */
        public static int fl_logo_white = 2131230933;
        public static int flx_account_confirmation_error = 2131230934;
        public static int frame = 2131230942;
        public static int france_flag_icon = 2131230943;
        public static int germany_flag_icon = 2131230945;
        public static int ic_android_share = 2131230955;
        public static int ic_bag = 2131230969;
        /**
         * ic_barcode__scan, with two underscores, and ic_barcode_scan on the next line are
         * different fields, 2131230971 and 2131230972. Because the names differ by one character,
         * a search or edit aimed at one can land on the other.
         */
        public static int ic_barcode__scan = 2131230971;
        public static int ic_barcode_scan = 2131230972;
        public static int ic_biometric_icon = 2131230975;
        public static int ic_bluetooth = 2131230976;
        public static int ic_bluetooth_permission = 2131230977;
        /**
         * ic_check_indicator_states (2131230989) and ic_checked_indicator_states (2131230991)
         * differ only by the letters "ed" and carry separate values. 2131230990, which lies
         * between them, is held by no field here.
         */
        public static int ic_check_indicator_states = 2131230989;
        public static int ic_checked_indicator_states = 2131230991;
        public static int ic_down = 2131231005;
        /**
         * ic_empty_bag and ic_empty_bag_box are two entries, 2131231011 and 2131231012. Likewise,
         * ic_empty_orders and empty_order_confirmation above are separate entries despite their
         * similar names.
         */
        public static int ic_empty_bag = 2131231011;
        public static int ic_empty_bag_box = 2131231012;
        public static int ic_empty_orders = 2131231013;
        public static int ic_entry = 2131231014;
        public static int ic_fl_stripes = 2131231024;
        public static int ic_flx_banner = 2131231026;
        public static int ic_flx_cash = 2131231027;
        public static int ic_forward_arrow = 2131231035;
        public static int ic_invalid_product = 2131231046;
        /**
         * ic_launcher_background (2131231051) and ic_launcher_foreground (2131231052) share names
         * with the color and mipmap groups. The same name resolves to a different int in each
         * group; for example, mipmap.ic_launcher_foreground is 2131755009.
         */
        public static int ic_launcher_background = 2131231051;
        public static int ic_launcher_foreground = 2131231052;
        /**
         * ic_location and ic_location_permission follow the same plain-then-permission pattern as
         * ic_bluetooth and ic_bluetooth_permission above. In each pair the permission variant
         * takes the next value, here 2131231055 after 2131231054.
         */
        public static int ic_location = 2131231054;
        public static int ic_location_permission = 2131231055;
        public static int ic_more_info = 2131231065;
        public static int ic_my_flx_reward_id_wallet_icon = 2131231071;
        /**
         * ic_nav_account (2131231072) and ic_nav_account_selected (2131231073) form the only
         * selected pair among the ic_nav_ entries. Picking an icon by selection state needs a
         * branch such as selected ? ic_nav_account_selected : ic_nav_account.
         */
        public static int ic_nav_account = 2131231072;
        public static int ic_nav_account_selected = 2131231073;
        public static int ic_notification = 2131231080;
        public static int ic_outline_arrow = 2131231083;
        public static int ic_profile = 2131231102;
        public static int ic_push_notification = 2131231106;
        public static int ic_releases_flame = 2131231107;
        public static int ic_releases_gradient_pdp = 2131231108;
        public static int ic_releases_gradient_stripes = 2131231109;
        public static int ic_remove = 2131231110;
        public static int ic_save_for_later = 2131231115;
        public static int ic_search = 2131231116;
        /**
         * ic_selected_switch (2131231120) pairs by name with ic_un_selected_switch (2131231146),
         * which has an underscore inside un_selected. The ic_toggle_switch__states_ entries
         * further down form a second, separate pair, so code showing a switch picks from one pair
         * or the other.
         */
        public static int ic_selected_switch = 2131231120;
        public static int ic_shoe_size__filled_ = 2131231125;
        public static int ic_shop_my_size = 2131231126;
        public static int ic_splashscreen_logo_foreground = 2131231130;
        public static int ic_store_mode_stripes = 2131231134;
        public static int ic_store_pickup = 2131231135;
        public static int ic_striper_image = 2131231136;
        public static int ic_stripes = 2131231137;
        /**
         * ic_toggle_switch__states_off and ic_toggle_switch__states_on have consecutive values,
         * 2131231138 and 2131231139, and a double underscore in their names. A boolean maps to
         * them as on ? the _on field : the _off field; these two are the only toggle states in the
         * group.
         */
        public static int ic_toggle_switch__states_off = 2131231138;
        public static int ic_toggle_switch__states_on = 2131231139;
        /**
         * Five tracker-bar entries cover step 1 of 2, 1 of 3, 2 of 2, 2 of 3 and 3 of 3, ordered
         * by step and then total, with consecutive values 2131231140 to 2131231144. No formula
         * maps a step and a total to a value, so the caller maps them by name. For example, step 2
         * of 3 gives ic_tracker_bar_2_of_3, which is 2131231143.
         */
        public static int ic_tracker_bar_1_of_2 = 2131231140;
        public static int ic_tracker_bar_1_of_3 = 2131231141;
        public static int ic_tracker_bar_2_of_2 = 2131231142;
        public static int ic_tracker_bar_2_of_3 = 2131231143;
        public static int ic_tracker_bar_3_of_3 = 2131231144;
        public static int ic_un_selected_switch = 2131231146;
        public static int ill_storemode_permissions = 2131231155;
        public static int illustration = 2131231156;
        public static int img_bg_strip_gradient = 2131231158;
        /**
         * img_flx_rewards (2131231159) and img_flx_rewards_black (2131231160) are two variants
         * stored as separate entries. Which one appears is decided by naming the field at the call
         * site; no colour value in this class selects it.
         */
        public static int img_flx_rewards = 2131231159;
        public static int img_flx_rewards_black = 2131231160;
        /**
         * img_order_confirmed is a drawable. The string group's order_confirmed, 2131952865, is a
         * text entry with a similar name and an unrelated value.
         */
        public static int img_order_confirmed = 2131231161;
        public static int img_pixelated_shoe = 2131231162;
        public static int italy_flag_icon = 2131231165;
        /**
         * drawable.klarna is 2131231166, while string.klarna is 2131952598, so the same simple
         * name stands for an image here and a text entry there. A static import of both nested
         * classes' members would make the bare name klarna ambiguous, and Java rejects such a use
         * at compile time.
         */
        public static int klarna = 2131231166;
        public static int list_icon = 2131231167;
        /**
         * logo_ideal is the only drawable named for ideal. The related string entries are spelled
         * iDealPay and title_ideal_alert_component, so a search on one spelling misses the others.
         */
        public static int logo_ideal = 2131231184;
        /**
         * map_icon, map_marker_search and map_preferred_store_marker have consecutive values,
         * 2131231206 to 2131231208. The two marker entries are distinct fields, so the marker kind
         * is chosen by name.
         */
        public static int map_icon = 2131231206;
        public static int map_marker_search = 2131231207;
        public static int map_preferred_store_marker = 2131231208;
        public static int membership_frame = 2131231219;
        public static int netherland_flag_icon = 2131231258;
        /**
         * drawable.paypal is 2131231304. The string group holds both paypal (2131952966) and
         * payPal (2131952955), and Java treats them as separate names because identifiers are
         * case-sensitive.
         */
        public static int paypal = 2131231304;
        public static int pin = 2131231305;
        public static int spain_flag_icon = 2131231499;
        /**
         * store_mode_icon, store_mode_illustration and store_mode_try_on are consecutive,
         * 2131231500 to 2131231502. Other entries in this group spell the same words differently,
         * such as ill_storemode_permissions (2131231155) and ic_store_mode_stripes (2131231134),
         * so each must be looked up by its exact name.
         */
        public static int store_mode_icon = 2131231500;
        public static int store_mode_illustration = 2131231501;
        public static int store_mode_try_on = 2131231502;
        /**
         * stripes (2131231503) is one of several stripe-named entries, along with ic_stripes,
         * ic_fl_stripes, ic_releases_gradient_stripes and ic_store_mode_stripes. Each has its own
         * value, and none is derived from another.
         */
        public static int stripes = 2131231503;
        public static int tick_icon = 2131231509;
        public static int tooltip_arrow = 2131231510;
        public static int uk_flag_icon = 2131231565;
        public static int upcoming_screen = 2131231566;
        public static int us_flag_icon = 2131231567;
        /**
         * This is the last drawable, at 2131231568. It is still below the font group's 2131296264,
         * so the value ranges of the two groups do not touch.
         */
        public static int viewfinder_rectangular_thin = 2131231568;
    }

    /**
     * Holds one font entry, roboto_thin, at 2131296264.
     */
    public static final class font {
        public static int roboto_thin = 2131296264;
    }

    /**
     * Holds two entries named for the height and width of a shopping-cart image. The fields are
     * identifiers: height_int is 2131427407, which is not a usable height. Whatever number gives
     * the size lies in the entry this identifier keys, not in the field itself.
     */
    public static final class integer {
        public static int urban_shopping_cart_image_height_int = 2131427407;
        /**
         * The width identifier is one above the height identifier, 2131427408 against 2131427407.
         * That adjacency says nothing about the width value the entry holds.
         */
        public static int urban_shopping_cart_image_width_int = 2131427408;
    }

    /**
     * Holds five launcher entries, 2131755008 to 2131755012. They are separate from the drawable
     * and color entries with launcher in their names: mipmap.ic_launcher_foreground is 2131755009,
     * whereas drawable.ic_launcher_foreground is 2131231052.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        /**
         * ic_launcher_foreground_foreground and ic_launcher_foreground_round are variants of
         * ic_launcher_foreground, kept as separate entries at 2131755010 and 2131755011. Their
         * names are used exactly as written.
         */
        public static int ic_launcher_foreground_foreground = 2131755010;
        public static int ic_launcher_foreground_round = 2131755011;
        public static int ic_launcher_round = 2131755012;
    }

    /**
     * Holds one entry, items_in_bag, at 2131820544. Other count-dependent texts are in the string
     * group, such as filter_applied_zero, filter_applied_one and filter_applied_other. For those,
     * the code reading them has to pick the field from the count itself.
     */
    public static final class plurals {
        /**
         * This value is separate from the string entries item_bag, items_bag and cart_quantity. No
         * value in the plurals group equals one in the string group.
         */
        public static int items_in_bag = 2131820544;
    }

    /**
     * Holds five raw entries, 2131886080 to 2131886088. The fields are listed by value, not by
     * name: sydalio_settings comes first with the lowest value, although its name sorts last.
     * Anyone scanning for a name must search rather than rely on alphabetical position.
     */
    public static final class raw {
        public static int sydalio_settings = 2131886080;
        /**
         * fl_splash_no_logo_strips (2131886084) and fl_splash_strips (2131886085) are separate
         * entries that differ by the no_logo part. The values 2131886081 to 2131886083 are held by
         * no field here.
         */
        public static int fl_splash_no_logo_strips = 2131886084;
        public static int fl_splash_strips = 2131886085;
        /**
         * google_maps_style is a raw entry. google_map_store_locations and google_api_key in the
         * string group share its prefix but have unrelated values.
         */
        public static int google_maps_style = 2131886086;
        public static int loading_animation = 2131886088;
    }

    /**
     * Holds 1273 text entries, from 2131951701 to 2131953768, far more than any other group. Many
     * names come in families that differ by a suffix or a state, such as checked and unchecked, on
     * and off, zero, one and other, or month names. This class only supplies the numbers; callers
     * choose which member of a family to use.
     */
    public static final class string {
        public static int accept_terms_of_use = 2131951701;
        /**
         * access_token_expire_date and access_token_expired are text entries with consecutive
         * identifiers, 2131951702 and 2131951703. The fields hold identifiers only, not a token or
         * a date.
         */
        public static int access_token_expire_date = 2131951702;
        public static int access_token_expired = 2131951703;
        public static int accessibility_add_address_button = 2131951704;
        /**
         * accessibility_add_card_button and its _double_tap_to_activate variant are separate
         * entries, 2131951705 and 2131951706. The same plain and double-tap split recurs for other
         * buttons, gift cards and credit cards, so each variant is picked by name.
         */
        public static int accessibility_add_card_button = 2131951705;
        public static int accessibility_add_card_button_double_tap_to_activate = 2131951706;
        public static int accessibility_apply_promo_code = 2131951707;
        public static int accessibility_bag_excluded_from_discount_info = 2131951708;
        public static int accessibility_button = 2131951709;
        public static int accessibility_button_double_tap_to_activate = 2131951710;
        public static int accessibility_call = 2131951711;
        public static int accessibility_custom_amount = 2131951714;
        public static int accessibility_heading = 2131951720;
        public static int accessibility_item_on_sale = 2131951721;
        /**
         * The four military entries cover every mix of checked and disabled: checked (2131951722),
         * checked_disabled (2131951723), unchecked (2131951724) and unchecked_disabled
         * (2131951725). With checked false and disabled true, for example, the field is
         * accessibility_military_unchecked_disabled, 2131951725.
         */
        public static int accessibility_military_checked = 2131951722;
        public static int accessibility_military_checked_disabled = 2131951723;
        public static int accessibility_military_unchecked = 2131951724;
        public static int accessibility_military_unchecked_disabled = 2131951725;
        /**
         * accessibility_off_switch_pick_up (2131951727) comes before
         * accessibility_on_switch_pick_up (2131951728). This pair is unrelated to the
         * ic_toggle_switch__states_ drawables, and its values sit in a different range.
         */
        public static int accessibility_off_switch_pick_up = 2131951727;
        public static int accessibility_on_switch_pick_up = 2131951728;
        public static int accessibility_out_of_stock_size = 2131951729;
        public static int accessibility_price_dropped = 2131951730;
        public static int accessibility_radio_button = 2131951731;
        public static int accessibility_recently_search = 2131951732;
        public static int accessibility_recipient_email = 2131951733;
        public static int accessibility_remove_promo_code = 2131951734;
        /**
         * Four entries cover same_as_billing and same_as_shipping, each checked or unchecked, with
         * values 2131951735 to 2131951738 in that order. Picking one needs both the field kind and
         * the state; shipping and unchecked, for example, gives
         * accessibility_same_as_shipping_unchecked, 2131951738.
         */
        public static int accessibility_same_as_billing_checked = 2131951735;
        public static int accessibility_same_as_billing_unchecked = 2131951736;
        public static int accessibility_same_as_shipping_checked = 2131951737;
        public static int accessibility_same_as_shipping_unchecked = 2131951738;
        public static int accessibility_search = 2131951739;
        /**
         * accessibility_selected and accessibility_unselected each have amount, color and size
         * companions. The sets are not laid out at a fixed stride: selected_size is 2131951744,
         * two above selected_color at 2131951742, while unselected_size is one above
         * unselected_color.
         */
        public static int accessibility_selected = 2131951740;
        public static int accessibility_selected_amount = 2131951741;
        public static int accessibility_selected_color = 2131951742;
        public static int accessibility_selected_size = 2131951744;
        /**
         * accessibility_set_default_checked and _unchecked are adjacent, 2131951745 and
         * 2131951746. The store pair is split by accessibility_store_mode_button, with
         * store_checked at 2131951748 and store_unchecked at 2131951750. An unchecked value
         * therefore cannot be found by adding one to its checked twin.
         */
        public static int accessibility_set_default_checked = 2131951745;
        public static int accessibility_set_default_unchecked = 2131951746;
        public static int accessibility_statement = 2131951747;
        public static int accessibility_store_checked = 2131951748;
        public static int accessibility_store_mode_button = 2131951749;
        public static int accessibility_store_unchecked = 2131951750;
        /**
         * accessibility_suggestion_available and accessibility_suggestions_available are separate
         * singular and plural entries, 2131951751 and 2131951752, not a plurals entry. Code that
         * shows the count has to pick one, and by name the singular fits a count of one.
         */
        public static int accessibility_suggestion_available = 2131951751;
        public static int accessibility_suggestions_available = 2131951752;
        public static int accessibility_three_dot_menu = 2131951753;
        public static int accessibility_unselected = 2131951754;
        public static int accessibility_unselected_amount = 2131951755;
        public static int accessibility_unselected_color = 2131951756;
        public static int accessibility_unselected_size = 2131951757;
        public static int account_details = 2131951758;
        public static int ada_back_to_shop = 2131951759;
        /**
         * ada_checked_status_text (2131951760) pairs with ada_unchecked_status_text (2131951772).
         * checked_ada and unchecked_ada, further down, form a second pair with the words in the
         * other order. All four are distinct identifiers.
         */
        public static int ada_checked_status_text = 2131951760;
        public static int ada_edit_card_date_required = 2131951761;
        public static int ada_edit_card_number_required = 2131951762;
        public static int ada_edit_card_pin_required = 2131951763;
        public static int ada_get_notification_permission_desc = 2131951764;
        public static int ada_get_notification_permission_heading = 2131951765;
        public static int ada_mobile_title = 2131951766;
        public static int ada_sales_price_description = 2131951767;
        public static int ada_shop_easier_permission_desc = 2131951768;
        public static int ada_shop_easier_permission_heading = 2131951769;
        public static int ada_switch = 2131951770;
        public static int ada_title = 2131951771;
        public static int ada_unchecked_status_text = 2131951772;
        public static int ada_view_my_store = 2131951773;
        public static int ada_zipcode_title = 2131951774;
        /**
         * addAddress (2131951775) and add_address (2131951776) are two fields whose names differ
         * only in style. Renaming either one to match the other would not compile while both
         * exist.
         */
        public static int addAddress = 2131951775;
        public static int add_address = 2131951776;
        public static int add_billing_address = 2131951777;
        public static int add_billing_address_title = 2131951778;
        /**
         * add_boosts, add_boosts_icon, add_xtra_boosts and add_xtra_boosts_btn are four separate
         * entries, at 2131951779, 2131951780, 2131951794 and 2131951795. The xtra forms are not
         * derived from the plain ones.
         */
        public static int add_boosts = 2131951779;
        public static int add_boosts_icon = 2131951780;
        public static int add_credit_card_cta = 2131951781;
        public static int add_credit_debit_card = 2131951782;
        public static int add_credit_debit_card_button_double_tap_to_activate = 2131951783;
        public static int add_environment = 2131951784;
        public static int add_gift_card = 2131951785;
        public static int add_gift_card_button_double_tap_to_activate = 2131951786;
        public static int add_gift_card_header = 2131951787;
        public static int add_more = 2131951788;
        public static int add_payment_method = 2131951789;
        public static int add_pick_up_person = 2131951790;
        public static int add_shipping_address_title = 2131951791;
        public static int add_shipping_and_payment = 2131951792;
        public static int add_to_bag = 2131951793;
        public static int add_xtra_boosts = 2131951794;
        public static int add_xtra_boosts_btn = 2131951795;
        public static int add_your_credit_card_for_a_faster_checkout = 2131951796;
        public static int add_your_flx_reward_id_txt = 2131951797;
        public static int addedtobag = 2131951798;
        /**
         * Three address_line1 entries, a general error, a minimum-length error and a required
         * message, have consecutive values 2131951799 to 2131951801. address_line2_error_text
         * follows at 2131951802 and is the one address_line2 entry.
         */
        public static int address_line1_error_text = 2131951799;
        public static int address_line1_min_length_error_text = 2131951800;
        public static int address_line1_required = 2131951801;
        public static int address_line2_error_text = 2131951802;
        public static int address_you_entered = 2131951803;
        public static int adobe_target_callback_error = 2131951804;
        public static int agree = 2131951805;
        public static int airship_channel_name = 2131951806;
        public static int alert_excluded_from_discount_content = 2131951807;
        public static int all = 2131951808;
        public static int all_environments = 2131951809;
        public static int all_set_store_mode = 2131951810;
        public static int all_yours = 2131951811;
        public static int allow_notification = 2131951812;
        public static int allowed_countries_error_message = 2131951813;
        public static int allowed_countries_success_message = 2131951814;
        public static int announcement_card_subtext_size_unavailable = 2131951817;
        public static int announcement_card_title_size_unavailable = 2131951818;
        /**
         * app_info, app_information, app_version and app_version_label are separate entries with
         * close names, at 2131951819, 2131951820, 2131951824 and 2131951825. Each must be selected
         * by its exact name.
         */
        public static int app_info = 2131951819;
        public static int app_information = 2131951820;
        public static int app_name = 2131951821;
        public static int app_section_header = 2131951822;
        public static int app_settings = 2131951823;
        public static int app_version = 2131951824;
        public static int app_version_label = 2131951825;
        /**
         * The four sydalio_ entries sit among the app_ entries by value, 2131951827 to 2131951830.
         * 2131951826 lies between them and app_version_label and is held by no field. Their names
         * are used as they stand.
         */
        public static int sydalio_change_language = 2131951827;
        public static int sydalio_current_language = 2131951828;
        public static int sydalio_draft_mode = 2131951829;
        public static int sydalio_language = 2131951830;
        public static int apply = 2131951831;
        public static int apply_flx_cash_text = 2131951832;
        public static int apply_promo_code = 2131951833;
        /**
         * arrival_business_day_dynamic and arrival_business_days are separate entries, 2131951834
         * and 2131951835. business_days and gift_card_arrival_business_days, further down, are two
         * more; the one that fits a screen is chosen by name, not derived.
         */
        public static int arrival_business_day_dynamic = 2131951834;
        public static int arrival_business_days = 2131951835;
        public static int arrives_in = 2131951836;
        public static int available = 2131951839;
        public static int available_entry_point_label = 2131951840;
        public static int available_entry_points_label = 2131951841;
        public static int available_in = 2131951842;
        public static int back_to_release_screen = 2131951843;
        public static int back_to_releases = 2131951844;
        public static int back_to_shop = 2131951845;
        public static int back_to_sign_in = 2131951846;
        /**
         * Five background_location entries, 2131951847 to 2131951851, give separate texts for a
         * description, a description for existing users, a settings button, a title and a
         * permissions message. A caller choosing between the two descriptions does so by field
         * name.
         */
        public static int background_location_dialog_description = 2131951847;
        public static int background_location_dialog_description_existing_users = 2131951848;
        public static int background_location_dialog_settings_button = 2131951849;
        public static int background_location_dialog_title = 2131951850;
        public static int background_location_permissions_needed = 2131951851;
        public static int badge_new = 2131951855;
        public static int badge_sale = 2131951856;
        /**
         * The bag_ entries run from 2131951857 to 2131951878 without a gap: twenty-two values for
         * twenty-two fields. Even so, each one is read by name, like every other field here.
         */
        public static int bag_at_checkout = 2131951857;
        public static int bag_empty_bag_text = 2131951858;
        public static int bag_estimated_total = 2131951859;
        public static int bag_flx_cash = 2131951860;
        public static int bag_flx_rewards = 2131951861;
        public static int bag_item_removed_from_bag_oos = 2131951862;
        public static int bag_merge_msg = 2131951863;
        public static int bag_my_flx_cash_rewards = 2131951864;
        public static int bag_no_saved_items_text = 2131951865;
        public static int bag_order_recently_viewed_text = 2131951866;
        public static int bag_order_summary_text = 2131951867;
        public static int bag_promo_code = 2131951868;
        public static int bag_promo_code_none_text = 2131951869;
        public static int bag_redeem_flx_cash_rewards = 2131951870;
        public static int bag_save = 2131951871;
        public static int bag_shipping_tbd_text = 2131951872;
        public static int bag_shipping_text = 2131951873;
        public static int bag_subtotal_text = 2131951874;
        public static int bag_tax_calculated_at_checkout_text = 2131951875;
        public static int bag_tax_text = 2131951876;
        public static int bag_when_you_use_your = 2131951877;
        public static int bag_you_have_enough_points = 2131951878;
        /**
         * base_url holds 2131951879, the identifier of a text entry, not an address.
         * environment_base_url_validation_error is a separate entry for a related message.
         */
        public static int base_url = 2131951879;
        public static int billing_address = 2131951880;
        public static int billing_address_error = 2131951881;
        public static int billing_address_title = 2131951882;
        public static int billing_info = 2131951883;
        public static int biometric_icon = 2131951884;
        public static int biometric_prompt_desc = 2131951885;
        public static int birthday_month_text = 2131951886;
        public static int birthday_text_field_ada_txt = 2131951887;
        public static int bluetooth_access = 2131951888;
        public static int bluetooth_description = 2131951889;
        public static int boosts_points_value = 2131951890;
        public static int boosts_total_points = 2131951891;
        public static int bottom_sheet_directions_text = 2131951894;
        public static int bottom_sheet_store_distance = 2131951895;
        /**
         * The btn_ entries share a prefix but not a single block of numbers. btn_done is
         * 2131951915, two above btn_create_your_free_account at 2131951913, and btn_text_apply is
         * 2131951942, two above btn_start_shopping at 2131951940.
         */
        public static int btn_agree_and_continue = 2131951901;
        public static int btn_alert_dismiss_releases = 2131951902;
        public static int btn_alert_pass_releases = 2131951903;
        public static int btn_bag_start_shopping_text = 2131951904;
        /**
         * btn_buy_prefix (2131951905) and btn_pay_prefix (2131951931) are single text entries.
         * Nothing in this class joins them to any text that follows.
         */
        public static int btn_buy_prefix = 2131951905;
        public static int btn_cancel = 2131951906;
        public static int btn_claim_releases = 2131951907;
        public static int btn_confirm_and_place_order = 2131951908;
        public static int btn_continue = 2131951909;
        public static int btn_continue_as_guest = 2131951910;
        public static int btn_continue_store_mode = 2131951911;
        public static int btn_create_an_account = 2131951912;
        public static int btn_create_your_free_account = 2131951913;
        public static int btn_done = 2131951915;
        public static int btn_double_tap_to_activate = 2131951916;
        public static int btn_enable_fast_access = 2131951917;
        public static int btn_explore_upcoming_releases = 2131951918;
        public static int btn_flx_rewards_dashboard = 2131951919;
        public static int btn_flx_rewards_id = 2131951920;
        public static int btn_flx_rewards_redeem = 2131951921;
        public static int btn_flx_rewards_redeem_now = 2131951922;
        public static int btn_get_details = 2131951923;
        public static int btn_latest_releases = 2131951924;
        public static int btn_maybe_later = 2131951925;
        public static int btn_more_details = 2131951926;
        public static int btn_my_store_ada = 2131951927;
        public static int btn_no = 2131951928;
        public static int btn_notify_for_entry = 2131951929;
        public static int btn_pass_releases = 2131951930;
        public static int btn_pay_prefix = 2131951931;
        public static int btn_pickup_from_this_store_ada = 2131951932;
        public static int btn_place_order = 2131951933;
        public static int btn_see_available_sizes = 2131951934;
        public static int btn_send_request = 2131951935;
        public static int btn_shop_now = 2131951936;
        public static int btn_show_nearby_stores = 2131951937;
        public static int btn_sign_in = 2131951938;
        public static int btn_start_entry = 2131951939;
        public static int btn_start_shopping = 2131951940;
        public static int btn_text_apply = 2131951942;
        public static int btn_text_apply_filters = 2131951943;
        public static int btn_text_clear_all = 2131951944;
        /**
         * The force and suggested update dialogs each have three entries, spread over the
         * btn_text_, text_ and title_ families; for the force case they are 2131951945, 2131953433
         * and 2131953511. A dialog for one case takes all three from that case; mixing a force
         * title with a suggested button would pair entries named for different cases.
         */
        public static int btn_text_force_update_dialog = 2131951945;
        public static int btn_text_show_results = 2131951946;
        /**
         * btn_text_show_results and btn_text_show_results_with_count are separate entries,
         * 2131951946 and 2131951947. Neither identifier carries the count itself.
         */
        public static int btn_text_show_results_with_count = 2131951947;
        public static int btn_text_suggested_update_dialog = 2131951948;
        public static int btn_txt_checkout = 2131951949;
        public static int btn_txt_guest_checkout = 2131951950;
        public static int btn_view_all_ada = 2131951951;
        public static int btn_view_product_details = 2131951952;
        public static int btn_yes = 2131951953;
        public static int business_days = 2131951954;
        public static int by = 2131951955;
        public static int by_selecting_store = 2131951956;
        public static int call = 2131951957;
        public static int cancel = 2131951965;
        public static int cancel_complete = 2131951966;
        public static int cancel_creating_account = 2131951967;
        public static int cancel_entry = 2131951968;
        /**
         * canceled (2131951969) and cancelled (2131951970) differ by one letter and are separate
         * entries, as are cancel, cancel_complete and cancel_entry above. A search for either
         * spelling misses the other.
         */
        public static int canceled = 2131951969;
        public static int cancelled = 2131951970;
        public static int cancelled_entry_message = 2131951971;
        public static int card_expiry_date_value_text = 2131951972;
        public static int card_number_description = 2131951973;
        public static int card_number_value_text = 2131951974;
        public static int card_page_checkbox = 2131951975;
        public static int card_page_tile = 2131951976;
        public static int card_placeholder = 2131951977;
        public static int cart_quantity = 2131951978;
        /**
         * The champs_ entries, 2131951979 to 2131951984, have counterparts with other prefixes.
         * For example, champs_get_location_permission_desc matches get_location_permission_desc,
         * and champs_enrollment_email_top_content matches pelvarel_enrollment_email_top_content at
         * 2131952494. Which of a pair is used is decided outside this class.
         */
        public static int champs_ada_location_permission_desc = 2131951979;
        public static int champs_app_flavor_name = 2131951980;
        public static int champs_app_flavor_name_cont_desc = 2131951981;
        public static int champs_enrollment_email_top_content = 2131951982;
        public static int champs_get_location_permission_desc = 2131951983;
        public static int champs_splash_screen_ada = 2131951984;
        public static int change_country_button = 2131951985;
        public static int change_country_description = 2131951986;
        public static int change_country_text = 2131951987;
        public static int change_password_info_message = 2131951988;
        public static int changing_phone_number_text = 2131951989;
        /**
         * check_inbox_text, check_your_inbox, check_your_inbox_msg and check_your_inbox_title are
         * four entries with close names, at 2131951993 and 2131951996 to 2131951998.
         * check_junk_text and check_your_junk_spam_folders are a similar pair.
         */
        public static int check_inbox_text = 2131951993;
        public static int check_item_availability = 2131951994;
        public static int check_junk_text = 2131951995;
        public static int check_your_inbox = 2131951996;
        public static int check_your_inbox_msg = 2131951997;
        public static int check_your_inbox_title = 2131951998;
        public static int check_your_junk_spam_folders = 2131951999;
        public static int checked_ada = 2131952004;
        public static int checkout = 2131952005;
        public static int checkout_payment_online_bank_transfer = 2131952006;
        public static int checkout_shipping_address = 2131952007;
        public static int choose_ship_to_me = 2131952008;
        public static int choose_three_stores = 2131952009;
        public static int choose_your_stores = 2131952010;
        public static int city_error_text = 2131952011;
        public static int city_required = 2131952012;
        public static int city_special_char_error_text = 2131952013;
        public static int claim_closed = 2131952014;
        public static int clear_session = 2131952015;
        /**
         * clearpay_4_interest_free_payments has a digit after an underscore, which Java allows
         * because it is not the first character of the name. The clearpay string entries run from
         * 2131952018 to 2131952022.
         */
        public static int clearpay_4_interest_free_payments = 2131952018;
        public static int clearpay_available_limit = 2131952019;
        public static int clearpay_available_limit_content_description = 2131952020;
        public static int clearpay_learn_more_content_description = 2131952021;
        public static int clearpay_text = 2131952022;
        public static int close = 2131952023;
        public static int cnt_desc_share = 2131952028;
        public static int cnt_desc_share_button_ada = 2131952029;
        public static int colorado_department_of_revenue_tag = 2131952030;
        /**
         * This entry and default_web_client_id, firebase_database_url, gcm_defaultSenderId,
         * google_api_key, google_app_id, google_crash_reporting_api_key, google_storage_bucket and
         * project_id are text entries named for Firebase and Google settings. The fields hold
         * identifiers only; the settings themselves are not in this class.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952031;
        /**
         * config_panel is 2131952050, nineteen above the previous entry at 2131952031. The
         * eighteen values between them are held by no field here.
         */
        public static int config_panel = 2131952050;
        public static int confirm = 2131952051;
        public static int confirm_button_double_tap_to_activate = 2131952052;
        /**
         * confirm_new_email and confirm_new_email_required differ by the _required suffix, as do
         * new_email and new_email_required further down. Each required form is its own entry, here
         * 2131952055 next to 2131952054.
         */
        public static int confirm_new_email = 2131952054;
        public static int confirm_new_email_required = 2131952055;
        public static int confirm_password = 2131952056;
        public static int confirm_sign_out = 2131952057;
        public static int confirm_your_account = 2131952058;
        public static int confirm_your_account_msg = 2131952059;
        public static int confirm_your_email = 2131952060;
        public static int confirm_your_email_title = 2131952061;
        public static int confirm_your_identity_title = 2131952062;
        public static int confirmation_cancel_title = 2131952063;
        public static int confirmation_link_expired_message = 2131952064;
        public static int confirmation_link_expired_title = 2131952065;
        public static int confirming_order_text = 2131952066;
        public static int connect_with_a_store_team_member_title = 2131952067;
        public static int cont_desc_avg_rating = 2131952068;
        public static int cont_desc_barcode = 2131952069;
        /**
         * Four cont_desc_details entries cover the collapsed and expanded states for two kinds,
         * confirmation and menu, at 2131952070 to 2131952073, with collapsed before expanded. The
         * state and kind together pick one; expanded menu, for example, gives
         * cont_desc_details_expanded_menu, 2131952073.
         */
        public static int cont_desc_details_collapsed_confirmation = 2131952070;
        public static int cont_desc_details_collapsed_menu = 2131952071;
        public static int cont_desc_details_expanded_confirmation = 2131952072;
        public static int cont_desc_details_expanded_menu = 2131952073;
        public static int cont_desc_excluded_from_discount_info = 2131952074;
        public static int cont_desc_out_of_five = 2131952075;
        public static int cont_desc_quick_view = 2131952076;
        public static int cont_desc_reviews = 2131952077;
        public static int cont_desc_show_less_action = 2131952078;
        public static int cont_desc_show_more_action = 2131952079;
        public static int cont_desc_unselected_plp_color_ways = 2131952080;
        /**
         * continue_text is 2131952186, more than a hundred above
         * cont_desc_unselected_plp_color_ways at 2131952080. None of the values between them is
         * held by a field here.
         */
        public static int continue_text = 2131952186;
        public static int convert_for_nps_survey = 2131952187;
        /**
         * copied_from_clipboard and copied_to_clipboard differ by one word and sit next to each
         * other, at 2131952188 and 2131952189.
         */
        public static int copied_from_clipboard = 2131952188;
        public static int copied_to_clipboard = 2131952189;
        public static int core_components = 2131952192;
        public static int country_and_language_selection_text = 2131952193;
        public static int country_not_selected_content_description = 2131952194;
        public static int country_selected_content_description = 2131952195;
        public static int coupon_term_tag = 2131952196;
        public static int coupon_term_text = 2131952197;
        public static int coupon_term_web_view_text = 2131952198;
        public static int cover_whole_gift_amount = 2131952199;
        public static int create = 2131952200;
        public static int create_acc_or_sign_in_save_for_later = 2131952201;
        public static int create_an_account = 2131952202;
        public static int create_an_account_label = 2131952203;
        public static int create_flx_account_content = 2131952204;
        public static int create_flx_membership_account_content = 2131952205;
        public static int create_flx_rewards_account = 2131952206;
        public static int create_password = 2131952207;
        public static int credit_card_invalid = 2131952208;
        public static int credit_card_selected = 2131952209;
        public static int credit_card_unselected = 2131952210;
        public static int credit_page_entry_fields = 2131952211;
        /**
         * csrf_token is 2131952212, the identifier of a text entry. The field does not hold a
         * token value.
         */
        public static int csrf_token = 2131952212;
        public static int cta_change_my_store = 2131952213;
        public static int cta_set_as_my_store = 2131952214;
        public static int current_email_title = 2131952215;
        public static int current_environment = 2131952216;
        public static int current_password = 2131952218;
        public static int current_status_label = 2131952219;
        /**
         * Four customer_service_number entries, the plain one plus _call, _formatted and _timings,
         * are consecutive from 2131952220 to 2131952223. Nothing here derives the formatted form
         * from the plain one; each form is a separate entry.
         */
        public static int customer_service_number = 2131952220;
        public static int customer_service_number_call = 2131952221;
        public static int customer_service_number_formatted = 2131952222;
        public static int customer_service_number_timings = 2131952223;
        public static int customer_support = 2131952224;
        public static int customers = 2131952225;
        public static int cvv_code_error = 2131952226;
        public static int cvv_required = 2131952227;
        public static int default_address_validation = 2131952228;
        public static int default_payment_method = 2131952231;
        public static int default_value_for_flag = 2131952233;
        public static int default_web_client_id = 2131952234;
        public static int delete_address = 2131952236;
        public static int delete_address_button_title = 2131952237;
        public static int delete_card_from_account_message = 2131952238;
        public static int delete_credit_card_cta = 2131952239;
        public static int delete_environment = 2131952240;
        public static int delete_from_account = 2131952241;
        public static int delete_from_account_message = 2131952242;
        public static int delivery = 2131952243;
        public static int delivery_options_title = 2131952244;
        public static int demo_screen = 2131952245;
        public static int desc_bag_updated_description = 2131952246;
        public static int desc_error = 2131952247;
        public static int desc_klarna_alert_component = 2131952248;
        public static int desc_leave_this_entry = 2131952249;
        public static int desc_next_time_release_status = 2131952250;
        public static int desc_notify_user = 2131952251;
        public static int desc_ship_to_me = 2131952253;
        public static int desc_shop_by_size = 2131952254;
        public static int desc_try_on_confirmed = 2131952257;
        public static int development = 2131952258;
        public static int device_information = 2131952259;
        public static int device_label = 2131952260;
        public static int dialog_birthdate_description = 2131952261;
        public static int dialog_birthdate_title = 2131952262;
        public static int dialog_mobile_description = 2131952263;
        public static int dialog_mobile_title = 2131952264;
        public static int dialog_zipcode_description = 2131952265;
        public static int dialog_zipcode_title = 2131952266;
        public static int digital_gift_card = 2131952267;
        public static int discounts_text = 2131952268;
        public static int dismiss = 2131952269;
        public static int do_not_sell_or_share_my_personal_info = 2131952270;
        /**
         * double_tab_to_activate (2131952271) and double_tap_to_activate (2131952272) differ by
         * one letter, and both exist alongside btn_double_tap_to_activate, tab_to_activate and
         * many _double_tap_to_activate suffixes. Each is a distinct entry, so the exact spelling
         * decides which text is used.
         */
        public static int double_tab_to_activate = 2131952271;
        public static int double_tap_to_activate = 2131952272;
        public static int earn_points_on_order = 2131952274;
        public static int earn_points_to_flx_cash = 2131952275;
        public static int edit = 2131952276;
        public static int edit_address = 2131952277;
        public static int edit_billing_address_title = 2131952278;
        public static int edit_card_page_tile = 2131952279;
        public static int edit_email_info_message = 2131952280;
        public static int edit_email_title = 2131952281;
        public static int edit_entries_banner_text = 2131952282;
        public static int edit_entry = 2131952283;
        public static int edit_environment = 2131952284;
        public static int edit_pick_up_person = 2131952285;
        public static int edit_shipping_address_title = 2131952286;
        /**
         * email, email_field_required and email_required are three separate entries, at
         * 2131952287, 2131952289 and 2131952292. enter_email and error_missing_email add two more;
         * each is chosen by name.
         */
        public static int email = 2131952287;
        public static int email_addresses_do_not_match = 2131952288;
        public static int email_field_required = 2131952289;
        public static int email_format = 2131952290;
        public static int email_has_been_sent = 2131952291;
        public static int email_required = 2131952292;
        public static int email_update_message = 2131952293;
        public static int empty_address_message = 2131952294;
        public static int empty_birthday_text_field_ada_txt = 2131952295;
        public static int empty_field = 2131952296;
        /**
         * empty_guest_my_releases and empty_my_releases are separate entries, 2131952297 and
         * 2131952300. empty_upcoming_desc and empty_upcoming_title pair up at 2131952303 and
         * 2131952304.
         */
        public static int empty_guest_my_releases = 2131952297;
        public static int empty_launched_releases_content_desc = 2131952298;
        public static int empty_launched_releases_title = 2131952299;
        public static int empty_my_releases = 2131952300;
        public static int empty_orders_message = 2131952301;
        public static int empty_phone_number = 2131952302;
        public static int empty_upcoming_desc = 2131952303;
        public static int empty_upcoming_title = 2131952304;
        public static int enable_notification = 2131952305;
        public static int enable_permissions = 2131952306;
        public static int enable_permissions_dialog = 2131952307;
        public static int ending_card_number = 2131952308;
        public static int enroll_in_browser = 2131952309;
        public static int enrollment_content_desc = 2131952310;
        public static int enrollment_dashboard_btn = 2131952311;
        public static int enrollment_details = 2131952312;
        public static int enrollment_details_description = 2131952313;
        public static int enrollment_failure_content_desc = 2131952314;
        public static int enrollment_failure_heading = 2131952315;
        public static int enrollment_failure_rewards_on_our_website = 2131952316;
        /**
         * The thirteen enrollment_month_ entries are ordered by month name, not by calendar. april
         * has the lowest value, 2131952317, january is 2131952321, and no_selection, 2131952326,
         * sits between may and november. Code that maps a month number to a field needs an
         * explicit table. Adding month minus one to april's value would turn month 2 into
         * 2131952318, which is august.
         */
        public static int enrollment_month_april = 2131952317;
        public static int enrollment_month_august = 2131952318;
        public static int enrollment_month_december = 2131952319;
        public static int enrollment_month_february = 2131952320;
        public static int enrollment_month_january = 2131952321;
        public static int enrollment_month_july = 2131952322;
        public static int enrollment_month_june = 2131952323;
        public static int enrollment_month_march = 2131952324;
        public static int enrollment_month_may = 2131952325;
        public static int enrollment_month_no_selection = 2131952326;
        public static int enrollment_month_november = 2131952327;
        public static int enrollment_month_october = 2131952328;
        public static int enrollment_month_september = 2131952329;
        /**
         * enrollment_password_description is 2131952331. 2131952330, just after
         * enrollment_month_september, is held by no field here.
         */
        public static int enrollment_password_description = 2131952331;
        public static int enrollment_retry_btn = 2131952332;
        public static int enrollment_success_heading = 2131952333;
        public static int enter_country_codes_placeholder = 2131952334;
        public static int enter_email = 2131952335;
        public static int enter_email_ada = 2131952336;
        public static int enter_verification_code_text = 2131952337;
        public static int entry_cancel_popup_description = 2131952338;
        public static int entry_cancel_popup_heading = 2131952339;
        public static int entry_received = 2131952340;
        public static int entry_updates_content = 2131952341;
        public static int environment_base_url_validation_error = 2131952342;
        public static int environment_change_warning = 2131952343;
        /**
         * The environment entries are spread out by name: add_environment, all_environments,
         * current_environment, delete_environment, edit_environment and environment_manager each
         * have their own value. development (2131952258) and production (2131953031) share no
         * prefix with them.
         */
        public static int environment_manager = 2131952344;
        public static int environment_name = 2131952345;
        public static int environment_type = 2131952346;
        public static int err_choose_store = 2131952347;
        /**
         * err_select_billing_address, err_select_entry_method and err_select_shipping_address are
         * consecutive, 2131952353 to 2131952355, and err_select_size follows at 2131952356.
         * err_choose_store sits at 2131952347, and err_text_size_selection is a separate entry
         * from err_select_size.
         */
        public static int err_select_billing_address = 2131952353;
        public static int err_select_entry_method = 2131952354;
        public static int err_select_shipping_address = 2131952355;
        public static int err_select_size = 2131952356;
        public static int err_text_category = 2131952357;
        public static int err_text_empty_name = 2131952358;
        public static int err_text_size_selection = 2131952359;
        public static int error_alert_description = 2131952361;
        public static int error_alert_title = 2131952362;
        public static int error_desc_payment_method = 2131952373;
        public static int error_invalid_email = 2131952381;
        public static int error_missing_email = 2131952382;
        public static int error_msg_express_shipping = 2131952383;
        public static int error_msg_product_not_found = 2131952384;
        public static int error_paying_paypal_desc = 2131952385;
        public static int error_paying_paypal_title = 2131952386;
        public static int error_saving_address = 2131952388;
        public static int error_saving_address_description = 2131952389;
        public static int estimated_delivery = 2131952404;
        public static int excluded_from_discount = 2131952405;
        public static int excluded_from_discount_non_titlecase = 2131952406;
        public static int expiration_date_invalid = 2131952408;
        public static int expire_date_description = 2131952409;
        public static int expire_date_placeholder = 2131952410;
        public static int express_shipping_not_available_text = 2131952412;
        public static int extra_text_here = 2131952413;
        public static int eyebrow_text = 2131952414;
        public static int fast_sign_in = 2131952427;
        public static int fast_sign_in_desc = 2131952428;
        public static int fast_sign_in_dialog_desc = 2131952429;
        public static int fast_sign_in_dialog_title = 2131952430;
        /**
         * feature_flag_added_error_message and feature_flag_added_success_message, at 2131952432
         * and 2131952433, follow the same error-then-success order as the allowed_countries_ pair
         * above. Each pair sits on consecutive values.
         */
        public static int feature_flag_added_error_message = 2131952432;
        public static int feature_flag_added_success_message = 2131952433;
        public static int feature_section_header = 2131952434;
        public static int feature_store_mode = 2131952435;
        public static int field_required = 2131952436;
        public static int filter = 2131952437;
        /**
         * Filter descriptions come in already-selected, select and unselected forms for
         * checkboxes, plus already-selected and unselected forms for radio buttons. Ratings have
         * their own set of three. The control's kind, its state and whether it is a rating
         * together decide the field.
         */
        public static int filter_already_selected_checkbox_description = 2131952438;
        public static int filter_already_selected_radiobutton_description = 2131952439;
        /**
         * filter_applied_one, filter_applied_other and filter_applied_zero are three entries, at
         * 2131952440, 2131952441 and 2131952442, ordered by name rather than by count. A caller
         * picks by count: zero uses filter_applied_zero, one uses filter_applied_one, and other
         * counts, such as 4, use filter_applied_other.
         */
        public static int filter_applied_one = 2131952440;
        public static int filter_applied_other = 2131952441;
        public static int filter_applied_zero = 2131952442;
        public static int filter_miscellaneous = 2131952444;
        public static int filter_ratings_already_selected_checkbox_description = 2131952445;
        public static int filter_ratings_select_checkbox_description = 2131952446;
        public static int filter_ratings_unselected_checkbox_description = 2131952447;
        public static int filter_results = 2131952448;
        public static int filter_select_checkbox_description = 2131952449;
        public static int filter_unselected_checkbox_description = 2131952450;
        public static int filter_unselected_radiobutton_description = 2131952451;
        public static int find_and_set_a_store_location_closest_to_you = 2131952452;
        public static int finding_your_shoes = 2131952453;
        public static int firebase_database_url = 2131952461;
        public static int first_last_screen_content = 2131952462;
        public static int first_last_screen_header = 2131952463;
        /**
         * Five first_name entries give the label, an error, a placeholder, a required message and
         * a tooltip description. firstname_number_only_error, written without the underscore, is a
         * sixth. placeholder_first_name at 2131953003 is another placeholder entry.
         */
        public static int first_name = 2131952464;
        public static int first_name_error_text = 2131952465;
        public static int first_name_field_place_holder = 2131952466;
        public static int first_name_required = 2131952467;
        public static int first_name_tooltip_content_description = 2131952468;
        public static int firstname_number_only_error = 2131952469;
        public static int flx_apply_btn_ada_txt = 2131952470;
        public static int flx_cash_reward_redeem_success = 2131952471;
        public static int flx_cash_reward_unit = 2131952472;
        public static int flx_cash_rewards_points_substring = 2131952473;
        public static int flx_cash_rewards_points_substring_available = 2131952474;
        public static int flx_cash_text = 2131952475;
        public static int flx_cash_title_text = 2131952476;
        public static int flx_checkout_txt = 2131952477;
        public static int flx_dashboard = 2131952478;
        public static int flx_first_and_last_name = 2131952479;
        public static int flx_member = 2131952480;
        public static int flx_membership_terms = 2131952481;
        public static int flx_membership_terms_tag = 2131952482;
        public static int flx_perks_title = 2131952483;
        public static int flx_points = 2131952484;
        public static int flx_points_earned = 2131952485;
        public static int flx_rewards_error = 2131952486;
        public static int flx_seasonal_content = 2131952488;
        public static int flx_selected_item_ada_txt = 2131952489;
        public static int flx_special_discount_content = 2131952490;
        public static int flx_terms_conditions = 2131952491;
        public static int flx_tier = 2131952492;
        public static int flx_unselected_item_ada_txt = 2131952493;
        /**
         * pelvarel_enrollment_email_top_content (2131952494) and pelvarel_verified (2131952496)
         * sit among the flx_ and forgot_ entries by value. 2131952495, between them, is held by no
         * field.
         */
        public static int pelvarel_enrollment_email_top_content = 2131952494;
        public static int pelvarel_verified = 2131952496;
        public static int forgot_password_have_not_received = 2131952497;
        public static int forgot_password_resend_email = 2131952498;
        public static int found_email_id = 2131952499;
        public static int found_phone_number = 2131952500;
        public static int found_phone_number_description = 2131952501;
        public static int fraud_check_banner_name = 2131952502;
        public static int free = 2131952503;
        public static int free_shipping_with_flx_cash = 2131952504;
        public static int free_with_flx = 2131952505;
        public static int from_your_bag = 2131952506;
        public static int from_your_bag_info = 2131952507;
        public static int fulfilled = 2131952508;
        public static int gcm_defaultSenderId = 2131952509;
        public static int general_faq = 2131952510;
        public static int general_faq_details = 2131952511;
        /**
         * general_membership_rules_Text, with a capital T, pairs with
         * general_membership_rules_tag. The same text-and-tag pairing appears as
         * privacyStatement_Text and privacyStatement_tag, termsOfUse_Text and termsOfUse_tag, and
         * coupon_term_text and coupon_term_tag. Capitalisation differs between the pairs and must
         * be copied exactly.
         */
        public static int general_membership_rules_Text = 2131952512;
        public static int general_membership_rules_tag = 2131952513;
        public static int generic_colorado_department_of_revenue = 2131952514;
        public static int get_location_permission_heading = 2131952518;
        public static int get_notification_permission_desc = 2131952519;
        public static int get_notification_permission_heading = 2131952520;
        public static int gift_card = 2131952521;
        public static int gift_card_arrival_business_days = 2131952522;
        public static int gift_card_ending = 2131952523;
        public static int gift_card_payment_icon = 2131952524;
        public static int gift_card_placeholder = 2131952525;
        public static int gift_card_text = 2131952526;
        public static int gift_card_title = 2131952527;
        public static int go_back = 2131952528;
        public static int go_back_one_page = 2131952529;
        /**
         * googlePay, iDealPay and payPal use camel case, while paypal, klarna and the clearpay_
         * entries use lower case. Java matches names exactly, so payPal and paypal resolve to
         * 2131952955 and 2131952966.
         */
        public static int googlePay = 2131952531;
        public static int google_api_key = 2131952532;
        public static int google_app_id = 2131952533;
        public static int google_crash_reporting_api_key = 2131952534;
        public static int google_map_store_locations = 2131952535;
        public static int google_storage_bucket = 2131952536;
        public static int got_it = 2131952537;
        public static int goto_settings = 2131952538;
        public static int heading = 2131952540;
        public static int heading_error = 2131952541;
        public static int heading_verify_address = 2131952543;
        public static int heading_verify_address_unrecognized = 2131952544;
        public static int headline_text = 2131952545;
        public static int help_and_contact = 2131952547;
        public static int here_to_help = 2131952548;
        /**
         * hidden_products_list_size is 2131952549, the identifier of a text entry. Despite the
         * word size in its name, it is not a count, and no list length can be read from it.
         */
        public static int hidden_products_list_size = 2131952549;
        public static int hyphen = 2131952552;
        public static int iDealPay = 2131952553;
        public static int ic_content_desc_sort = 2131952554;
        public static int ic_content_description_back = 2131952555;
        public static int ic_content_description_back_icon = 2131952556;
        public static int ic_content_description_close = 2131952557;
        public static int ic_content_description_remove = 2131952558;
        public static int ic_content_description_remove_promocode = 2131952559;
        public static int id_filter_item_count = 2131952561;
        public static int id_filter_item_text = 2131952562;
        public static int id_filter_item_value_pills = 2131952563;
        public static int in_store_bar_code = 2131952565;
        public static int in_store_check_out_limit_info = 2131952566;
        public static int in_store_location_alert_title = 2131952567;
        public static int includes_retail_delivery_fee = 2131952568;
        /**
         * infant_and_toddlers and infant_or_toddlers differ by one word and have consecutive
         * values, 2131952570 and 2131952571.
         */
        public static int infant_and_toddlers = 2131952570;
        public static int infant_or_toddlers = 2131952571;
        public static int info_guest_user_start_entry = 2131952572;
        public static int info_icon = 2131952573;
        public static int info_icon_first_name_alert_desc = 2131952575;
        public static int info_icon_first_name_alert_title = 2131952576;
        public static int info_update_message = 2131952577;
        public static int invalid_credentials = 2131952580;
        public static int invalid_phone_number = 2131952581;
        public static int item_added_gift_text = 2131952583;
        public static int item_added_text = 2131952584;
        public static int item_bag = 2131952585;
        public static int item_product_out_of_stock = 2131952586;
        public static int item_quantity_not_available = 2131952587;
        /**
         * Several entries overlap in meaning by name, such as item_removed_from_bag,
         * item_successfully_removed and bag_item_removed_from_bag_oos. Each has its own value, and
         * this class sets no rule for which one goes with which event.
         */
        public static int item_removed_from_bag = 2131952588;
        public static int item_scanned_unavailable = 2131952589;
        public static int item_successfully_moved_to_bag = 2131952590;
        public static int item_successfully_removed = 2131952591;
        public static int item_unavailable = 2131952592;
        public static int items_bag = 2131952595;
        public static int join_for_free_cta = 2131952596;
        public static int keep_fast_sign_in = 2131952597;
        public static int klarna = 2131952598;
        public static int klarna_text = 2131952599;
        public static int label_all_yours = 2131952600;
        public static int label_date_secured = 2131952601;
        public static int label_entry_locked = 2131952602;
        public static int label_next_time = 2131952606;
        public static int label_product_sku = 2131952607;
        public static int label_supplier_sku = 2131952608;
        public static int language_change_text = 2131952610;
        /**
         * last_name, last_name_error_text and last_name_required run from 2131952611 to
         * 2131952613. lastname_number_only_error follows and drops the underscore, like
         * firstname_number_only_error.
         */
        public static int last_name = 2131952611;
        public static int last_name_error_text = 2131952612;
        public static int last_name_required = 2131952613;
        public static int lastname_number_only_error = 2131952614;
        public static int latest_order = 2131952615;
        public static int launch_procedure_details = 2131952616;
        public static int launch_reservation_description_text = 2131952617;
        public static int launch_reservation_is_blocked_text = 2131952618;
        public static int launch_store_mode = 2131952619;
        public static int launch_try_on_confirmed = 2131952620;
        public static int launched = 2131952621;
        public static int leak_canary_test_class_name = 2131952622;
        public static int learn_more_button_double_tap_to_activate = 2131952623;
        public static int leave_this_entry = 2131952624;
        /**
         * live_agent and live_chat each have a _timings companion on the next value, 2131952626
         * and 2131952628. By value the entries alternate: entry, timings, entry, timings.
         */
        public static int live_agent = 2131952625;
        public static int live_agent_timings = 2131952626;
        public static int live_chat = 2131952627;
        public static int live_chat_timings = 2131952628;
        public static int localization = 2131952630;
        public static int location_error_title = 2131952631;
        public static int location_permission_description_from_location_services = 2131952632;
        public static int location_permission_header = 2131952633;
        public static int location_services = 2131952634;
        public static int location_services_description = 2131952635;
        public static int login_information = 2131952636;
        public static int lookout_for_confirmation_email = 2131952639;
        public static int lottie_animation_demo = 2131952640;
        public static int manage_shopping_preferences_txt = 2131952714;
        public static int max_addresses_validation_msg = 2131952737;
        public static int maximum_boots = 2131952738;
        public static int message_choose_only_three = 2131952740;
        public static int message_must_select_at_least_one = 2131952741;
        /**
         * mobile_number_placeholder and mobile_placeholder are two separate placeholder entries,
         * and mobile_number_required_content_description and mobile_required are two separate
         * required entries. placeholder_phone_number and phone_required, further down, form
         * another set named for phone.
         */
        public static int mobile_number_placeholder = 2131952742;
        public static int mobile_number_required_content_description = 2131952743;
        public static int mobile_placeholder = 2131952744;
        public static int mobile_required = 2131952745;
        public static int model_label = 2131952746;
        /**
         * most_critical, most_helpful and most_recent are a separate set from sort_most_helpful
         * and sort_most_recent; the helpful pair is 2131952748 against 2131953321. The two sets
         * share words but not identifiers, and only this set has a critical entry.
         */
        public static int most_critical = 2131952747;
        public static int most_helpful = 2131952748;
        public static int most_recent = 2131952749;
        public static int move_to_bag = 2131952750;
        public static int msg_item_saved_for_later = 2131952751;
        public static int msg_not_a_valid_url = 2131952752;
        public static int my_addresses = 2131952815;
        public static int my_addresses_details = 2131952816;
        public static int my_bag = 2131952817;
        public static int my_flx_reward_id = 2131952818;
        public static int my_flx_reward_wallet = 2131952819;
        public static int my_orders = 2131952820;
        public static int my_releases = 2131952821;
        public static int my_store = 2131952822;
        public static int name_default = 2131952823;
        public static int name_default_billing = 2131952824;
        public static int name_default_shipping = 2131952825;
        public static int nearby_stores_error_text = 2131952827;
        public static int nearest_store = 2131952828;
        public static int new_arrivals = 2131952829;
        public static int new_arrivals_info = 2131952830;
        public static int new_confirm_password_not_match = 2131952831;
        public static int new_email = 2131952832;
        public static int new_email_address_empty_error = 2131952833;
        public static int new_email_required = 2131952834;
        public static int new_features = 2131952835;
        public static int new_password = 2131952836;
        public static int new_password_not_meet_req = 2131952837;
        public static int no_camera_access = 2131952838;
        public static int no_camera_access_desc = 2131952839;
        public static int no_card_found = 2131952840;
        public static int no_connection_message = 2131952841;
        public static int no_connection_title = 2131952842;
        public static int no_environments_available = 2131952843;
        public static int no_more_orders_to_show = 2131952844;
        public static int no_results = 2131952845;
        public static int no_reviews = 2131952846;
        public static int no_size_available = 2131952847;
        public static int no_stores_found_in = 2131952848;
        public static int no_stores_found_in_release = 2131952849;
        public static int no_stores_found_in_this_area = 2131952850;
        public static int non_available_points = 2131952852;
        public static int not_available_in_your_size_at_this_store = 2131952853;
        public static int not_cover_gift_amount = 2131952854;
        public static int notification_primary_btn = 2131952857;
        /**
         * off_text is 2131952858 and on_text is 2131952861, with ok_button_title and ok_got_it
         * between them. A boolean maps to them by name, on ? on_text : off_text, since the values
         * are not adjacent.
         */
        public static int off_text = 2131952858;
        public static int ok_button_title = 2131952859;
        public static int ok_got_it = 2131952860;
        public static int on_text = 2131952861;
        public static int one_or_more_items_not_available = 2131952862;
        public static int one_time_verification_code_text = 2131952863;
        public static int order = 2131952864;
        public static int order_confirmed = 2131952865;
        public static int order_details_title = 2131952866;
        public static int order_history_quantity = 2131952867;
        /**
         * order_id, order_number and order_number_content_desc are three consecutive entries,
         * 2131952868 to 2131952870. order_id and order_number are separate texts, and neither is
         * the other's value plus or minus one by design.
         */
        public static int order_id = 2131952868;
        public static int order_number = 2131952869;
        public static int order_number_content_desc = 2131952870;
        public static int order_placed = 2131952871;
        public static int order_total_text = 2131952872;
        public static int orders = 2131952873;
        public static int orders_latest_order = 2131952874;
        public static int os_version_label = 2131952875;
        public static int otp_confirmation_placeholder = 2131952913;
        public static int otp_phone_number_heading = 2131952914;
        public static int otp_verification_error_text = 2131952915;
        public static int otp_verification_heading = 2131952916;
        public static int out_of_stock = 2131952925;
        public static int overall_rating = 2131952926;
        public static int package_name_label = 2131952927;
        public static int password = 2131952928;
        /**
         * The password condition entries cover case, digits, length and special characters, each
         * in its own field. password_condition_checked and password_condition_unchecked form a
         * state pair at 2131952930 and 2131952931. password_special_character_condition, at
         * 2131952946, comes after 2131952945, which no field holds.
         */
        public static int password_case_condition = 2131952929;
        public static int password_condition_checked = 2131952930;
        public static int password_condition_unchecked = 2131952931;
        public static int password_conditions_header = 2131952932;
        public static int password_digits_condition = 2131952933;
        public static int password_empty_error = 2131952934;
        public static int password_error = 2131952935;
        public static int password_hint = 2131952937;
        public static int password_input_field_icon = 2131952938;
        public static int password_length_condition = 2131952939;
        public static int password_not_look_right = 2131952940;
        public static int password_place_holder = 2131952941;
        public static int password_required = 2131952942;
        public static int password_reset = 2131952943;
        public static int password_show_hide_icon = 2131952944;
        public static int password_special_character_condition = 2131952946;
        public static int password_strength = 2131952947;
        public static int password_text_field = 2131952948;
        public static int password_update_message = 2131952950;
        public static int payPal = 2131952955;
        public static int pay_in_4_installments = 2131952956;
        public static int payment = 2131952957;
        public static int payment_address_error = 2131952958;
        public static int payment_details = 2131952959;
        public static int payment_failed = 2131952960;
        public static int payment_icon_description = 2131952961;
        public static int payment_method = 2131952962;
        public static int payment_method_Logo = 2131952963;
        public static int payment_method_screen_heading = 2131952964;
        public static int payment_method_title = 2131952965;
        public static int paypal = 2131952966;
        /**
         * paypal_dialog_description and paypal_show_dialog_title sit just after paypal.
         * 2131952967, between paypal and the dialog description, is held by no field here.
         */
        public static int paypal_dialog_description = 2131952968;
        public static int paypal_show_dialog_title = 2131952969;
        public static int pdp_text_sms = 2131952970;
        public static int permission_allowed = 2131952971;
        public static int permission_not_allowed = 2131952972;
        public static int phone_error = 2131952973;
        public static int phone_number_error_text = 2131952974;
        public static int phone_required = 2131952975;
        public static int photo_id_message = 2131952976;
        public static int pick_up_person_label = 2131952977;
        public static int picked_up = 2131952978;
        public static int pickup_from_this_store_btn = 2131952979;
        public static int pickup_from_this_store_btn_ada = 2131952980;
        /**
         * pickup_in_2_hours_during_store_hours and pickup_in_5_to_6_business_days have fixed
         * numbers in their names, while pickup_in_days does not. The three are separate entries,
         * 2131952981 to 2131952983, and nothing here turns a day count into a field.
         */
        public static int pickup_in_2_hours_during_store_hours = 2131952981;
        public static int pickup_in_5_to_6_business_days = 2131952982;
        public static int pickup_in_days = 2131952983;
        public static int pickup_location_label = 2131952984;
        public static int pickup_person_details = 2131952985;
        public static int pickup_person_error = 2131952986;
        public static int pickup_ready_email = 2131952987;
        public static int pickup_store = 2131952988;
        public static int pin_invalid = 2131952989;
        public static int pin_placeholder = 2131952990;
        public static int placeholder_address_line1 = 2131952996;
        public static int placeholder_address_line2 = 2131952997;
        public static int placeholder_city = 2131952998;
        /**
         * placeholder_cvv_four and placeholder_cvv_three are separate entries, 2131952999 and
         * 2131953000, named by digit count. A caller with a code length picks one by that length;
         * length 3, for example, gives placeholder_cvv_three.
         */
        public static int placeholder_cvv_four = 2131952999;
        public static int placeholder_cvv_three = 2131953000;
        public static int placeholder_email = 2131953001;
        public static int placeholder_error = 2131953002;
        public static int placeholder_first_name = 2131953003;
        public static int placeholder_last_name = 2131953004;
        public static int placeholder_phone_number = 2131953005;
        public static int placeholder_region = 2131953006;
        /**
         * placeholder_state is 2131953008 and placeholder_zipcode is 2131953010. The values
         * 2131953007 and 2131953009 are held by no field here.
         */
        public static int placeholder_state = 2131953008;
        public static int placeholder_zipcode = 2131953010;
        public static int please_bring = 2131953011;
        public static int please_select_a_size = 2131953012;
        public static int please_select_country_text = 2131953013;
        public static int points = 2131953014;
        public static int popular_search = 2131953015;
        public static int precise_location = 2131953016;
        public static int preferred_pickup_store = 2131953018;
        public static int preferred_pickup_stores = 2131953019;
        public static int preset = 2131953020;
        public static int primary_sign_btn = 2131953021;
        /**
         * privacy, privacyStatement_Text, privacy_policy_header_text and privacy_statement are
         * four separate entries with overlapping names. privacy_statement, at 2131953027, comes
         * after 2131953026, which no field holds.
         */
        public static int privacy = 2131953022;
        public static int privacyStatement_Text = 2131953023;
        public static int privacyStatement_tag = 2131953024;
        public static int privacy_policy_header_text = 2131953025;
        public static int privacy_statement = 2131953027;
        public static int processing = 2131953028;
        public static int productQuantity = 2131953029;
        public static int production = 2131953031;
        public static int profile = 2131953032;
        public static int profile_details = 2131953033;
        public static int project_id = 2131953034;
        public static int promo_code = 2131953035;
        public static int promo_code_error = 2131953036;
        public static int promo_code_not_required = 2131953037;
        public static int push_notifications = 2131953038;
        public static int push_notifications_description = 2131953039;
        public static int qr_content_description = 2131953041;
        public static int quantity = 2131953042;
        public static int quantity_label_with_semicolon = 2131953043;
        public static int questions = 2131953044;
        public static int rating_row_filter = 2131953052;
        public static int rating_snapshot = 2131953053;
        public static int rating_star = 2131953054;
        public static int read_less = 2131953055;
        public static int read_more = 2131953056;
        public static int read_our_faq = 2131953057;
        public static int ready_for_pickup = 2131953058;
        public static int ready_to_pick_up_your_order = 2131953059;
        public static int recent_searches = 2131953060;
        public static int recommendation_for_sizes = 2131953061;
        public static int recommended_colors_available = 2131953062;
        public static int redeem_description = 2131953063;
        public static int redeem_points = 2131953064;
        public static int refresh_date_required = 2131953065;
        public static int release_popularity_level = 2131953066;
        public static int releases_add_xtra_desc = 2131953067;
        public static int releases_all_options_header = 2131953068;
        public static int releases_bottom_sheet_heading = 2131953069;
        public static int releases_bottom_sheet_title = 2131953070;
        public static int releases_btn = 2131953071;
        public static int releases_entry_header = 2131953072;
        /**
         * The numerals in releases_entry_title1 and releases_entry_title3 are not indexes: the two
         * have consecutive values, 2131953073 and 2131953074.
         */
        public static int releases_entry_title1 = 2131953073;
        public static int releases_entry_title3 = 2131953074;
        public static int releases_month_header = 2131953075;
        public static int releases_pdp_socials = 2131953076;
        public static int releases_required_text = 2131953077;
        public static int releases_ship_to_me_header = 2131953078;
        public static int releases_store_pickup_header = 2131953079;
        public static int releases_submit_general_error = 2131953080;
        public static int releases_xtra_desc = 2131953081;
        public static int remaining_amount = 2131953082;
        public static int remaining_amount_ada = 2131953083;
        public static int remaining_cover_gift_amount = 2131953084;
        public static int remote_configuration_section_title = 2131953085;
        public static int remove = 2131953086;
        public static int remove_boosts = 2131953087;
        public static int remove_disabled = 2131953088;
        public static int remove_flx_btn_ada_txt = 2131953089;
        public static int remove_from_bag = 2131953090;
        public static int remove_from_bag_desc = 2131953091;
        public static int remove_from_save_for_later = 2131953092;
        public static int remove_from_save_for_later_desc = 2131953093;
        public static int remove_gift_card = 2131953094;
        public static int remove_item = 2131953095;
        public static int request_a_try_on = 2131953096;
        public static int required = 2131953097;
        public static int resend_code = 2131953098;
        /**
         * resend_code_timer_expired, its _content_description variant and
         * resend_code_timer_not_expired run from 2131953099 to 2131953101. The timer's state picks
         * expired or not_expired, and only the expired state has a separate content-description
         * entry.
         */
        public static int resend_code_timer_expired = 2131953099;
        public static int resend_code_timer_expired_content_description = 2131953100;
        public static int resend_code_timer_not_expired = 2131953101;
        public static int resend_email = 2131953102;
        public static int resend_timer_secondary_text = 2131953103;
        public static int resend_timer_text = 2131953104;
        public static int reservation_faq = 2131953105;
        public static int reset_email_sent = 2131953106;
        public static int reset_flags = 2131953107;
        public static int reset_your_password = 2131953108;
        public static int restore_entry = 2131953109;
        public static int return_and_exchanges_webview_title = 2131953110;
        public static int return_policy_text = 2131953111;
        public static int return_policy_webview_title = 2131953112;
        public static int returns_and_exchanges_text = 2131953113;
        public static int review = 2131953114;
        public static int reward_details = 2131953115;
        public static int reward_expiration_date = 2131953116;
        public static int rewards_web_view_header = 2131953117;
        public static int same_as_billing = 2131953139;
        public static int same_as_shipping = 2131953140;
        public static int save = 2131953141;
        public static int save_and_set_more = 2131953142;
        public static int save_credit_card_cta = 2131953143;
        public static int save_flx_cash_text = 2131953144;
        public static int save_preferences_screen = 2131953146;
        public static int save_shop_store_text_btn = 2131953147;
        public static int save_shopping_preferences = 2131953148;
        public static int save_sizes_text_btn = 2131953149;
        public static int save_your_size_preferences = 2131953150;
        public static int scan_and_try = 2131953223;
        public static int scan_and_try_demo = 2131953224;
        public static int scan_another_product = 2131953225;
        public static int scanner_desc_text = 2131953227;
        public static int scanner_toast_text = 2131953228;
        public static int search_flags = 2131953230;
        public static int secret_screen = 2131953237;
        public static int section_shoe_sizes = 2131953238;
        public static int secured_release = 2131953239;
        public static int security_code = 2131953240;
        public static int security_code_placeholder = 2131953242;
        public static int security_code_show_hide_icon = 2131953243;
        public static int security_code_text_field = 2131953244;
        public static int see_all_review = 2131953245;
        public static int see_my_store = 2131953246;
        public static int see_product_details = 2131953247;
        public static int select_a_state = 2131953249;
        public static int select_billing_address = 2131953250;
        public static int select_shipping_address = 2131953251;
        public static int select_size = 2131953252;
        public static int select_size_for_instore_availability = 2131953253;
        public static int select_sizes = 2131953254;
        public static int select_sizes_for_in_store_availability = 2131953255;
        public static int select_store_details = 2131953256;
        public static int select_your_country_and_language_text = 2131953257;
        public static int select_your_entry_method = 2131953258;
        public static int selected = 2131953259;
        public static int server_error_alert_close_cta = 2131953260;
        public static int session_actions = 2131953261;
        public static int session_id = 2131953262;
        public static int session_info = 2131953263;
        public static int session_management = 2131953264;
        public static int set_as_default_billing_address = 2131953265;
        public static int set_as_default_shipping_address = 2131953266;
        public static int set_content = 2131953267;
        /**
         * set_shoe_sizes and set_shoes_sizes_title differ in shoe versus shoes, as do
         * section_shoe_sizes and shoes_sizes_title. The exact form must be copied when naming
         * either one.
         */
        public static int set_shoe_sizes = 2131953268;
        public static int set_shoes_sizes_title = 2131953269;
        public static int set_up_my_store = 2131953270;
        public static int setting_icon = 2131953271;
        public static int settings = 2131953272;
        public static int share_you_location_alert_desc = 2131953273;
        public static int share_you_location_alert_title = 2131953274;
        public static int ship_to_me = 2131953275;
        public static int ship_to_me_arrives_in = 2131953276;
        public static int ship_to_me_entry_dialog_content1 = 2131953277;
        public static int ship_to_me_entry_dialog_content2 = 2131953278;
        public static int shipped = 2131953279;
        public static int shipped_to = 2131953280;
        public static int shipping_address = 2131953281;
        public static int shipping_address_error = 2131953282;
        public static int shipping_address_title = 2131953283;
        public static int shoes_sizes_title = 2131953284;
        public static int shop_easier_permission_desc = 2131953285;
        public static int shop_easier_permission_heading_title = 2131953286;
        public static int shop_seamlessly = 2131953287;
        public static int shop_shoe_size_header = 2131953288;
        public static int shop_store_text_btn = 2131953289;
        public static int shopping_preference = 2131953290;
        public static int shopping_preference_details = 2131953291;
        public static int shopping_preferences = 2131953292;
        public static int shopping_preferences_details = 2131953293;
        public static int show_barcode_text = 2131953294;
        public static int show_your_photo_id_and_this_barcode_to_a_team_member = 2131953296;
        public static int sign_description = 2131953299;
        /**
         * sign_in_error_invalid_data and sign_in_error_invalid_email, at 2131953300 and
         * 2131953301, are separate from error_invalid_email at 2131952381 and from
         * invalid_credentials. Code on different screens can therefore show different texts for
         * the same kind of error.
         */
        public static int sign_in_error_invalid_data = 2131953300;
        public static int sign_in_error_invalid_email = 2131953301;
        public static int sign_in_now = 2131953302;
        public static int sign_in_screen_cancel_text = 2131953303;
        public static int sign_in_screen_forgot_pass_text = 2131953304;
        public static int sign_in_screen_release_welcome_text = 2131953305;
        public static int sign_in_screen_welcome_text = 2131953306;
        public static int sign_in_to_to_your_flx_membership_account_to_save = 2131953307;
        public static int sign_out = 2131953308;
        public static int sign_out_description = 2131953309;
        public static int sign_out_success_message = 2131953310;
        public static int sign_title = 2131953311;
        public static int single_address_validation = 2131953312;
        public static int single_space_string = 2131953313;
        public static int size_chart_header = 2131953314;
        public static int size_chart_title = 2131953315;
        public static int size_oos_text = 2131953316;
        public static int skip_the_wait = 2131953317;
        public static int something_went_wrong = 2131953319;
        public static int something_went_wrong_please_try_again_later = 2131953320;
        /**
         * Five sort_ entries run from 2131953321 to 2131953325, including both price directions.
         * The direction is part of the name, so an order maps to a field by name; ascending price,
         * for example, gives sort_price_low_high.
         */
        public static int sort_most_helpful = 2131953321;
        public static int sort_most_recent = 2131953322;
        public static int sort_price_high_low = 2131953323;
        public static int sort_price_low_high = 2131953324;
        public static int sort_review = 2131953325;
        public static int special_characters_only_error = 2131953326;
        public static int start_entry = 2131953327;
        public static int start_in_store_return_text = 2131953328;
        public static int start_now = 2131953329;
        public static int stop_app = 2131953338;
        /**
         * store_availability_closed, _open and _temporarily_closed give three store states, at
         * 2131953339 to 2131953341. These three are the only store_availability_ entries here.
         */
        public static int store_availability_closed = 2131953339;
        public static int store_availability_open = 2131953340;
        public static int store_availability_temporarily_closed = 2131953341;
        public static int store_locator = 2131953342;
        public static int store_locator_choose = 2131953343;
        public static int store_locator_list_a11y = 2131953344;
        public static int store_mode_account = 2131953345;
        /**
         * store_mode_disclaimer and store_mode_disclaimer_three_lines are separate entries.
         * text_latest_releases and text_save_sizes each have a _two_lines companion in the same
         * way, so a layout that needs a line-broken form names the suffixed field.
         */
        public static int store_mode_disclaimer = 2131953346;
        public static int store_mode_disclaimer_three_lines = 2131953347;
        public static int store_mode_exit_store_description_msg = 2131953348;
        public static int store_mode_exit_store_msg = 2131953349;
        public static int store_mode_pdp_banner_desc = 2131953350;
        public static int store_mode_plp_title = 2131953351;
        public static int store_mode_recommendation_tile_ada_txt = 2131953352;
        public static int store_mode_scanning_animation_in_progress = 2131953353;
        public static int store_mode_welcome_screen = 2131953354;
        public static int store_pickup = 2131953355;
        public static int store_pickup_default = 2131953356;
        public static int store_pickup_or_ship_to_me_label = 2131953357;
        public static int store_pickup_suffix = 2131953358;
        public static int store_section_spinner_place_holder = 2131953359;
        public static int store_section_spinner_tooltip_content_description = 2131953360;
        public static int style_guide = 2131953380;
        public static int sub_text_release_entries_winner_pickup_time = 2131953381;
        public static int submit = 2131953382;
        public static int submit_text = 2131953383;
        /**
         * Five submitted_ entries cover days, hours, minutes, months and years, at 2131953384 to
         * 2131953388 in name order. Code turning an age into text picks the unit itself; an age of
         * 3 hours, for example, uses submitted_hours_ago.
         */
        public static int submitted_days_ago = 2131953384;
        public static int submitted_hours_ago = 2131953385;
        public static int submitted_minutes_ago = 2131953386;
        public static int submitted_months_ago = 2131953387;
        public static int submitted_years_ago = 2131953388;
        public static int subtitle_my_flx_cash_rewards = 2131953389;
        public static int switch_to_list_view = 2131953392;
        public static int switch_to_map_view = 2131953393;
        public static int tab_to_activate = 2131953395;
        public static int tap_allow_all_the_time = 2131953396;
        public static int termsOfUse_Text = 2131953398;
        public static int termsOfUse_tag = 2131953399;
        public static int terms_and_conditions = 2131953400;
        public static int terms_and_conditions_tag = 2131953401;
        public static int terms_and_conditions_text = 2131953402;
        /**
         * terms_of_use, at 2131953403, is a third entry next to termsOfUse_Text and
         * termsOfUse_tag, using the same words in snake case.
         */
        public static int terms_of_use = 2131953403;
        public static int text_a_few_things_to_know = 2131953404;
        public static int text_add_payment_method_checkout = 2131953405;
        public static int text_amount = 2131953406;
        public static int text_amount_gift = 2131953407;
        public static int text_and = 2131953408;
        public static int text_auto_corrected = 2131953409;
        public static int text_awarded_description = 2131953410;
        /**
         * text_card_ending_in, text_card_ending_in_description and text_ending_in are three
         * entries for the same phrase. text_card_expiry and text_card_expiry_cap are a pair that
         * differs by the _cap suffix, at 2131953414 and 2131953415.
         */
        public static int text_card_ending_in = 2131953411;
        public static int text_card_ending_in_description = 2131953412;
        public static int text_card_expires_in = 2131953413;
        public static int text_card_expiry = 2131953414;
        public static int text_card_expiry_cap = 2131953415;
        public static int text_choose_pre_set_amount = 2131953416;
        public static int text_choose_store = 2131953417;
        public static int text_congrats_description = 2131953418;
        public static int text_custom_amount = 2131953419;
        public static int text_custom_amount_error = 2131953420;
        public static int text_default_billing = 2131953421;
        public static int text_default_shipping = 2131953422;
        public static int text_ending_in = 2131953423;
        public static int text_enter_release = 2131953424;
        public static int text_entries_locked = 2131953425;
        public static int text_excluded_from_discount = 2131953426;
        public static int text_expires = 2131953427;
        public static int text_expires_on = 2131953428;
        public static int text_flx_available_rewards = 2131953429;
        public static int text_flx_cash_down = 2131953430;
        public static int text_flx_cash_usage = 2131953431;
        public static int text_for_free_shipping = 2131953432;
        public static int text_force_update_dialog = 2131953433;
        public static int text_from = 2131953434;
        public static int text_header_releases_disclaimer = 2131953435;
        public static int text_home_screen = 2131953436;
        public static int text_latest_releases = 2131953437;
        public static int text_latest_releases_two_lines = 2131953438;
        public static int text_learn_more = 2131953439;
        public static int text_lowest_price_before_reduction = 2131953440;
        public static int text_message = 2131953441;
        public static int text_minus_sign_percentage = 2131953442;
        public static int text_no_search_filter_result_message = 2131953443;
        public static int text_notification = 2131953444;
        public static int text_or = 2131953445;
        public static int text_original_price = 2131953446;
        public static int text_other_payment = 2131953447;
        public static int text_percentage_off = 2131953448;
        public static int text_pick_up_at = 2131953449;
        public static int text_plp_error_message = 2131953450;
        public static int text_plp_results = 2131953451;
        public static int text_plp_sort = 2131953452;
        public static int text_plus_sign_percentage = 2131953453;
        public static int text_recipient_email = 2131953454;
        public static int text_recipient_info = 2131953455;
        /**
         * text_release_entires_winner_identity_proof and text_release_entires_winner_qr_header are
         * spelled with entires, while the winner entries that follow are spelled with entries. A
         * search on either spelling finds only part of the winner entries.
         */
        public static int text_release_entires_winner_identity_proof = 2131953456;
        public static int text_release_entires_winner_qr_header = 2131953457;
        public static int text_release_entries_banner = 2131953458;
        public static int text_release_entries_winner_header = 2131953459;
        /**
         * text_release_entries_winner_pickup_time (2131953460) and
         * sub_text_release_entries_winner_pickup_time (2131953381) differ only by the sub_ prefix
         * and are separate entries.
         */
        public static int text_release_entries_winner_pickup_time = 2131953460;
        public static int text_release_static_pickup = 2131953461;
        public static int text_review_bag = 2131953462;
        public static int text_save_address = 2131953463;
        public static int text_save_plp = 2131953464;
        public static int text_save_sizes = 2131953465;
        public static int text_save_sizes_two_lines = 2131953466;
        public static int text_scan_sneakers = 2131953467;
        public static int text_search_screen = 2131953468;
        public static int text_select_available_size = 2131953469;
        public static int text_select_local_store = 2131953470;
        public static int text_select_size = 2131953471;
        public static int text_select_sizes_for_availability = 2131953472;
        public static int text_ship_to_me_part_one = 2131953473;
        public static int text_ship_to_me_part_two = 2131953474;
        public static int text_shipment_arrival = 2131953475;
        public static int text_shipping_address_releases = 2131953476;
        public static int text_shipping_info_for_members = 2131953477;
        public static int text_shop_by_size = 2131953478;
        public static int text_shop_this_store = 2131953479;
        public static int text_show_less = 2131953480;
        public static int text_show_more = 2131953481;
        public static int text_size_availability = 2131953482;
        public static int text_sizes_is_available = 2131953483;
        public static int text_sm_welcome_screen = 2131953484;
        public static int text_special_character_error = 2131953485;
        public static int text_store_availability = 2131953486;
        public static int text_store_pickup_part_one = 2131953487;
        public static int text_store_pickup_part_two = 2131953488;
        public static int text_suggested_update_dialog = 2131953489;
        public static int text_to = 2131953490;
        public static int text_to_view_releases = 2131953491;
        public static int text_toast_size_selected_limit = 2131953492;
        public static int text_unavailable_product = 2131953493;
        public static int text_with = 2131953494;
        public static int there_is_nothing_in_your_bag_yet = 2131953495;
        public static int this_field_required = 2131953496;
        public static int this_release_offers_one = 2131953497;
        public static int this_release_offers_two = 2131953498;
        public static int title_bag_updated = 2131953499;
        public static int title_claim_releases_component = 2131953500;
        public static int title_clearpay_alert_component = 2131953501;
        public static int title_confirm_cvv = 2131953502;
        public static int title_contact_options = 2131953503;
        public static int title_details_menu = 2131953504;
        public static int title_entry_option = 2131953506;
        public static int title_entry_options = 2131953507;
        public static int title_filter_results = 2131953509;
        public static int title_flx_rewards_wallet = 2131953510;
        public static int title_force_update_dialog = 2131953511;
        public static int title_ideal_alert_component = 2131953512;
        /**
         * The five title_nav_ entries, account, bag, releases, shop and store_mode, run from
         * 2131953519 to 2131953523 in name order. Only account has drawable entries with the
         * ic_nav_ prefix.
         */
        public static int title_klarna_alert_component = 2131953513;
        public static int title_login_screen = 2131953515;
        public static int title_military_checkbox = 2131953516;
        public static int title_my_flx_cash_rewards = 2131953517;
        public static int title_my_flx_rewards_wallet = 2131953518;
        public static int title_nav_account = 2131953519;
        public static int title_nav_bag = 2131953520;
        public static int title_nav_releases = 2131953521;
        public static int title_nav_shop = 2131953522;
        public static int title_nav_store_mode = 2131953523;
        public static int title_payment_method = 2131953524;
        public static int title_payment_method_checkout = 2131953525;
        public static int title_promo_code = 2131953527;
        public static int title_quantity = 2131953528;
        public static int title_region = 2131953529;
        public static int title_select_billing_address = 2131953531;
        public static int title_select_shipping_address = 2131953532;
        public static int title_select_sizes_to_try_on = 2131953533;
        public static int title_ship_to_me = 2131953534;
        public static int title_sort_by = 2131953535;
        public static int title_state = 2131953536;
        public static int title_store_details = 2131953537;
        public static int title_store_pickup = 2131953538;
        public static int title_suggested_update_dialog = 2131953539;
        public static int title_try_on_confirmed = 2131953541;
        /**
         * title_webView_component and its content-description companion, whose name is used
         * exactly as written, are 2131953542 and 2131953543.
         */
        public static int title_webView_component = 2131953542;
        public static int title_webView_component_content_descrition = 2131953543;
        public static int toggle = 2131953544;
        public static int tooltip_store_mode = 2131953547;
        public static int tooltip_store_mode_content_desc = 2131953548;
        public static int total = 2131953549;
        public static int total_reviewed_customer = 2131953550;
        public static int track_package = 2131953551;
        public static int trending = 2131953552;
        public static int try_again = 2131953553;
        public static int try_on_request_size_string = 2131953554;
        public static int try_scanning_a_different_product = 2131953555;
        /**
         * turn_off_ entries exist for bluetooth, location services and notifications. The turn_on_
         * side adds description and service entries, so the on and off sets for a feature do not
         * match one to one. turn_on_notifications, at 2131953566, comes after 2131953565, which no
         * field holds.
         */
        public static int turn_off_bluetooth_title = 2131953556;
        public static int turn_off_location_services_title = 2131953557;
        public static int turn_off_notifications = 2131953558;
        public static int turn_on_bluetooth_description = 2131953559;
        public static int turn_on_bluetooth_service = 2131953560;
        public static int turn_on_bluetooth_title = 2131953561;
        public static int turn_on_location_services = 2131953562;
        public static int turn_on_location_services_description = 2131953563;
        public static int turn_on_location_services_title = 2131953564;
        public static int turn_on_notifications = 2131953566;
        public static int turn_on_notifications_description = 2131953567;
        public static int txt_filter_result = 2131953571;
        /**
         * unable_open_email is 2131953689, more than a hundred above txt_filter_result at
         * 2131953571. No field here holds the values between them.
         */
        public static int unable_open_email = 2131953689;
        public static int unable_to_move_item = 2131953690;
        public static int unable_to_remove_item = 2131953691;
        public static int unavailable = 2131953692;
        public static int unchecked_ada = 2131953693;
        public static int unlock_fast_secure_description = 2131953694;
        public static int unlock_fast_secure_title = 2131953695;
        public static int unlock_shopping_experience = 2131953696;
        public static int unselected = 2131953697;
        public static int unsubscribe_tag = 2131953698;
        public static int unsubscribe_text = 2131953699;
        public static int unsupported_progress_type = 2131953700;
        public static int unsupported_status = 2131953701;
        public static int upcoming = 2131953702;
        public static int update = 2131953703;
        public static int update_button_cta = 2131953704;
        public static int update_size_shop_experience_text = 2131953705;
        public static int use_password = 2131953706;
        public static int userName = 2131953707;
        public static int usps_verified_address = 2131953708;
        public static int vat_messaging_text = 2131953711;
        public static int verification_code_required_content_description = 2131953712;
        public static int verification_email_not_sent = 2131953713;
        public static int verification_fail = 2131953714;
        public static int verify_address = 2131953715;
        public static int view = 2131953716;
        public static int view_all = 2131953717;
        public static int view_and_manage_your_current_and_past_orders = 2131953718;
        public static int view_entry_details = 2131953719;
        public static int view_flx_dashboard = 2131953720;
        public static int view_my_orders = 2131953721;
        public static int view_my_store_content_desc = 2131953722;
        public static int view_order_details = 2131953723;
        public static int visit_out_help_center = 2131953724;
        public static int welcome_back = 2131953729;
        public static int welcome_image = 2131953730;
        public static int welcome_to_pelvarel = 2131953731;
        public static int whats_this_charge = 2131953733;
        public static int won_charged_card = 2131953734;
        public static int won_release_quantity = 2131953735;
        public static int won_xtraboosts = 2131953736;
        /**
         * xtra_banner_content, xtra_boosts, xtra_boosts_content and xtra_boosts_description are
         * consecutive, 2131953754 to 2131953757. releases_xtra_desc and won_xtraboosts, written
         * without an underscore, are two more entries built on the same word.
         */
        public static int xtra_banner_content = 2131953754;
        public static int xtra_boosts = 2131953755;
        public static int xtra_boosts_content = 2131953756;
        public static int xtra_boosts_description = 2131953757;
        public static int yes_cancel = 2131953758;
        public static int you_have_earned_flx_points = 2131953759;
        public static int you_have_used_xtra_boosts = 2131953760;
        public static int you_need_sign_in_save_for_later = 2131953761;
        public static int yours = 2131953762;
        public static int zgw_id = 2131953763;
        /**
         * The five zip entries, 2131953764 to 2131953768, are split between the zip_code_ and
         * zipcode_ spellings, and ada_zipcode_title and dialog_zipcode_title use zipcode. Each
         * must be named exactly. These are the last string values; the style group starts at
         * 2132017831.
         */
        public static int zip_code_error_text = 2131953764;
        public static int zip_code_format_error_message = 2131953765;
        public static int zip_code_required = 2131953766;
        public static int zipcode_error = 2131953767;
        public static int zipcode_placeholder = 2131953768;
    }

    /**
     * Holds two theme entries, 2132017831 and 2132017832, one whose name ends in Android and one
     * ending in Splash. Both names begin with an upper-case Theme_ segment.
     */
    public static final class style {
        public static int Theme_PelvaRel_Android = 2132017831;
        public static int Theme_PelvaRel_Splash = 2132017832;
    }

    /**
     * Holds three entries, 2132213760, 2132213762 and 2132213764, the highest values in the class.
     * They are well below Integer.MAX_VALUE, 2147483647, so every value here is a positive int.
     */
    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;
        /**
         * network_security_config holds only the identifier of an xml entry. The rules it keys are
         * not in this class, and the same is true of backup_rules and data_extraction_rules above.
         */
        public static int network_security_config = 2132213764;
    }
}
