/*
 * Exposes layout identifiers as static ints. Thirty-two lettered fields, layoutA to layoutAf, are
 * non-final and hold integer literals in ascending order. The final named members read R.layout,
 * and every R.layout field used here except player_overlay is read under at least two names: an
 * upper-case constant mirroring the R name plus one or more lower-case or camelCase aliases.
 * Aliases hold the same value, so a comparison between any two of them is true.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class LayoutIds {

    /**
     * Because these fields are not final, they are not constant expressions; an assignment to one
     * is seen by all code that reads it afterwards, and none of them follows changes in R.
     */
    public static int layoutA = 2131558428;
    public static int layoutB = 2131558429;
    public static int layoutC = 2131558431;
    public static int layoutD = 2131558432;
    public static int layoutE = 2131558433;
    public static int layoutF = 2131558434;
    public static int layoutG = 2131558435;
    public static int layoutH = 2131558436;
    public static int layoutI = 2131558437;
    public static int layoutJ = 2131558438;
    public static int layoutK = 2131558439;
    /**
     * layoutK to layoutL is a step of 31, and the widest step comes later, 48 from layoutY to
     * layoutZ; elsewhere neighbours differ by at most 20.
     */
    public static int layoutL = 2131558470;
    public static int layoutM = 2131558471;
    public static int layoutN = 2131558472;
    public static int layoutO = 2131558473;
    public static int layoutP = 2131558474;
    public static int layoutQ = 2131558476;
    public static int layoutR = 2131558477;
    public static int layoutS = 2131558480;
    public static int layoutT = 2131558482;
    public static int layoutU = 2131558483;
    public static int layoutV = 2131558484;
    public static int layoutW = 2131558486;
    public static int layoutX = 2131558487;
    public static int layoutY = 2131558507;
    public static int layoutZ = 2131558555;
    public static int layoutAa = 2131558563;
    public static int layoutAb = 2131558568;
    public static int layoutAc = 2131558569;
    public static int layoutAd = 2131558570;
    public static int layoutAe = 2131558571;
    public static int layoutAf = 2131558573;

    // Named members that callers read, as references to R.
    public static final int ACTIVITY_BUILD_INFO = R.layout.activity_build_info;
    public static final int ACTIVITY_COLLECTIVITY_PASSWORD = R.layout.activity_collectivity_password;
    public static final int ACTIVITY_GENERIC_CONTENT = R.layout.activity_generic_content;
    public static final int ACTIVITY_MAIN = R.layout.activity_main;
    public static final int ACTIVITY_NEWS_CONTENT = R.layout.activity_news_content;
    public static final int ACTIVITY_NEWS_DETAILS_CONTENT = R.layout.activity_news_details_content;
    public static final int ACTIVITY_ONBOARDING = R.layout.activity_onboarding;
    public static final int ACTIVITY_REMINDERS = R.layout.activity_reminders;
    public static final int ACTIVITY_SETTINGS = R.layout.activity_settings;
    public static final int ACTIVITY_UNLOCK_EXERCISES = R.layout.activity_unlock_exercises;
    public static final int ACTIVITY_UPDATE = R.layout.activity_update;
    public static final int FRAGMENT_ABOUT = R.layout.fragment_about;
    public static final int FRAGMENT_COLLECTIVITY_VOUCHER_INFORMATION_BOTTOM_SHEET = R.layout.fragment_collectivity_voucher_information_bottom_sheet;
    public static final int FRAGMENT_LOGIN_CONSENT = R.layout.fragment_login_consent;
    public static final int FRAGMENT_LOGIN_INFORMATION = R.layout.fragment_login_information;
    public static final int FRAGMENT_MORE = R.layout.fragment_more;
    public static final int FRAGMENT_PLAYER = R.layout.fragment_player;
    public static final int FRAGMENT_SUBSCRIBE_QUESTIONNAIRE = R.layout.fragment_subscribe_questionnaire;
    public static final int ITEM_EXERCISE_LABEL = R.layout.item_exercise_label;
    public static final int LAYOUT_ANIMATED_BACKGROUND = R.layout.layout_animated_background;
    public static final int LAYOUT_CURVED_TOOLBAR = R.layout.layout_curved_toolbar;
    public static final int LAYOUT_EQUALIZER = R.layout.layout_equalizer;
    public static final int LAYOUT_TODAY_BG = R.layout.layout_today_bg;
    public static final int LAYOUT_TODAY_EXERCISE = R.layout.layout_today_exercise;
    public static final int MESSAGE_VIEW = R.layout.message_view;
    public static final int PAGE_ONBOARDING_CONTENT = R.layout.page_onboarding_content;
    public static final int VIEW_ANNOTATED_RANGE_SLIDER = R.layout.view_annotated_range_slider;
    public static final int VIEW_GENERIC_CONTENT_ITEM = R.layout.view_generic_content_item;
    public static final int VIEW_NEWS_ITEM = R.layout.view_news_item;
    public static final int VIEW_SIMPLE_EXERCISE_LIST_ITEM = R.layout.view_simple_exercise_list_item;
    public static final int VIEW_UPDATE_DIALOG = R.layout.view_update_dialog;
    /**
     * buttonPanel reads view_update_dialog and so equals VIEW_UPDATE_DIALOG; with one exception,
     * the lower-case and camelCase members from here on are second names for layouts already
     * listed in upper case.
     */
    public static final int buttonPanel = R.layout.view_update_dialog;
    public static final int card_preview = R.layout.layout_today_exercise;
    public static final int compose_screen = R.layout.activity_collectivity_password;
    public static final int dialog_actions = R.layout.activity_unlock_exercises;
    /**
     * dialog_buttons, fragmentLoginConsent and FRAGMENT_LOGIN_CONSENT all read
     * fragment_login_consent, so one layout has three names here.
     */
    public static final int dialog_buttons = R.layout.fragment_login_consent;
    /**
     * This divider reads layout_equalizer. ColorIds also declares a divider, from R.color; with
     * both classes statically imported, an unqualified divider is ambiguous and does not compile.
     */
    public static final int divider = R.layout.layout_equalizer;
    public static final int fragmentLoginConsent = R.layout.fragment_login_consent;
    /**
     * fragmentLoginInformation and single_button both equal FRAGMENT_LOGIN_INFORMATION, a second
     * layout with three names.
     */
    public static final int fragmentLoginInformation = R.layout.fragment_login_information;
    public static final int frame = R.layout.activity_build_info;
    public static final int guideline_frame = R.layout.layout_animated_background;
    public static final int guideline_tablet = R.layout.layout_today_bg;
    public static final int image_button = R.layout.layout_curved_toolbar;
    public static final int image_text = R.layout.message_view;
    public static final int itemCard = R.layout.view_news_item;
    public static final int item_exercise_label = R.layout.item_exercise_label;
    /**
     * listScreen and list_screen look alike yet hold different values: listScreen reads
     * activity_generic_content, while list_screen reads fragment_about.
     */
    public static final int listScreen = R.layout.activity_generic_content;
    public static final int list_screen = R.layout.fragment_about;
    public static final int mainContainer = R.layout.activity_main;
    public static final int more_screen = R.layout.fragment_more;
    public static final int onboarding = R.layout.activity_onboarding;
    public static final int player = R.layout.fragment_player;
    /**
     * playerControls reads view_simple_exercise_list_item, not fragment_player; player is the
     * member equal to FRAGMENT_PLAYER.
     */
    public static final int playerControls = R.layout.view_simple_exercise_list_item;
    /**
     * playerOverlay is the one member reading player_overlay; no upper-case constant shares its
     * value.
     */
    public static final int playerOverlay = R.layout.player_overlay;
    public static final int radio_settings = R.layout.fragment_subscribe_questionnaire;
    public static final int range_slider = R.layout.view_annotated_range_slider;
    public static final int recyclerScreen = R.layout.activity_news_content;
    public static final int relative_list = R.layout.view_generic_content_item;
    /**
     * retry_button here reads activity_update, equal to ACTIVITY_UPDATE; ViewIds.retry_button,
     * from R.id, is a separate field from another table.
     */
    public static final int retry_button = R.layout.activity_update;
    public static final int settings = R.layout.activity_settings;
    public static final int single_button = R.layout.fragment_login_information;
    public static final int switch_row = R.layout.activity_reminders;
    public static final int title_icon = R.layout.page_onboarding_content;
    public static final int toolbarScreen = R.layout.activity_news_details_content;
    /**
     * two_buttons, the last alias, equals FRAGMENT_COLLECTIVITY_VOUCHER_INFORMATION_BOTTOM_SHEET.
     */
    public static final int two_buttons = R.layout.fragment_collectivity_voucher_information_bottom_sheet;

}
