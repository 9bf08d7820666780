// Stand-in for an outside media-picker library's request parameter (written from the app's callers: EditFragment, BqbFragment).
package com.doris.media.picker.model;

public class MediaPickerParameter {
    private int requestCode;
    private int max = 1;

    /** Asks for pictures. */
    public MediaPickerParameter image() { return this; }

    /** The number that comes back in the result. */
    public MediaPickerParameter requestCode(int code) { requestCode = code; return this; }

    /** How many pictures may be picked (at least 1). */
    public MediaPickerParameter max(int n) { max = Math.max(1, n); return this; }

    public int getRequestCode() { return requestCode; }

    public int getMax() { return max; }
}
