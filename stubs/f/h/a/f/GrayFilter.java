// Stand-in for an outside image-filter library's grey filter (written from the app's caller, entity/FilterModel).
package f.h.a.f;

import android.graphics.Bitmap;

public class GrayFilter extends BaseFilter {
    @Override
    public Bitmap apply(Bitmap src) {
        int[] p = pixels(src);
        for (int i = 0; i < p.length; i++) p[i] = grey(p[i] >>> 24, lum(p[i]));
        return toBitmap(p, src.getWidth(), src.getHeight());
    }
}
