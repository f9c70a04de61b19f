/*
 * Exposes font identifiers: six mutable lettered ints set to literals and six final upper-case
 * constants, each read from a different R.font field.
 */
package app.res;

import nl.talrero.mindfulness.R;

public final class FontIds {

    /**
     * fontA to fontE rise by exactly one each; fontF then skips a number and is two above fontE.
     */
    public static int fontA = 2131296256;
    public static int fontB = 2131296257;
    public static int fontC = 2131296258;
    public static int fontD = 2131296259;
    public static int fontE = 2131296260;
    public static int fontF = 2131296262;

    public static final int PRIMARY_FONT_REGULAR = R.font.primary_font_regular;
    public static final int PRIMARY_FONT_NORMAL = R.font.primary_font_normal;
    public static final int PRIMARY_FONT_SEMIBOLD = R.font.primary_font_semibold;
    public static final int PRIMARY_FONT_BOLD = R.font.primary_font_bold;
    public static final int SECONDARY_FONT_REGULAR = R.font.secondary_font_regular;
    public static final int SECONDARY_FONT_BOLD = R.font.secondary_font_bold;
}
