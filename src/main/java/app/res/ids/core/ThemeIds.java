package app.res.ids.core;

// Resource id constant.
public final class ThemeIds {

    /**
     * A compile-time constant, so callers inline its value; changing it requires recompiling them.
     */
    public static final int primaryTheme = 2130903215;
}
