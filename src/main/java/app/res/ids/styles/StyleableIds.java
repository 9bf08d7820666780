/*
 * Pairs two int arrays with named index constants so callers pick slots by name, not bare numbers.
 */
package app.res.ids.styles;

// Attribute id arrays and the indices into them.
public final class StyleableIds {

    // Indices into attributeIds.
    public static final int indexZero = 0;
    public static final int indexOne = 1;

    // Indices into styleableAttrs.
    public static final int attrStart = 0;
    public static final int attrEnd = 1;
    public static final int attrSize = 2;
    public static final int attrPadding = 3;
    public static final int attrMargin = 4;
    public static final int attrGravity = 5;
    /**
     * attrWeight, 6, is the last valid slot of the seven-entry styleableAttrs.
     */
    public static final int attrWeight = 6;

    public static final int[] attributeIds = new int[] { 2130903521, 2130904269 };
    /**
     * Entry order must match the attr constants; reordering shifts what each constant reads.
     */
    public static final int[] styleableAttrs = new int[] {
        16842931,
        2130903530,
        2130903531,
        2130903532,
        2130903577,
        2130903586,
        2130903587,
    };
}
