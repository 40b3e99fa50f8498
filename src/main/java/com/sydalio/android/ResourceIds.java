/*
 * Maps resource names to fixed integer ids, grouped into nested classes by resource kind:
 * drawables, layouts, colors, view ids and strings. The lower-case nested class names follow the
 * Android R class convention, so a lookup reads as ResourceIds.layout.loading. Every field is
 * public static but not final, so each value is read at run time rather than inlined where it is
 * used. Any assignment to a field therefore changes it for all later readers. Because these fields
 * are not compile-time constants, none of them can serve as a case label in a switch statement.
 */
package com.sydalio.android;

public final class ResourceIds
{
    /**
     * Six drawable ids, consecutive from 2131230865 to 2131230870, rising in the alphabetical
     * order of their names; each value in this group is distinct.
     */
    public static final class drawable
    {
        public static int sydalio_close = 2131230865;
        public static int sydalio_collapse = 2131230866;
        public static int sydalio_expand = 2131230867;
        public static int sydalio_move_down = 2131230868;
        public static int sydalio_move_up = 2131230869;
        public static int sydalio_spinner_selector = 2131230870;
    }

    /**
     * Layout ids run consecutively from 2131558440 to 2131558450 in alphabetical order of name,
     * with the al_ prefixed layouts first because they sort before the sydalio_ ones.
     */
    public static final class layout
    {
        public static int al_draft_mode_dialog_autocomplete_dropdown = 2131558440;
        public static int al_enable_draft_mode_dialog = 2131558441;
        public static int al_enable_draft_mode_dialog_confirmation = 2131558442;
        public static int sydalio_issue_creation_overlay = 2131558443;
        public static int sydalio_live_stream_dialog = 2131558444;
        public static int sydalio_overlay_branch_menu = 2131558445;
        public static int sydalio_overlay_capture_screenshot = 2131558446;
        public static int sydalio_overlay_menu = 2131558447;
        public static int sydalio_overlay_strings_tag = 2131558448;
        public static int sydalio_spinner_dropdown_item = 2131558449;
        public static int sydalio_spinner_item = 2131558450;
        /**
         * loading stands apart from the consecutive run above: its value is not next after
         * 2131558450, and it is declared last even though its name does not sort last.
         */
        public static int loading = 2131558503;
    }

    /**
     * Four color ids, consecutive from 2131099677 to 2131099680 in alphabetical order of name.
     */
    public static final class color
    {
        public static int sydalio_blue = 2131099677;
        public static int sydalio_light_blue = 2131099678;
        public static int sydalio_light_grey = 2131099679;
        public static int sydalio_white = 2131099680;
    }

    /**
     * View ids fall into several separate runs of consecutive values, and every id in this group
     * is distinct. The ten upper-case names come first, followed by the lower-case sydalio_ ids,
     * then the draft-mode ids, and finally three ids that stand alone.
     */
    public static final class id
    {
        /**
         * The upper-case names take the ten consecutive values 2131361793 through 2131361802.
         * Within them, MENU_TITLECONDENSED sorts before MENU_TITLE_ because 'C' precedes '_' in
         * character order, so the values still rise in name order.
         */
        public static int SYDALIO_CONTENT_STRINGID_KEY =     2131361793;
        public static int SYDALIO_GLOBAL =                   2131361794;
        public static int SYDALIO_HINT_STRINGID_KEY =        2131361795;
        public static int SYDALIO_IS_RECYCLERVIEW =          2131361796;
        public static int SYDALIO_LOCALIZE =                 2131361797;
        public static int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY =2131361798;
        public static int SYDALIO_MENU_TITLE_STRINGID_KEY =  2131361799;
        public static int SYDALIO_RECYCLERVIEWITEM_LOCALIZED=2131361800;
        public static int SYDALIO_TEXT_STRINGID_KEY =        2131361801;
        public static int SYDALIO_UI_CHECK_IS_LOCALIZED =    2131361802;
        /**
         * The 34 sydalio_ view ids run without gaps from 2131361951 (sydalio_branch_menu) to
         * 2131361984 (sydalio_spinner_screentag_select), in alphabetical order of name.
         */
        public static int sydalio_branch_menu =              2131361951;
        public static int sydalio_button_abort =             2131361952;
        public static int sydalio_button_cancel =            2131361953;
        public static int sydalio_button_cancel_branch =     2131361954;
        public static int sydalio_button_cancel_capture =    2131361955;
        public static int sydalio_button_cancel_issue =      2131361956;
        public static int sydalio_button_change_branch =     2131361957;
        public static int sydalio_button_close =             2131361958;
        public static int sydalio_button_confirm_branch =    2131361959;
        public static int sydalio_button_confirm_capture =   2131361960;
        public static int sydalio_button_confirm_issue =     2131361961;
        public static int sydalio_button_create_issue =      2131361962;
        public static int sydalio_button_exit =              2131361963;
        public static int sydalio_button_move =              2131361964;
        public static int sydalio_button_open_capture_screen_menu =2131361965;
        public static int sydalio_button_select_screen_name =2131361966;
        public static int sydalio_button_strings_tag =       2131361967;
        public static int sydalio_button_upload =            2131361968;
        public static int sydalio_button_visibility =        2131361969;
        public static int sydalio_capture_screenshot_overlay =2131361970;
        public static int sydalio_edit_text_description =    2131361971;
        public static int sydalio_edit_text_tag =            2131361972;
        public static int sydalio_edit_text_title =          2131361973;
        public static int sydalio_layout_base =              2131361974;
        public static int sydalio_live_stream_button_ok =    2131361975;
        public static int sydalio_live_stream_close_button = 2131361976;
        public static int sydalio_live_stream_password =     2131361977;
        public static int sydalio_live_stream_text =         2131361978;
        public static int sydalio_live_stream_title =        2131361979;
        public static int sydalio_overlay_button_container =2131361980;
        public static int sydalio_password =                 2131361981;
        public static int sydalio_screen_name_edit_text =    2131361982;
        public static int sydalio_spinner_branch_select =    2131361983;
        public static int sydalio_spinner_screentag_select = 2131361984;
        /**
         * Three consecutive ids, 2131362264 to 2131362266, for the draft-menu views; the
         * enable_draft_mode ids that follow form their own run from 2131362295 to 2131362302.
         */
        public static int draft_menu_branching_auto_complete_tv = 2131362264;
        public static int draft_menu_branching_auto_complete_tv_text_input_layout = 2131362265;
        public static int draft_mode_dialog_branch_section =  2131362266;
        public static int enableDraftModeDialogConfirmationWillCloseInXSeconds = 2131362295;
        public static int enable_draft_mode_confirmation_close_application_question = 2131362296;
        public static int enable_draft_mode_dialog_action_abort = 2131362297;
        public static int enable_draft_mode_dialog_action_ok = 2131362298;
        public static int enable_draft_mode_dialog_confirmation_reopen_application = 2131362299;
        public static int enable_draft_mode_dialog_desc =     2131362300;
        public static int enable_draft_mode_dialog_note =     2131362301;
        public static int enable_draft_mode_dialog_title =    2131362302;
        /**
         * loadingText, progressBar1 and text_input_layout each take a value outside any run above,
         * so no id here can be inferred from its neighbours.
         */
        public static int loadingText =                       2131362511;
        public static int progressBar1 =                      2131362787;
        public static int text_input_layout =                 2131363038;
    }

    /**
     * Fifty-four string ids, consecutive from 2131951616 (ID_SYDALIO_ABORT) to 2131951669
     * (ID_SYDALIO_WRONG_PIN), rising in alphabetical order of name.
     */
    public static final class string
    {
        public static int ID_SYDALIO_ABORT =                                                                         2131951616;
        public static int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY =                                                  2131951617;
        public static int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS =                  2131951618;
        public static int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE =                                                 2131951619;
        public static int ID_SYDALIO_DRAFTMENU_CANCEL_ISSUE =                                                        2131951620;
        public static int ID_SYDALIO_DRAFTMENU_CANCEL_SCREEN_CAPTURE =                                               2131951621;
        public static int ID_SYDALIO_DRAFTMENU_CAPTURESCREEN =                                                       2131951622;
        public static int ID_SYDALIO_DRAFTMENU_CHANGE_BRANCH =                                                       2131951623;
        public static int ID_SYDALIO_DRAFTMENU_CLOSE =                                                               2131951624;
        public static int ID_SYDALIO_DRAFTMENU_CONFIRM_CHANGE_BRANCH =                                               2131951625;
        public static int ID_SYDALIO_DRAFTMENU_CONFIRM_SCREEN_CAPTURE =                                              2131951626;
        public static int ID_SYDALIO_DRAFTMENU_CREATE_ISSUE =                                                        2131951627;
        public static int ID_SYDALIO_DRAFTMENU_ENTER_SCREEN_NAME_HINT =                                              2131951628;
        public static int ID_SYDALIO_DRAFTMENU_EXIT =                                                                2131951629;
        public static int ID_SYDALIO_DRAFTMENU_ISSUE_DESCRIPTION =                                                   2131951630;
        public static int ID_SYDALIO_DRAFTMENU_ISSUE_TITLE =                                                         2131951631;
        public static int ID_SYDALIO_DRAFTMENU_LIVE_STREAM =                                                         2131951632;
        public static int ID_SYDALIO_DRAFTMENU_SELECT_SCREEN_NAME =                                                  2131951633;
        public static int ID_SYDALIO_DRAFTMENU_TAGSELECT =                                                           2131951634;
        public static int ID_SYDALIO_DRAFTMENU_TAG_HINT =                                                            2131951635;
        public static int ID_SYDALIO_DRAFTMENU_TAG_LOCAL_KEYS =                                                      2131951636;
        public static int ID_SYDALIO_DRAFTMENU_TAG_PERFORM =                                                         2131951637;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ABORT =                                        2131951638;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE =                            2131951639;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST =           2131951640;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_EXPLANATION =                           2131951641;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHOOSE_YOUR_BRANCH =                                   2131951642;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE =                                         2131951643;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION =             2131951644;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_TITLE =                2131951645;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION =                     2131951646;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_TITLE =                                   2131951647;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS =                2131951648;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE =                                             2131951649;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE =                                              2131951650;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENTER_DRAFT_MODE_PIN =                                2131951651;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION =                                     2131951652;
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE =                                               2131951653;
        /**
         * ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN and ID_SYDALIO_WRONG_PIN are separate
         * entries with distinct ids, 2131951654 and 2131951669.
         */
        public static int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN =                                           2131951654;
        public static int ID_SYDALIO_LIVE_STREAM =                                                                   2131951655;
        public static int ID_SYDALIO_LIVE_STREAM_COULD_NOT_START =                                                   2131951656;
        public static int ID_SYDALIO_LIVE_STREAM_ENTER =                                                             2131951657;
        public static int ID_SYDALIO_LIVE_STREAM_PIN =                                                               2131951658;
        public static int ID_SYDALIO_LIVE_STREAM_PIN_NOT_FOUND =                                                    2131951659;
        public static int ID_SYDALIO_LIVE_STREAM_SCAN =                                                              2131951660;
        public static int ID_SYDALIO_LIVE_STREAM_STARTED =                                                           2131951661;
        public static int ID_SYDALIO_LIVE_STREAM_STOP =                                                              2131951662;
        public static int ID_SYDALIO_LOADING =                                                                       2131951663;
        public static int ID_SYDALIO_OK =                                                                            2131951664;
        public static int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR =                                                    2131951665;
        public static int ID_SYDALIO_SETTINGS_FILE_OUTDATED =                                                        2131951666;
        public static int ID_SYDALIO_TITLE_ERROR =                                                                   2131951667;
        public static int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE =                                                       2131951668;
        public static int ID_SYDALIO_WRONG_PIN =                                                                     2131951669;
    }
}
