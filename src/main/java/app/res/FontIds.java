package app.res;

/**
 * Values rise by one except between fontE and fontF, where they jump by two.
 */
public final class FontIds {

    public static int fontA = 2131296256;
    public static int fontB = 2131296257;
    public static int fontC = 2131296258;
    public static int fontD = 2131296259;
    public static int fontE = 2131296260;
    public static int fontF = 2131296262;

}
