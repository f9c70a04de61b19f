package app.res;

public final class StyleableIds {

    /**
     * styleableB is 62 above styleableA.
     */
    public static int styleableA = 2132082994;
    public static int styleableB = 2132083056;

}
