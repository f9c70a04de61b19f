package app.res;

/**
 * stringB is two above stringA, not one, so neither value can be derived from the other.
 */
public final class StringIds {

    public static int stringA = 2131951618;
    public static int stringB = 2131951620;

}
