/*
 * Exposes drawable identifiers as static ints under two schemes. Forty-nine lettered fields, an A
 * series of 23 and a B series of 26, are non-final and set to integer literals, so they keep these
 * numbers whatever R holds and any code may overwrite them. The final named members each read one
 * R.drawable field, and no two of them read the same one.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class DrawableIds {

    /**
     * Across drawableA1 to drawableA23 the values rise strictly with the index, though not in unit
     * steps: drawableA3 to drawableA4 jumps by 18 and drawableA16 to drawableA17 by 5.
     */
    public static int drawableA1 = 2131231050;
    public static int drawableA2 = 2131231054;
    public static int drawableA3 = 2131231055;
    public static int drawableA4 = 2131231073;
    public static int drawableA5 = 2131231074;
    public static int drawableA6 = 2131231075;
    public static int drawableA7 = 2131231076;
    public static int drawableA8 = 2131231077;
    public static int drawableA9 = 2131231082;
    public static int drawableA10 = 2131231083;
    public static int drawableA11 = 2131231084;
    public static int drawableA12 = 2131231085;
    public static int drawableA13 = 2131231086;
    public static int drawableA14 = 2131231087;
    public static int drawableA15 = 2131231088;
    public static int drawableA16 = 2131231090;
    public static int drawableA17 = 2131231095;
    public static int drawableA18 = 2131231100;
    public static int drawableA19 = 2131231118;
    public static int drawableA20 = 2131231124;
    public static int drawableA21 = 2131231136;
    public static int drawableA22 = 2131231137;
    /**
     * drawableA23 stands apart from its series: it is 110 above drawableA22, while no other
     * neighbouring pair in the A series differs by more than 18.
     */
    public static int drawableA23 = 2131231247;
    /**
     * The B series also rises with its index and lies wholly below the A series; its top value,
     * drawableB26, is 2 less than drawableA1.
     */
    public static int drawableB1 = 2131230846;
    public static int drawableB2 = 2131230847;
    public static int drawableB3 = 2131230848;
    /**
     * The step from drawableB3 to drawableB4 is 144, the widest between neighbours in either
     * series; from drawableB4 on, the values stay within 56 of one another.
     */
    public static int drawableB4 = 2131230992;
    public static int drawableB5 = 2131231001;
    public static int drawableB6 = 2131231002;
    public static int drawableB7 = 2131231003;
    public static int drawableB8 = 2131231004;
    public static int drawableB9 = 2131231005;
    public static int drawableB10 = 2131231006;
    public static int drawableB11 = 2131231017;
    public static int drawableB12 = 2131231018;
    public static int drawableB13 = 2131231019;
    public static int drawableB14 = 2131231021;
    public static int drawableB15 = 2131231022;
    public static int drawableB16 = 2131231023;
    public static int drawableB17 = 2131231024;
    public static int drawableB18 = 2131231025;
    public static int drawableB19 = 2131231026;
    public static int drawableB20 = 2131231027;
    public static int drawableB21 = 2131231033;
    public static int drawableB22 = 2131231034;
    public static int drawableB23 = 2131231035;
    public static int drawableB24 = 2131231036;
    public static int drawableB25 = 2131231040;
    public static int drawableB26 = 2131231048;

    // Named members that callers read, as references to R.
    public static final int addToCollection = R.drawable.add_to_collection;
    public static final int back = R.drawable.back;
    public static final int badge = R.drawable.badge;
    public static final int check = R.drawable.check;
    /**
     * Some members keep the snake_case spelling of the R field they read (check_stroked_round, the
     * four ic_ members, icon_warning_triangle), while the rest use camelCase, such as clearIcon
     * for clear_icon; the member name alone does not tell which spelling R uses.
     */
    public static final int check_stroked_round = R.drawable.check_stroked_round;
    public static final int clear = R.drawable.clear;
    public static final int clearIcon = R.drawable.clear_icon;
    public static final int collectIcon = R.drawable.collect_icon;
    /**
     * collected, notCollected and inCollection read three separate R.drawable fields rather than
     * sharing one.
     */
    public static final int collected = R.drawable.collected;
    public static final int collectionItemIcon = R.drawable.collection_item_icon;
    public static final int containerBackground = R.drawable.container_background;
    public static final int deleteIcon = R.drawable.delete_icon;
    public static final int emptyStateImage = R.drawable.empty_state_image;
    public static final int errorSnackbarIcon = R.drawable.error_snackbar_icon;
    public static final int exerciseBackground = R.drawable.exercise_background;
    public static final int firstTitleIcon = R.drawable.first_title_icon;
    public static final int fourthTitleIcon = R.drawable.fourth_title_icon;
    public static final int ic_pause = R.drawable.ic_pause;
    public static final int ic_play = R.drawable.ic_play;
    public static final int ic_replay = R.drawable.ic_replay;
    public static final int ic_rewind = R.drawable.ic_rewind;
    public static final int iconCollections = R.drawable.icon_collections;
    public static final int iconExercise = R.drawable.icon_exercise;
    public static final int iconMore = R.drawable.icon_more;
    public static final int iconPrograms = R.drawable.icon_programs;
    public static final int iconStart = R.drawable.icon_start;
    public static final int icon_warning_triangle = R.drawable.icon_warning_triangle;
    public static final int idleIcon = R.drawable.idle_icon;
    public static final int inCollection = R.drawable.in_collection;
    public static final int info = R.drawable.info;
    public static final int leadingIcon = R.drawable.leading_icon;
    public static final int normalSnackbarIcon = R.drawable.normal_snackbar_icon;
    public static final int notCollected = R.drawable.not_collected;
    public static final int notificationLargeIcon = R.drawable.notification_large_icon;
    public static final int notificationSmallIcon = R.drawable.notification_small_icon;
    public static final int playingIcon = R.drawable.playing_icon;
    public static final int registerButtonIcon = R.drawable.register_button_icon;
    public static final int secondTitleIcon = R.drawable.second_title_icon;
    /**
     * The four status members and the four ordinal title icons each read their own R.drawable
     * field; alphabetical order lists statusFourth before statusSecond, so position in the list
     * does not follow the ordinal.
     */
    public static final int statusFirst = R.drawable.status_first;
    public static final int statusFourth = R.drawable.status_fourth;
    public static final int statusSecond = R.drawable.status_second;
    public static final int statusThird = R.drawable.status_third;
    public static final int thirdTitleIcon = R.drawable.third_title_icon;

}
