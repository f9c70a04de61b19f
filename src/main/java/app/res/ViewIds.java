/*
 * Exposes view identifiers as static ints. One hundred sixty non-final lettered fields hold
 * integer literals in seven families named by suffix: a bare letter, 0, 1, and b, 0b, 1b, 2b after
 * the letter. The final named members each read an R.id field. A few are second names for an id
 * that another member already reads, so those pairs compare equal, while some names that only look
 * alike read different fields.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class ViewIds {

    /**
     * Declaration order cycles through viewA, viewA0, viewA1, viewB and so on, yet each family
     * rises with its letter; the bare family runs from 2131362028 at viewA to 2131362195 at viewZ.
     */
    public static int viewA = 2131362028;

    /**
     * The 0 family spans 2131362327 at viewA0 to 2131362385 at viewZ0, above every bare-letter
     * value.
     */
    public static int viewA0 = 2131362327;

    /**
     * The 1 family spans 2131362456 at viewA1 to 2131362583 at viewZ1, above every 0 value.
     */
    public static int viewA1 = 2131362456;

    public static int viewB = 2131362029;

    public static int viewB0 = 2131362328;

    public static int viewB1 = 2131362457;

    public static int viewC = 2131362030;

    public static int viewC0 = 2131362330;

    public static int viewC1 = 2131362471;

    public static int viewD = 2131362031;

    public static int viewD0 = 2131362355;

    public static int viewD1 = 2131362493;

    public static int viewE = 2131362032;

    public static int viewE0 = 2131362357;

    public static int viewE1 = 2131362503;

    public static int viewF = 2131362033;

    public static int viewF0 = 2131362364;

    public static int viewF1 = 2131362505;

    public static int viewG = 2131362034;

    public static int viewG0 = 2131362365;

    public static int viewG1 = 2131362506;

    public static int viewH = 2131362035;

    public static int viewH0 = 2131362366;

    public static int viewH1 = 2131362507;

    /**
     * viewA to viewH rise one at a time, and viewI is two above viewH.
     */
    public static int viewI = 2131362037;

    public static int viewI0 = 2131362367;

    public static int viewI1 = 2131362508;

    /**
     * viewJ is 54 above viewI, the widest step in the bare family.
     */
    public static int viewJ = 2131362091;

    public static int viewJ0 = 2131362368;

    public static int viewJ1 = 2131362509;

    /**
     * viewK is 33 above viewJ; after a step of 5 into viewL, viewL to viewS return to single
     * steps.
     */
    public static int viewK = 2131362124;

    public static int viewK0 = 2131362369;

    public static int viewK1 = 2131362510;

    public static int viewL = 2131362129;

    public static int viewL0 = 2131362370;

    public static int viewL1 = 2131362511;

    public static int viewM = 2131362130;

    public static int viewM0 = 2131362371;

    /**
     * In the 1 family viewM1 is four above viewL1, breaking the single steps that run from viewF1.
     */
    public static int viewM1 = 2131362515;

    public static int viewN = 2131362131;

    /**
     * viewN0 skips a number after viewM0; otherwise the 0 family moves in single steps from viewF0
     * to viewZ0.
     */
    public static int viewN0 = 2131362373;

    public static int viewN1 = 2131362516;

    public static int viewO = 2131362132;

    public static int viewO0 = 2131362374;

    public static int viewO1 = 2131362517;

    public static int viewP = 2131362133;

    public static int viewP0 = 2131362375;

    public static int viewP1 = 2131362518;

    public static int viewQ = 2131362134;

    public static int viewQ0 = 2131362376;

    public static int viewQ1 = 2131362519;

    public static int viewR = 2131362135;

    public static int viewR0 = 2131362377;

    /**
     * viewR1 is 36 above viewQ1, the widest step in the 1 family.
     */
    public static int viewR1 = 2131362555;

    public static int viewS = 2131362136;

    public static int viewS0 = 2131362378;

    public static int viewS1 = 2131362559;

    /**
     * viewT is 42 above viewS, the second-widest bare step.
     */
    public static int viewT = 2131362178;

    public static int viewT0 = 2131362379;

    /**
     * viewT1 jumps 18 above viewS1, after which viewT1 to viewZ1 rise by one each.
     */
    public static int viewT1 = 2131362577;

    public static int viewU = 2131362179;

    public static int viewU0 = 2131362380;

    public static int viewU1 = 2131362578;

    public static int viewV = 2131362180;

    public static int viewV0 = 2131362381;

    public static int viewV1 = 2131362579;

    /**
     * viewW is 11 above viewV; after a step of two into viewX, viewX to viewZ climb by one.
     */
    public static int viewW = 2131362191;

    public static int viewW0 = 2131362382;

    public static int viewW1 = 2131362580;

    public static int viewX = 2131362193;

    public static int viewX0 = 2131362383;

    public static int viewX1 = 2131362581;

    public static int viewY = 2131362194;

    public static int viewY0 = 2131362384;

    public static int viewY1 = 2131362582;

    public static int viewZ = 2131362195;

    public static int viewZ0 = 2131362385;

    public static int viewZ1 = 2131362583;

    /**
     * The b families start here and interleave the same way; viewAb to viewZb run from 2131361806
     * to 2131362027, all below viewA, and viewZb is exactly one less than viewA.
     */
    public static int viewAb = 2131361806;

    /**
     * viewA0b is one above viewZ and viewZ0b is one below viewA0, so the 0b family fills the span
     * between the bare and 0 families.
     */
    public static int viewA0b = 2131362196;

    /**
     * The 1b family, 2131362390 to 2131362455, sits between viewZ0 and viewA1, with viewZ1b one
     * below viewA1.
     */
    public static int viewA1b = 2131362390;

    /**
     * Only letters A to D have a 2b member; viewA2b to viewD2b, up to 2131362594, are the four
     * largest values in the class, starting one above viewZ1.
     */
    public static int viewA2b = 2131362584;

    public static int viewBb = 2131361807;

    public static int viewB0b = 2131362201;

    public static int viewB1b = 2131362393;

    public static int viewB2b = 2131362585;

    public static int viewCb = 2131361808;

    public static int viewC0b = 2131362204;

    public static int viewC1b = 2131362394;

    public static int viewC2b = 2131362587;

    public static int viewDb = 2131361810;

    public static int viewD0b = 2131362205;

    public static int viewD1b = 2131362395;

    public static int viewD2b = 2131362594;

    /**
     * viewEb is 56 above viewDb, the widest step in the b family; from letter E onward each letter
     * has three b-suffixed members instead of four.
     */
    public static int viewEb = 2131361866;

    public static int viewE0b = 2131362238;

    public static int viewE1b = 2131362396;

    public static int viewFb = 2131361908;

    public static int viewF0b = 2131362239;

    public static int viewF1b = 2131362397;

    public static int viewGb = 2131361914;

    public static int viewG0b = 2131362248;

    public static int viewG1b = 2131362399;

    public static int viewHb = 2131361915;

    public static int viewH0b = 2131362254;

    public static int viewH1b = 2131362400;

    public static int viewIb = 2131361916;

    /**
     * viewI0b is 42 above viewH0b, the widest step in the 0b family, after which the family climbs
     * by one to viewS0b.
     */
    public static int viewI0b = 2131362296;

    public static int viewI1b = 2131362401;

    public static int viewJb = 2131361917;

    public static int viewJ0b = 2131362297;

    public static int viewJ1b = 2131362404;

    public static int viewKb = 2131361918;

    public static int viewK0b = 2131362298;

    public static int viewK1b = 2131362405;

    public static int viewLb = 2131361919;

    public static int viewL0b = 2131362299;

    public static int viewL1b = 2131362406;

    public static int viewMb = 2131361920;

    public static int viewM0b = 2131362300;

    public static int viewM1b = 2131362407;

    public static int viewNb = 2131361921;

    public static int viewN0b = 2131362301;

    public static int viewN1b = 2131362408;

    public static int viewOb = 2131361922;

    public static int viewO0b = 2131362302;

    public static int viewO1b = 2131362409;

    public static int viewPb = 2131361924;

    public static int viewP0b = 2131362303;

    /**
     * viewP1b is 36 above viewO1b; from there the 1b family climbs by one each up to viewZ1b.
     */
    public static int viewP1b = 2131362445;

    public static int viewQb = 2131361929;

    public static int viewQ0b = 2131362304;

    public static int viewQ1b = 2131362446;

    public static int viewRb = 2131361953;

    public static int viewR0b = 2131362305;

    public static int viewR1b = 2131362447;

    public static int viewSb = 2131361954;

    public static int viewS0b = 2131362306;

    public static int viewS1b = 2131362448;

    public static int viewTb = 2131361958;

    public static int viewT0b = 2131362320;

    public static int viewT1b = 2131362449;

    public static int viewUb = 2131361984;

    public static int viewU0b = 2131362321;

    public static int viewU1b = 2131362450;

    public static int viewVb = 2131361998;

    public static int viewV0b = 2131362322;

    public static int viewV1b = 2131362451;

    public static int viewWb = 2131362023;

    public static int viewW0b = 2131362323;

    public static int viewW1b = 2131362452;

    public static int viewXb = 2131362024;

    public static int viewX0b = 2131362324;

    public static int viewX1b = 2131362453;

    public static int viewYb = 2131362025;

    public static int viewY0b = 2131362325;

    public static int viewY1b = 2131362454;

    public static int viewZb = 2131362027;

    public static int viewZ0b = 2131362326;

    /**
     * viewZ1b closes the lettered fields. Sorted, every lettered value rises strictly along the
     * chain b, bare, 0b, 0, 1b, 1, 2b, so no two lettered fields hold the same number.
     */
    public static int viewZ1b = 2131362455;

    // Named members that callers read, as references to R.
    public static final int action = R.id.action;
    /**
     * ViewIds.badge reads R.id.badge and DrawableIds.badge reads R.drawable.badge; with both
     * classes statically imported, an unqualified badge is ambiguous and does not compile.
     */
    public static final int badge = R.id.badge;
    public static final int bottomCoordinator = R.id.bottomCoordinator;
    public static final int bottom_compose = R.id.bottom_compose;
    public static final int bubble1 = R.id.bubble1;
    public static final int bubble2 = R.id.bubble2;
    public static final int bubble3 = R.id.bubble3;
    public static final int captionText = R.id.captionText;
    /**
     * The seven card_ members are second names for exercise ids listed below: card_body_text
     * equals exerciseDuration, card_content_layout equals exercise, card_first_image equals
     * exercisePlay and card_header_text equals exerciseTitle, so each pair compares equal.
     */
    public static final int card_body_text = R.id.exerciseDuration;
    public static final int card_content_layout = R.id.exercise;
    public static final int card_first_image = R.id.exercisePlay;
    /**
     * card_second_image, card_third_image and card_fourth_image read exercisePositionLie,
     * exercisePositionSit and exercisePositionStand in that order, so each equals the matching
     * exercisePosition member.
     */
    public static final int card_fourth_image = R.id.exercisePositionStand;
    public static final int card_header_text = R.id.exerciseTitle;
    public static final int card_second_image = R.id.exercisePositionLie;
    public static final int card_third_image = R.id.exercisePositionSit;
    public static final int closeButton = R.id.closeButton;
    public static final int compose_view = R.id.compose_view;
    public static final int confirmButton = R.id.confirmButton;
    public static final int dialog_action_button = R.id.dialog_action_button;
    public static final int dialog_card = R.id.dialog_card;
    public static final int dialog_message = R.id.dialog_message;
    public static final int dialog_title = R.id.dialog_title;
    /**
     * The four dialog_toggle members read four separate R.id fields; alphabetical order places
     * four before one, so list position does not match the number in the name.
     */
    public static final int dialog_toggle_four = R.id.dialog_toggle_four;
    public static final int dialog_toggle_one = R.id.dialog_toggle_one;
    public static final int dialog_toggle_three = R.id.dialog_toggle_three;
    public static final int dialog_toggle_two = R.id.dialog_toggle_two;
    public static final int dialog_toolbar = R.id.dialog_toolbar;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int dividerMiddle = R.id.dividerMiddle;
    public static final int dividerTop = R.id.dividerTop;
    /**
     * editor_compose_bottom, editor_compose_footer and editor_compose_top are three distinct ids,
     * not aliases of bottom_compose and top_compose.
     */
    public static final int editor_compose_bottom = R.id.editor_compose_bottom;
    public static final int editor_compose_footer = R.id.editor_compose_footer;
    public static final int editor_compose_top = R.id.editor_compose_top;
    public static final int editor_linear_root = R.id.editor_linear_root;
    public static final int editor_scroll_view = R.id.editor_scroll_view;
    public static final int editor_title_text = R.id.editor_title_text;
    /**
     * The exercise members read the R.id fields of the same names and so share values with the
     * card_ members above.
     */
    public static final int exercise = R.id.exercise;
    public static final int exerciseDuration = R.id.exerciseDuration;
    public static final int exercisePlay = R.id.exercisePlay;
    public static final int exercisePositionLie = R.id.exercisePositionLie;
    public static final int exercisePositionSit = R.id.exercisePositionSit;
    public static final int exercisePositionStand = R.id.exercisePositionStand;
    public static final int exerciseTitle = R.id.exerciseTitle;
    public static final int extraImage = R.id.extraImage;
    public static final int favoriteEmptyView = R.id.favoriteEmptyView;
    public static final int favoritesRecyclerView = R.id.favoritesRecyclerView;
    public static final int footer = R.id.footer;
    /**
     * fragmentContainer is the only member reading R.id.bottomNavigation, so its name and its R
     * field differ.
     */
    public static final int fragmentContainer = R.id.bottomNavigation;
    /**
     * The ten guide members pair Start and End for Two, Four and Six, and Top and Bottom for One
     * and Three, each reading its own R.id field.
     */
    public static final int guideBottomOne = R.id.guideBottomOne;
    public static final int guideBottomThree = R.id.guideBottomThree;
    public static final int guideEndFour = R.id.guideEndFour;
    public static final int guideEndSix = R.id.guideEndSix;
    public static final int guideEndTwo = R.id.guideEndTwo;
    public static final int guideStartFour = R.id.guideStartFour;
    public static final int guideStartSix = R.id.guideStartSix;
    public static final int guideStartTwo = R.id.guideStartTwo;
    public static final int guideTopOne = R.id.guideTopOne;
    public static final int guideTopThree = R.id.guideTopThree;
    public static final int header = R.id.header;
    public static final int icon = R.id.icon;
    public static final int imageFive = R.id.imageFive;
    public static final int imageFour = R.id.imageFour;
    public static final int imageOne = R.id.imageOne;
    public static final int imageSix = R.id.imageSix;
    public static final int imageThree = R.id.imageThree;
    public static final int imageTwo = R.id.imageTwo;
    public static final int image_title_icon = R.id.image_title_icon;
    public static final int image_title_label = R.id.image_title_label;
    public static final int itemSubtitle = R.id.itemSubtitle;
    public static final int itemTitle = R.id.itemTitle;
    /**
     * landingDestination is the only member reading R.id.startFragment; like fragmentContainer,
     * its name differs from its R field.
     */
    public static final int landingDestination = R.id.startFragment;
    public static final int leave = R.id.leave;
    public static final int list = R.id.list;
    public static final int listComposeView = R.id.listComposeView;
    /**
     * listContainer and list_container look alike but read different R.id fields, and the same
     * holds for primaryButton and primary_button and for secondaryButton and secondary_button.
     */
    public static final int listContainer = R.id.listContainer;
    public static final int listScroll = R.id.listScroll;
    public static final int listTitle = R.id.listTitle;
    public static final int list_container = R.id.list_container;
    public static final int list_empty_text = R.id.list_empty_text;
    public static final int list_header_text = R.id.list_header_text;
    public static final int list_recycler_view = R.id.list_recycler_view;
    public static final int lottieAnimation = R.id.lottieAnimation;
    public static final int lotus = R.id.lotus;
    public static final int lotusShadow = R.id.lotusShadow;
    public static final int navigation = R.id.navigation;
    public static final int negative_button = R.id.negative_button;
    public static final int nextButton = R.id.nextButton;
    public static final int onButtonClick = R.id.onButtonClick;
    public static final int onboarding_dots = R.id.onboarding_dots;
    public static final int onboarding_first_compose = R.id.onboarding_first_compose;
    public static final int onboarding_first_image = R.id.onboarding_first_image;
    public static final int onboarding_pager = R.id.onboarding_pager;
    public static final int onboarding_second_compose = R.id.onboarding_second_compose;
    public static final int onboarding_second_image = R.id.onboarding_second_image;
    public static final int optionFive = R.id.optionFive;
    public static final int optionFour = R.id.optionFour;
    public static final int optionGroup = R.id.optionGroup;
    public static final int optionOne = R.id.optionOne;
    public static final int optionThree = R.id.optionThree;
    public static final int optionTwo = R.id.optionTwo;
    public static final int overlayFrame = R.id.overlayFrame;
    public static final int overlayImage = R.id.overlayImage;
    public static final int overlayLayout = R.id.overlayLayout;
    public static final int overlayText = R.id.overlayText;
    public static final int panelEndImage = R.id.panelEndImage;
    public static final int panelImage = R.id.panelImage;
    public static final int panelLayout = R.id.panelLayout;
    public static final int panelText = R.id.panelText;
    public static final int playButton = R.id.playButton;
    public static final int playerContainer = R.id.playerContainer;
    public static final int playerEndText = R.id.playerEndText;
    public static final int playerImage = R.id.playerImage;
    public static final int playerStartImage = R.id.playerStartImage;
    public static final int playerSubtitle = R.id.playerSubtitle;
    public static final int playerText = R.id.playerText;
    public static final int playerTitle = R.id.playerTitle;
    public static final int positive_button = R.id.positive_button;
    public static final int previousButton = R.id.previousButton;
    public static final int primaryButton = R.id.primaryButton;
    public static final int primaryComposeView = R.id.primaryComposeView;
    public static final int primary_button = R.id.primary_button;
    public static final int questionnaireContainer = R.id.questionnaireContainer;
    /**
     * rangeSlider, rangeSliderMaxLabel and rangeSliderMinLabel also have second names further
     * down: slider_range, slider_max_text and slider_min_text.
     */
    public static final int rangeSlider = R.id.rangeSlider;
    public static final int rangeSliderMaxLabel = R.id.rangeSliderMaxLabel;
    public static final int rangeSliderMinLabel = R.id.rangeSliderMinLabel;
    public static final int recyclerComposeView = R.id.recyclerComposeView;
    public static final int recyclerList = R.id.recyclerList;
    public static final int relative_linear_content = R.id.relative_linear_content;
    public static final int relative_title_text = R.id.relative_title_text;
    public static final int repeatButton = R.id.repeatButton;
    /**
     * retry_button here is a view id from R.id; LayoutIds.retry_button is a separate field reading
     * R.layout.activity_update.
     */
    public static final int retry_button = R.id.retry_button;
    public static final int retry_subtitle = R.id.retry_subtitle;
    public static final int retry_title = R.id.retry_title;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int secondaryComposeView = R.id.secondaryComposeView;
    public static final int secondary_button = R.id.secondary_button;
    public static final int seekBar = R.id.seekBar;
    public static final int seekEndText = R.id.seekEndText;
    public static final int seekImage = R.id.seekImage;
    public static final int seekStartText = R.id.seekStartText;
    /**
     * The thirteen settings_ members each read the R.id field of the same name; none is an alias.
     */
    public static final int settings_action_row = R.id.settings_action_row;
    public static final int settings_avatar = R.id.settings_avatar;
    public static final int settings_back_button = R.id.settings_back_button;
    public static final int settings_bottom_divider = R.id.settings_bottom_divider;
    public static final int settings_compose_view = R.id.settings_compose_view;
    public static final int settings_footer_label = R.id.settings_footer_label;
    public static final int settings_label_a = R.id.settings_label_a;
    public static final int settings_name_label = R.id.settings_name_label;
    public static final int settings_separator = R.id.settings_separator;
    public static final int settings_switch_a = R.id.settings_switch_a;
    public static final int settings_switch_b = R.id.settings_switch_b;
    public static final int settings_switch_c = R.id.settings_switch_c;
    public static final int settings_top_divider = R.id.settings_top_divider;
    public static final int shuffleButton = R.id.shuffleButton;
    /**
     * slider reads its own R.id.slider and is not by construction equal to slider_range, which
     * aliases rangeSlider.
     */
    public static final int slider = R.id.slider;
    public static final int sliderEndImage = R.id.sliderEndImage;
    public static final int sliderStartImage = R.id.sliderStartImage;
    /**
     * slider_max_text, slider_min_text and slider_range repeat rangeSliderMaxLabel,
     * rangeSliderMinLabel and rangeSlider, so each pair compares equal.
     */
    public static final int slider_max_text = R.id.rangeSliderMaxLabel;
    public static final int slider_min_text = R.id.rangeSliderMinLabel;
    public static final int slider_range = R.id.rangeSlider;
    public static final int summaryText = R.id.summaryText;
    /**
     * The seven switch_row_ members read the R.id fields of the same names; LayoutIds.switch_row,
     * from R.layout, is a separate field.
     */
    public static final int switch_row_container = R.id.switch_row_container;
    public static final int switch_row_description = R.id.switch_row_description;
    public static final int switch_row_divider = R.id.switch_row_divider;
    public static final int switch_row_icon = R.id.switch_row_icon;
    public static final int switch_row_subtitle = R.id.switch_row_subtitle;
    public static final int switch_row_title = R.id.switch_row_title;
    public static final int switch_row_toggle = R.id.switch_row_toggle;
    public static final int titleText = R.id.titleText;
    public static final int todayActiveProgramProgress = R.id.todayActiveProgramProgress;
    public static final int todayActiveProgramTitle = R.id.todayActiveProgramTitle;
    public static final int todayExercise = R.id.todayExercise;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarContainer = R.id.toolbarContainer;
    public static final int toolbarScroll = R.id.toolbarScroll;
    public static final int toolbarSubtitle = R.id.toolbarSubtitle;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int topCoordinator = R.id.topCoordinator;
    public static final int top_compose = R.id.top_compose;
    /**
     * The triple_ members close the list and, like every named member here, are final, so their
     * values cannot be reassigned.
     */
    public static final int triple_image = R.id.triple_image;
    public static final int triple_subtitle_text = R.id.triple_subtitle_text;
    public static final int triple_title_text = R.id.triple_title_text;

}
