package app.res;

import nl.talrero.mindfulness.R;

public final class StyleableIds {

    /**
     * styleableB is 62 above styleableA.
     */
    public static int styleableA = 2132082994;
    public static int styleableB = 2132083056;

    // Named members that callers read, as references to R.
    public static final int DIALOG_ATTRS = R.style.FeedbackDialogTheme;
    public static final int snackbarText = R.style.SnackbarText;

}
