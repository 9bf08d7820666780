// Stand-in for an outside image-filter library's emboss (relief) filter (written from the app's caller, entity/FilterModel).
package f.h.a.f;

import android.graphics.Bitmap;

public class CameoFilter extends BaseFilter {
    @Override
    public Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), out = new int[p.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int n = p[Math.max(0, y - 1) * w + Math.max(0, x - 1)];
                out[i] = grey(p[i] >>> 24, lum(p[i]) - lum(n) + 128);
            }
        }
        return toBitmap(out, w, h);
    }
}
