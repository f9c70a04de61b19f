package app.res;

/**
 * Values rise in declaration order; every field can still be reassigned at runtime.
 */
public final class DimenIds {

    public static int dimenA = 2131165267;
    public static int dimenB = 2131166059;
    public static int dimenC = 2131166063;
    public static int dimenD = 2131166066;
    public static int dimenE = 2131166070;
    public static int dimenF = 2131166076;
    public static int dimenG = 2131166079;

}
