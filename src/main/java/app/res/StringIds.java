/*
 * Exposes string identifiers as static ints: two non-final lettered fields set to integer
 * literals, and final named members that each read a distinct R.string field.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class StringIds {

    /**
     * stringA and stringB are two apart and stay at these literals whatever R.string holds, unless
     * code assigns them.
     */
    public static int stringA = 2131951618;
    public static int stringB = 2131951620;

    // Named members that callers read, as references to R.
    public static final int appUpdateRequiredMessage = R.string.appUpdateRequiredMessage;
    /**
     * The update-required strings come in matched pairs, appUpdateRequired and osUpdateRequired,
     * each with a title and a message.
     */
    public static final int appUpdateRequiredTitle = R.string.appUpdateRequiredTitle;
    public static final int errorSnackbarMessage = R.string.errorSnackbarMessage;
    public static final int labelCollections = R.string.labelCollections;
    public static final int labelExercise = R.string.labelExercise;
    public static final int labelMore = R.string.labelMore;
    public static final int labelPrograms = R.string.labelPrograms;
    public static final int labelStart = R.string.labelStart;
    public static final int newLabel = R.string.newLabel;
    public static final int normalSnackbarMessage = R.string.normalSnackbarMessage;
    public static final int osUpdateRequiredMessage = R.string.osUpdateRequiredMessage;
    public static final int osUpdateRequiredTitle = R.string.osUpdateRequiredTitle;
    public static final int programDetail = R.string.programDetail;
    /**
     * The recommendation members keep the snake_case R spelling as their own names, unlike the
     * camelCase names around them.
     */
    public static final int recommendation_description = R.string.recommendation_description;
    public static final int recommendation_no_thanks = R.string.recommendation_no_thanks;
    public static final int recommendation_play = R.string.recommendation_play;
    public static final int recommendation_title = R.string.recommendation_title;
    /**
     * The step members give a title and a description for each index from 1 to 6, twelve fields in
     * all, each reading the R.string field of the same name.
     */
    public static final int step1Description = R.string.step1Description;
    public static final int step1Title = R.string.step1Title;
    public static final int step2Description = R.string.step2Description;
    public static final int step2Title = R.string.step2Title;
    public static final int step3Description = R.string.step3Description;
    public static final int step3Title = R.string.step3Title;
    public static final int step4Description = R.string.step4Description;
    public static final int step4Title = R.string.step4Title;
    public static final int step5Description = R.string.step5Description;
    public static final int step5Title = R.string.step5Title;
    public static final int step6Description = R.string.step6Description;
    public static final int step6Title = R.string.step6Title;
    public static final int updateButton = R.string.updateButton;

}
