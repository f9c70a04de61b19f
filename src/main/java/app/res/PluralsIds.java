package app.res;

/**
 * The two values are consecutive, and both fields remain reassignable.
 */
public final class PluralsIds {

    public static int pluralsA = 2131886080;
    public static int pluralsB = 2131886081;

}
