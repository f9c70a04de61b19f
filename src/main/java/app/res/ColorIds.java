/*
 * Provides colour identifiers as static int fields read by name, with no methods or lookup logic.
 * Eleven lettered fields, colorA to colorK, hold fixed integer literals in ascending order, while
 * each final named member takes its value from a field of R.color.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class ColorIds {

    /**
     * These lettered fields are not final, so they are not compile-time constants: they cannot
     * appear as switch case labels, and an assignment from any code changes the value every later
     * reader sees.
     */
    public static int colorA = 2131099678;
    public static int colorB = 2131099688;
    public static int colorC = 2131099704;
    public static int colorD = 2131099705;
    public static int colorE = 2131099764;
    public static int colorF = 2131100451;
    public static int colorG = 2131100462;
    public static int colorH = 2131100467;
    public static int colorI = 2131100468;
    public static int colorJ = 2131100470;
    public static int colorK = 2131100487;

    // Named members that callers read, as references to R.
    public static final int defaultColor = R.color.defaultColor;
    public static final int divider = R.color.divider;
    public static final int headlineText = R.color.headlineText;
    public static final int labelBackground = R.color.labelBackground;
    public static final int labelText = R.color.labelText;
    public static final int notificationColor = R.color.notificationColor;
    public static final int progressTint = R.color.progressTint;
    public static final int screenBackground = R.color.screenBackground;
    public static final int sectionTitleText = R.color.sectionTitleText;
    public static final int snackbarBackground = R.color.snackbarBackground;
    public static final int surface = R.color.surface;
    public static final int textPrimary = R.color.text_primary;
    public static final int textSecondary = R.color.text_secondary;
    public static final int textTertiary = R.color.textTertiary;

}
