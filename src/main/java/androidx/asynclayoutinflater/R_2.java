/*
 * Holds named integer constants in nested static classes, one per kind: attr, color, dimen,
 * drawable, id, integer, layout, string, style and styleable. There are no methods, so the class
 * only supplies values to be read. The styleable class ties the groups together. Its int arrays
 * list values, several of which also appear in attr, and its plain int fields give positions
 * inside those arrays. An index field only has meaning together with the array whose name it
 * starts with.
 */
package androidx.asynclayoutinflater;

/**
 * Every field in the nested classes is public static but not final, so none is a compile-time
 * constant. Readers get the current value at run time, and an assignment anywhere changes it for
 * all of them.
 */
public final class R_2 {

    /**
     * Each value in this group also appears in a styleable array. For example, font equals
     * FontFamilyFont[5] and alpha equals ColorStateListItem[3].
     */
    public static final class attr {
        public static int alpha = 2130968636;
        public static int font = 2130969150;
        public static int fontProviderAuthority = 2130969152;
        public static int fontProviderCerts = 2130969153;
        public static int fontProviderFetchStrategy = 2130969155;
        public static int fontProviderFetchTimeout = 2130969156;
        public static int fontProviderPackage = 2130969157;
        public static int fontProviderQuery = 2130969158;
        public static int fontStyle = 2130969160;
        public static int fontVariationSettings = 2130969161;
        public static int fontWeight = 2130969162;
        public static int ttcIndex = 2130969988;
    }

    /**
     * Within this group and every other plain group, the values rise in declaration order.
     */
    public static final class color {
        public static int notification_action_color_filter = 2131100463;
        public static int notification_icon_bg_color = 2131100464;
        public static int ripple_material_light = 2131100486;
        public static int secondary_text_default_material_light = 2131100506;
    }

    /**
     * The values form two runs of consecutive numbers: the compat_ names first, then the
     * notification_ names.
     */
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165292;
        public static int compat_button_inset_vertical_material = 2131165293;
        public static int compat_button_padding_horizontal_material = 2131165294;
        public static int compat_button_padding_vertical_material = 2131165295;
        public static int compat_control_corner_material = 2131165296;
        public static int compat_notification_large_icon_max_height = 2131165297;
        public static int compat_notification_large_icon_max_width = 2131165298;
        public static int notification_action_icon_size = 2131166024;
        public static int notification_action_text_size = 2131166025;
        public static int notification_big_circle_margin = 2131166026;
        public static int notification_content_margin_start = 2131166027;
        public static int notification_large_icon_height = 2131166028;
        public static int notification_large_icon_width = 2131166029;
        public static int notification_main_column_padding_top = 2131166030;
        public static int notification_media_narrow_margin = 2131166031;
        public static int notification_right_icon_size = 2131166032;
        public static int notification_right_side_padding_top = 2131166033;
        public static int notification_small_icon_background_padding = 2131166034;
        public static int notification_small_icon_size_as_large = 2131166035;
        public static int notification_subtext_size = 2131166036;
        public static int notification_top_pad = 2131166037;
        public static int notification_top_pad_large_text = 2131166038;
    }

    public static final class drawable {
        public static int notification_action_background = 2131231259;
        public static int notification_bg = 2131231260;
        public static int notification_bg_low = 2131231261;
        public static int notification_bg_low_normal = 2131231262;
        public static int notification_bg_low_pressed = 2131231263;
        public static int notification_bg_normal = 2131231264;
        public static int notification_bg_normal_pressed = 2131231265;
        public static int notification_icon_background = 2131231266;
        public static int notification_template_icon_bg = 2131231268;
        public static int notification_template_icon_low_bg = 2131231269;
        public static int notification_tile_bg = 2131231270;
        public static int notify_panel_notification_icon_bg = 2131231271;
    }

    /**
     * The values here are distinct from one another and from every other group, since each group
     * sits in its own numeric range. A value therefore never names entries in two groups.
     */
    public static final class id {
        public static int action_container = 2131361902;
        public static int action_divider = 2131361904;
        public static int action_image = 2131361905;
        public static int action_text = 2131361911;
        public static int actions = 2131361912;
        public static int async = 2131361988;
        public static int blocking = 2131362029;
        public static int chronometer = 2131362099;
        public static int forever = 2131362357;
        public static int icon = 2131362437;
        public static int icon_group = 2131362443;
        public static int info = 2131362460;
        public static int italic = 2131362466;
        public static int line1 = 2131362491;
        public static int line3 = 2131362492;
        public static int normal = 2131362617;
        public static int notification_background = 2131362619;
        public static int notification_main_column = 2131362620;
        public static int notification_main_column_container = 2131362621;
        public static int right_icon = 2131362815;
        public static int right_side = 2131362816;
        public static int tag_transition_group = 2131363013;
        public static int tag_unhandled_key_event_manager = 2131363014;
        public static int tag_unhandled_key_listeners = 2131363015;
        public static int text = 2131363020;
        public static int text2 = 2131363021;
        public static int time = 2131363047;
        public static int title = 2131363050;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427403;
    }

    public static final class layout {
        public static int notification_action = 2131558555;
        public static int notification_action_tombstone = 2131558556;
        public static int notification_template_custom_big = 2131558563;
        public static int notification_template_icon_group = 2131558564;
        public static int notification_template_part_chronometer = 2131558568;
        public static int notification_template_part_time = 2131558569;
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131953333;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017707;
        public static int TextAppearance_Compat_Notification_Info = 2132017708;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017710;
        public static int TextAppearance_Compat_Notification_Time = 2132017713;
        public static int TextAppearance_Compat_Notification_Title = 2132017715;
        public static int Widget_Compat_NotificationActionContainer = 2132018243;
        public static int Widget_Compat_NotificationActionText = 2132018244;
    }

    /**
     * Each int array is paired with index fields named ArrayName_something. Their values are
     * positions in that array and are numbered in the array's order.
     */
    public static final class styleable {
        /**
         * Entries are in ascending numeric order, and that position fixes each index. Inserting or
         * moving an element means renumbering every index field after it. Trace:
         * ColorStateListItem_alpha is 3, and ColorStateListItem[3] is 2130968636, the same value
         * as attr.alpha.
         */
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968636, 2130969267};
        /**
         * Eight entries match eight index fields, numbered 0 to 7. For example,
         * FontFamily_fontProviderQuery is 6, and FontFamily[6] is 2130969158, equal to
         * attr.fontProviderQuery.
         */
        public static int[] FontFamily = {2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};
        /**
         * The five smaller values at the front are the entries whose index fields carry android_
         * in their names (0 to 4). Indices 5 to 9 hold values shared with attr. For example,
         * FontFamilyFont_ttcIndex is 9 and reads 2130969988, which is attr.ttcIndex.
         */
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969150, 2130969160, 2130969161, 2130969162, 2130969988};
        /**
         * Twelve entries match twelve android_ index fields, numbered 0 to 11.
         * GradientColor_android_endY is 11 and reads the last entry, 16844051.
         */
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        /**
         * This field has no initializer, so Java's default makes it 0 and it reads element 0
         * (16843173). The same holds for the other uninitialized index fields, each of which
         * points at the first element of its own array.
         */
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int FontFamilyFont_android_font;
        /**
         * Index fields follow array order, not name order. android_fontWeight is 1 and
         * android_fontStyle is 2 because that is where their values sit in FontFamilyFont.
         */
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
    }
}
