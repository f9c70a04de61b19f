/*
 * Exposes dimension identifiers as static ints: seven mutable lettered fields with integer
 * literals, and final named members taken from R.dimen.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class DimenIds {

    /**
     * dimenA lies 792 below dimenB; dimenB to dimenG then rise in small steps of 3 to 6.
     */
    public static int dimenA = 2131165267;
    public static int dimenB = 2131166059;
    public static int dimenC = 2131166063;
    public static int dimenD = 2131166066;
    public static int dimenE = 2131166070;
    public static int dimenF = 2131166076;
    public static int dimenG = 2131166079;

    // Named members that callers read, as references to R.
    public static final int bottomSpacing = R.dimen.bottomSpacing;
    public static final int cardCorner = R.dimen.cardCorner;
    public static final int labelCorner = R.dimen.labelCorner;
    public static final int labelCornerRadius = R.dimen.labelCornerRadius;
    public static final int progressMarginEnd = R.dimen.progressMarginEnd;
    public static final int progressSize = R.dimen.progressSize;

}
