package app.res.ids.views;

// Resource id constant.
public final class ButtonIds {

    /**
     * Its value is copied into callers at compile time, so renumbering needs a rebuild.
     */
    public static final int buttonLabel = 2131034362;
}
