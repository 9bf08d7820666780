/*
 * Groups four fixed int ids, consecutive from colorPrimary to colorBackground, for other code to
 * read.
 */
package app.res.ids.core;

// Resource id constants.
public final class ColorIds {

    public static final int colorPrimary = 2131034191;
    public static final int colorAccent = 2131034192;
    public static final int colorDivider = 2131034193;
    public static final int colorBackground = 2131034194;
}
