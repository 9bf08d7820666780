// Stand-in for an outside image-filter library's snow filter (written from the app's caller, entity/FilterModel).
package f.h.a.f;

import android.graphics.Bitmap;

import java.util.Random;

/** Sprinkles white flakes (small discs) over the picture; the same picture gets the same flakes. */
public class SnowFilter extends BaseFilter {
    @Override
    public Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        Random r = new Random(42);
        int flakes = Math.max(1, w * h / 400);
        for (int f = 0; f < flakes; f++) {
            int cx = r.nextInt(w), cy = r.nextInt(h), rad = r.nextInt(3);
            for (int y = cy - rad; y <= cy + rad; y++) {
                for (int x = cx - rad; x <= cx + rad; x++) {
                    if (x < 0 || y < 0 || x >= w || y >= h) continue;
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= rad * rad) p[y * w + x] = 0xffffffff;
                }
            }
        }
        return toBitmap(p, w, h);
    }
}
