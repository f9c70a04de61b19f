package app.res;

/**
 * Values rise in declaration order but not by one. For example, layoutK to layoutL jumps from
 * 2131558439 to 2131558470.
 */
public final class LayoutIds {

    public static int layoutA = 2131558428;
    public static int layoutB = 2131558429;
    public static int layoutC = 2131558431;
    public static int layoutD = 2131558432;
    public static int layoutE = 2131558433;
    public static int layoutF = 2131558434;
    public static int layoutG = 2131558435;
    public static int layoutH = 2131558436;
    public static int layoutI = 2131558437;
    public static int layoutJ = 2131558438;
    public static int layoutK = 2131558439;
    public static int layoutL = 2131558470;
    public static int layoutM = 2131558471;
    public static int layoutN = 2131558472;
    public static int layoutO = 2131558473;
    public static int layoutP = 2131558474;
    public static int layoutQ = 2131558476;
    public static int layoutR = 2131558477;
    public static int layoutS = 2131558480;
    public static int layoutT = 2131558482;
    public static int layoutU = 2131558483;
    public static int layoutV = 2131558484;
    public static int layoutW = 2131558486;
    public static int layoutX = 2131558487;
    /**
     * layoutY to layoutZ is the widest step in the class, 48.
     */
    public static int layoutY = 2131558507;
    public static int layoutZ = 2131558555;
    public static int layoutAa = 2131558563;
    public static int layoutAb = 2131558568;
    public static int layoutAc = 2131558569;
    public static int layoutAd = 2131558570;
    public static int layoutAe = 2131558571;
    public static int layoutAf = 2131558573;

}
