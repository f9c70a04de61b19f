/*
 * Exposes identifiers as static ints. The lettered fields are non-final integer literals in six
 * families told apart by suffix: a bare letter, a letter with 0, a letter with 1, and the same
 * three followed by b. Every named final member reads an R.string field, not a style resource, so
 * despite the class name those members hold string identifiers, each from a distinct R.string
 * field.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class StyleIds {

    /**
     * Source order interleaves the families (styleA, styleA0, styleA1, styleB and so on), but
     * sorted by value they form one rising chain: styleAb to styleZb, styleA to styleZ, styleA0b
     * to styleZ0b, styleA0 to styleZ0, styleA1b to styleZ1b, then styleA1 to styleY1. Each family
     * ends just below where the next begins; styleZb is 2132017230 and styleA is 2132017231.
     */
    public static int styleA = 2132017231;
    public static int styleA0 = 2132017385;
    public static int styleA1 = 2132017686;
    public static int styleB = 2132017232;
    public static int styleB0 = 2132017386;
    public static int styleB1 = 2132017687;
    public static int styleC = 2132017233;
    public static int styleC0 = 2132017387;
    public static int styleC1 = 2132017688;
    public static int styleD = 2132017234;
    public static int styleD0 = 2132017388;
    public static int styleD1 = 2132017689;
    public static int styleE = 2132017235;
    public static int styleE0 = 2132017389;
    public static int styleE1 = 2132017690;
    public static int styleF = 2132017236;
    public static int styleF0 = 2132017390;
    public static int styleF1 = 2132017691;
    public static int styleG = 2132017237;
    public static int styleG0 = 2132017391;
    public static int styleG1 = 2132017692;
    /**
     * The bare-letter family rises by one from styleA to styleG, then skips a number at styleH;
     * larger gaps follow, 9 from styleI to styleJ and 21 from styleM to styleN.
     */
    public static int styleH = 2132017239;
    public static int styleH0 = 2132017392;
    public static int styleH1 = 2132017693;
    public static int styleI = 2132017240;
    public static int styleI0 = 2132017393;
    public static int styleI1 = 2132017694;
    public static int styleJ = 2132017249;
    /**
     * styleJ0 is 11 above styleI0 and styleK0 is 23 above styleJ0, ending the run of single steps
     * from styleA0.
     */
    public static int styleJ0 = 2132017404;
    public static int styleJ1 = 2132017695;
    public static int styleK = 2132017250;
    public static int styleK0 = 2132017427;
    public static int styleK1 = 2132017696;
    public static int styleL = 2132017251;
    public static int styleL0 = 2132017436;
    public static int styleL1 = 2132017697;
    public static int styleM = 2132017252;
    public static int styleM0 = 2132017437;
    public static int styleM1 = 2132017698;
    public static int styleN = 2132017273;
    public static int styleN0 = 2132017438;
    public static int styleN1 = 2132017699;
    public static int styleO = 2132017274;
    public static int styleO0 = 2132017439;
    public static int styleO1 = 2132017700;
    public static int styleP = 2132017275;
    public static int styleP0 = 2132017440;
    public static int styleP1 = 2132017711;
    public static int styleQ = 2132017276;
    public static int styleQ0 = 2132017441;
    public static int styleQ1 = 2132017714;
    public static int styleR = 2132017277;
    public static int styleR0 = 2132017442;
    public static int styleR1 = 2132017715;
    public static int styleS = 2132017279;
    /**
     * The widest step in the 0 family is here: styleS0 is 107 above styleR0.
     */
    public static int styleS0 = 2132017549;
    public static int styleS1 = 2132017716;
    public static int styleT = 2132017280;
    public static int styleT0 = 2132017553;
    public static int styleT1 = 2132017717;
    public static int styleU = 2132017281;
    public static int styleU0 = 2132017554;
    public static int styleU1 = 2132017722;
    public static int styleV = 2132017282;
    /**
     * styleV0 jumps 65 above styleU0, after which styleW0 to styleZ0 stay within 5 of it.
     */
    public static int styleV0 = 2132017619;
    public static int styleV1 = 2132017724;
    public static int styleW = 2132017283;
    public static int styleW0 = 2132017620;
    public static int styleW1 = 2132017745;
    public static int styleX = 2132017284;
    public static int styleX0 = 2132017622;
    public static int styleX1 = 2132017746;
    public static int styleY = 2132017285;
    public static int styleY0 = 2132017623;
    /**
     * styleY1 closes the 1 family and, at 2132017749, holds the largest value in the class.
     */
    public static int styleY1 = 2132017749;
    public static int styleZ = 2132017290;
    /**
     * styleZ0 is the top of the 0 family; styleA1b, the start of the 1b family, is two above it.
     */
    public static int styleZ0 = 2132017624;
    /**
     * The b families start here and interleave the same way; styleAb, at 2132017181, is the
     * smallest value in the class, and the whole b family lies below styleA.
     */
    public static int styleAb = 2132017181;
    public static int styleA0b = 2132017291;
    public static int styleA1b = 2132017626;
    public static int styleBb = 2132017183;
    public static int styleB0b = 2132017295;
    public static int styleB1b = 2132017627;
    public static int styleCb = 2132017184;
    public static int styleC0b = 2132017296;
    public static int styleC1b = 2132017632;
    public static int styleDb = 2132017188;
    public static int styleD0b = 2132017297;
    public static int styleD1b = 2132017633;
    public static int styleEb = 2132017189;
    public static int styleE0b = 2132017298;
    public static int styleE1b = 2132017634;
    /**
     * From styleFb to styleZb the b family climbs 26 over 20 steps: a gap of 7 into styleGb, then
     * one apart each up to styleZb.
     */
    public static int styleFb = 2132017204;
    public static int styleF0b = 2132017299;
    public static int styleF1b = 2132017637;
    public static int styleGb = 2132017211;
    public static int styleG0b = 2132017300;
    public static int styleG1b = 2132017638;
    public static int styleHb = 2132017212;
    public static int styleH0b = 2132017301;
    public static int styleH1b = 2132017643;
    public static int styleIb = 2132017213;
    public static int styleI0b = 2132017302;
    public static int styleI1b = 2132017644;
    public static int styleJb = 2132017214;
    public static int styleJ0b = 2132017303;
    public static int styleJ1b = 2132017645;
    public static int styleKb = 2132017215;
    public static int styleK0b = 2132017304;
    public static int styleK1b = 2132017646;
    public static int styleLb = 2132017216;
    public static int styleL0b = 2132017306;
    public static int styleL1b = 2132017661;
    public static int styleMb = 2132017217;
    public static int styleM0b = 2132017307;
    public static int styleM1b = 2132017662;
    public static int styleNb = 2132017218;
    public static int styleN0b = 2132017308;
    public static int styleN1b = 2132017670;
    public static int styleOb = 2132017219;
    public static int styleO0b = 2132017310;
    public static int styleO1b = 2132017672;
    public static int stylePb = 2132017220;
    public static int styleP0b = 2132017311;
    public static int styleP1b = 2132017673;
    public static int styleQb = 2132017221;
    public static int styleQ0b = 2132017312;
    public static int styleQ1b = 2132017674;
    public static int styleRb = 2132017222;
    public static int styleR0b = 2132017315;
    public static int styleR1b = 2132017675;
    public static int styleSb = 2132017223;
    public static int styleS0b = 2132017316;
    public static int styleS1b = 2132017676;
    public static int styleTb = 2132017224;
    public static int styleT0b = 2132017317;
    public static int styleT1b = 2132017677;
    public static int styleUb = 2132017225;
    public static int styleU0b = 2132017318;
    public static int styleU1b = 2132017678;
    public static int styleVb = 2132017226;
    public static int styleV0b = 2132017319;
    public static int styleV1b = 2132017679;
    public static int styleWb = 2132017227;
    public static int styleW0b = 2132017321;
    public static int styleW1b = 2132017680;
    public static int styleXb = 2132017228;
    /**
     * styleX0b is 61 above styleW0b, the one wide gap in the 0b family, and styleZ0b ends that
     * family one below styleA0.
     */
    public static int styleX0b = 2132017382;
    public static int styleX1b = 2132017682;
    public static int styleYb = 2132017229;
    public static int styleY0b = 2132017383;
    public static int styleY1b = 2132017684;
    public static int styleZb = 2132017230;
    public static int styleZ0b = 2132017384;
    /**
     * styleZ1b is one below styleA1, the link in the chain between the 1b and 1 families.
     */
    public static int styleZ1b = 2132017685;

    // Named members that callers read, as references to R.
    public static final int AGREEMENT_BODY = R.string.AGREEMENT_BODY;
    /**
     * AGREEMENT, CONSENT and FEEDBACK each have four members, TITLE, BODY, POSITIVE and NEGATIVE,
     * giving three parallel sets that read separate R.string fields.
     */
    public static final int AGREEMENT_NEGATIVE = R.string.AGREEMENT_NEGATIVE;
    public static final int AGREEMENT_POSITIVE = R.string.AGREEMENT_POSITIVE;
    public static final int AGREEMENT_TITLE = R.string.AGREEMENT_TITLE;
    public static final int CONSENT_BODY = R.string.CONSENT_BODY;
    public static final int CONSENT_NEGATIVE = R.string.CONSENT_NEGATIVE;
    public static final int CONSENT_POSITIVE = R.string.CONSENT_POSITIVE;
    public static final int CONSENT_TITLE = R.string.CONSENT_TITLE;
    public static final int FEEDBACK_BODY = R.string.FEEDBACK_BODY;
    public static final int FEEDBACK_NEGATIVE = R.string.FEEDBACK_NEGATIVE;
    public static final int FEEDBACK_POSITIVE = R.string.FEEDBACK_POSITIVE;
    public static final int FEEDBACK_TITLE = R.string.FEEDBACK_TITLE;
    public static final int collectionsEmpty = R.string.collectionsEmpty;
    public static final int collectionsTitle = R.string.collectionsTitle;
    /**
     * confirmationConfirm, confirmationDismiss, confirmationText and confirmationTitle form one
     * set of four; dismissDialogConfirm and dismissDialogDismiss are a separate pair reading their
     * own fields.
     */
    public static final int confirmationConfirm = R.string.confirmationConfirm;
    public static final int confirmationDismiss = R.string.confirmationDismiss;
    public static final int confirmationText = R.string.confirmationText;
    public static final int confirmationTitle = R.string.confirmationTitle;
    public static final int default_collection_title = R.string.default_collection_title;
    public static final int deleteFilter = R.string.deleteFilter;
    public static final int dialogNegative = R.string.dialogNegative;
    /**
     * dialogPositive and dialogPositiveButton read two different R.string fields, so the longer
     * name is not an alias of the shorter.
     */
    public static final int dialogPositive = R.string.dialogPositive;
    public static final int dialogPositiveButton = R.string.dialogPositiveButton;
    public static final int dismissDialogConfirm = R.string.dismissDialogConfirm;
    public static final int dismissDialogDismiss = R.string.dismissDialogDismiss;
    public static final int duration_format = R.string.duration_format;
    public static final int emptyDescription = R.string.emptyDescription;
    public static final int emptyTitle = R.string.emptyTitle;
    public static final int exerciseLabel = R.string.exerciseLabel;
    /**
     * exerciseLabel and exercise_label also read two distinct R.string fields whose names differ
     * only in case style, and label and primaryLabel are separate again.
     */
    public static final int exercise_label = R.string.exercise_label;
    public static final int floatingPlayerProgress = R.string.floatingPlayerProgress;
    public static final int headerTitle = R.string.headerTitle;
    public static final int label = R.string.label;
    /**
     * The program titles come in locked and unlocked forms for Collectivity and Member, plus
     * publicProgramsTitle and programsTitle: six fields, none shared.
     */
    public static final int lockedCollectivityProgramsTitle = R.string.lockedCollectivityProgramsTitle;
    public static final int lockedMemberProgramsTitle = R.string.lockedMemberProgramsTitle;
    public static final int loginButton = R.string.loginButton;
    public static final int notMemberMessage = R.string.notMemberMessage;
    public static final int notMemberTitle = R.string.notMemberTitle;
    public static final int notificationChannelName = R.string.notificationChannelName;
    public static final int notificationContentText = R.string.notificationContentText;
    public static final int placeholder = R.string.placeholder;
    public static final int primaryLabel = R.string.primaryLabel;
    public static final int programsTitle = R.string.programsTitle;
    public static final int publicProgramsTitle = R.string.publicProgramsTitle;
    public static final int registerButton = R.string.registerButton;
    public static final int secondaryLabel = R.string.secondaryLabel;
    public static final int sendButton = R.string.sendButton;
    /**
     * sessionExpiredMessage and sessionExpiredTitle, like the shareExercise pair after them, pair
     * a text with a title.
     */
    public static final int sessionExpiredMessage = R.string.sessionExpiredMessage;
    public static final int sessionExpiredTitle = R.string.sessionExpiredTitle;
    public static final int shareExerciseText = R.string.shareExerciseText;
    public static final int shareExerciseTitle = R.string.shareExerciseTitle;
    public static final int showExerciseButton = R.string.showExerciseButton;
    public static final int showResults = R.string.showResults;
    public static final int signInHeader = R.string.signInHeader;
    public static final int unlockedCollectivityProgramsTitle = R.string.unlockedCollectivityProgramsTitle;
    public static final int unlockedMemberProgramsTitle = R.string.unlockedMemberProgramsTitle;
    /**
     * voucherButton ends the list; as with every named member here, its value comes from R.string
     * and, being final, cannot be reassigned.
     */
    public static final int voucherButton = R.string.voucherButton;

}
