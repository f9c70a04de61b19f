package app.res;

import nl.talrero.mindfulness.R;

/**
 * The two values are consecutive, and both fields remain reassignable.
 */
public final class PluralsIds {

    public static int pluralsA = 2131886080;
    public static int pluralsB = 2131886081;

    // Named members that callers read, as references to R.
    public static final int exerciseCount = R.plurals.exerciseCount;

}
