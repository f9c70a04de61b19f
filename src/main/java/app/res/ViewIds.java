package app.res;

/**
 * Fields are declared letter by letter, one per series, so neighbouring lines belong to different
 * numeric runs. Each series rises with its letter, and no two series overlap, so all values in
 * this class are distinct.
 */
public final class ViewIds {

    /**
     * The plain series runs from viewA (2131362028) to viewZ (2131362195). Its upper end sits one
     * below viewA0b (2131362196).
     */
    public static int viewA = 2131362028;

    /**
     * The 0 series runs from viewA0 (2131362327) to viewZ0 (2131362385). It starts one above
     * viewZ0b (2131362326).
     */
    public static int viewA0 = 2131362327;

    /**
     * The 1 series runs from viewA1 (2131362456) to viewZ1 (2131362583). It starts one above
     * viewZ1b (2131362455) and ends one below viewA2b (2131362584).
     */
    public static int viewA1 = 2131362456;

    public static int viewB = 2131362029;

    public static int viewB0 = 2131362328;

    public static int viewB1 = 2131362457;

    public static int viewC = 2131362030;

    public static int viewC0 = 2131362330;

    public static int viewC1 = 2131362471;

    public static int viewD = 2131362031;

    public static int viewD0 = 2131362355;

    public static int viewD1 = 2131362493;

    public static int viewE = 2131362032;

    public static int viewE0 = 2131362357;

    public static int viewE1 = 2131362503;

    public static int viewF = 2131362033;

    public static int viewF0 = 2131362364;

    public static int viewF1 = 2131362505;

    public static int viewG = 2131362034;

    public static int viewG0 = 2131362365;

    public static int viewG1 = 2131362506;

    public static int viewH = 2131362035;

    public static int viewH0 = 2131362366;

    public static int viewH1 = 2131362507;

    /**
     * viewI is two above viewH, not one, so filling gaps by counting from viewA would give wrong
     * values.
     */
    public static int viewI = 2131362037;

    public static int viewI0 = 2131362367;

    public static int viewI1 = 2131362508;

    public static int viewJ = 2131362091;

    public static int viewJ0 = 2131362368;

    public static int viewJ1 = 2131362509;

    public static int viewK = 2131362124;

    public static int viewK0 = 2131362369;

    public static int viewK1 = 2131362510;

    public static int viewL = 2131362129;

    public static int viewL0 = 2131362370;

    public static int viewL1 = 2131362511;

    public static int viewM = 2131362130;

    public static int viewM0 = 2131362371;

    public static int viewM1 = 2131362515;

    public static int viewN = 2131362131;

    public static int viewN0 = 2131362373;

    public static int viewN1 = 2131362516;

    public static int viewO = 2131362132;

    public static int viewO0 = 2131362374;

    public static int viewO1 = 2131362517;

    public static int viewP = 2131362133;

    public static int viewP0 = 2131362375;

    public static int viewP1 = 2131362518;

    public static int viewQ = 2131362134;

    public static int viewQ0 = 2131362376;

    public static int viewQ1 = 2131362519;

    public static int viewR = 2131362135;

    public static int viewR0 = 2131362377;

    public static int viewR1 = 2131362555;

    public static int viewS = 2131362136;

    public static int viewS0 = 2131362378;

    public static int viewS1 = 2131362559;

    public static int viewT = 2131362178;

    public static int viewT0 = 2131362379;

    public static int viewT1 = 2131362577;

    public static int viewU = 2131362179;

    public static int viewU0 = 2131362380;

    public static int viewU1 = 2131362578;

    public static int viewV = 2131362180;

    public static int viewV0 = 2131362381;

    public static int viewV1 = 2131362579;

    public static int viewW = 2131362191;

    public static int viewW0 = 2131362382;

    public static int viewW1 = 2131362580;

    public static int viewX = 2131362193;

    public static int viewX0 = 2131362383;

    public static int viewX1 = 2131362581;

    public static int viewY = 2131362194;

    public static int viewY0 = 2131362384;

    public static int viewY1 = 2131362582;

    public static int viewZ = 2131362195;

    public static int viewZ0 = 2131362385;

    public static int viewZ1 = 2131362583;

    /**
     * The b series holds the lowest values in the class, from viewAb (2131361806) to viewZb
     * (2131362027). viewZb is one below viewA.
     */
    public static int viewAb = 2131361806;

    /**
     * The 0b series runs from 2131362196 to 2131362326, between the plain and 0 series.
     */
    public static int viewA0b = 2131362196;

    /**
     * The 1b series starts at 2131362390, leaving a gap of four above viewZ0 (2131362385).
     */
    public static int viewA1b = 2131362390;

    /**
     * Only the letters A to D have a 2b field. viewD2b (2131362594) is the largest value in the
     * class.
     */
    public static int viewA2b = 2131362584;

    public static int viewBb = 2131361807;

    public static int viewB0b = 2131362201;

    public static int viewB1b = 2131362393;

    public static int viewB2b = 2131362585;

    public static int viewCb = 2131361808;

    public static int viewC0b = 2131362204;

    public static int viewC1b = 2131362394;

    public static int viewC2b = 2131362587;

    public static int viewDb = 2131361810;

    public static int viewD0b = 2131362205;

    public static int viewD1b = 2131362395;

    public static int viewD2b = 2131362594;

    /**
     * From E onward, each letter has three b-suffixed fields, because no 2b field exists for it.
     */
    public static int viewEb = 2131361866;

    public static int viewE0b = 2131362238;

    public static int viewE1b = 2131362396;

    public static int viewFb = 2131361908;

    public static int viewF0b = 2131362239;

    public static int viewF1b = 2131362397;

    public static int viewGb = 2131361914;

    public static int viewG0b = 2131362248;

    public static int viewG1b = 2131362399;

    public static int viewHb = 2131361915;

    public static int viewH0b = 2131362254;

    public static int viewH1b = 2131362400;

    public static int viewIb = 2131361916;

    public static int viewI0b = 2131362296;

    public static int viewI1b = 2131362401;

    public static int viewJb = 2131361917;

    public static int viewJ0b = 2131362297;

    public static int viewJ1b = 2131362404;

    public static int viewKb = 2131361918;

    public static int viewK0b = 2131362298;

    public static int viewK1b = 2131362405;

    public static int viewLb = 2131361919;

    public static int viewL0b = 2131362299;

    public static int viewL1b = 2131362406;

    public static int viewMb = 2131361920;

    public static int viewM0b = 2131362300;

    public static int viewM1b = 2131362407;

    public static int viewNb = 2131361921;

    public static int viewN0b = 2131362301;

    public static int viewN1b = 2131362408;

    public static int viewOb = 2131361922;

    public static int viewO0b = 2131362302;

    public static int viewO1b = 2131362409;

    public static int viewPb = 2131361924;

    public static int viewP0b = 2131362303;

    public static int viewP1b = 2131362445;

    public static int viewQb = 2131361929;

    public static int viewQ0b = 2131362304;

    public static int viewQ1b = 2131362446;

    public static int viewRb = 2131361953;

    public static int viewR0b = 2131362305;

    public static int viewR1b = 2131362447;

    public static int viewSb = 2131361954;

    public static int viewS0b = 2131362306;

    public static int viewS1b = 2131362448;

    public static int viewTb = 2131361958;

    public static int viewT0b = 2131362320;

    public static int viewT1b = 2131362449;

    public static int viewUb = 2131361984;

    public static int viewU0b = 2131362321;

    public static int viewU1b = 2131362450;

    public static int viewVb = 2131361998;

    public static int viewV0b = 2131362322;

    public static int viewV1b = 2131362451;

    public static int viewWb = 2131362023;

    public static int viewW0b = 2131362323;

    public static int viewW1b = 2131362452;

    public static int viewXb = 2131362024;

    public static int viewX0b = 2131362324;

    public static int viewX1b = 2131362453;

    public static int viewYb = 2131362025;

    public static int viewY0b = 2131362325;

    public static int viewY1b = 2131362454;

    public static int viewZb = 2131362027;

    public static int viewZ0b = 2131362326;

    public static int viewZ1b = 2131362455;

}
