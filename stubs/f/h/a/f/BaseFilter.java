// Stand-in for an outside image-filter library's filter base (written from the app's caller, entity/FilterModel).
package f.h.a.f;

import android.graphics.Bitmap;

public abstract class BaseFilter {
    /** Returns a new mutable ARGB_8888 bitmap with the filter applied; src is left untouched. */
    public abstract Bitmap apply(Bitmap src);

    static int[] pixels(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = new int[w * h];
        src.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    static Bitmap toBitmap(int[] p, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(p, 0, w, 0, 0, w, h);
        return out;
    }

    static int lum(int c) {
        return (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
    }

    static int grey(int a, int v) {
        v = Math.max(0, Math.min(255, v));
        return (a << 24) | (v << 16) | (v << 8) | v;
    }
}
