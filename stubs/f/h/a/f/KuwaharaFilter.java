// Stand-in for an outside image-filter library's Kuwahara (watercolour) filter (written from the app's caller, entity/FilterModel).
package f.h.a.f;

import android.graphics.Bitmap;

/** Kuwahara smoothing: each pixel takes the mean colour of the least varied of its four quadrants. */
public class KuwaharaFilter extends BaseFilter {
    @Override
    public Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), out = new int[p.length];
        // Summed-area tables of r, g, b and luminance squared: each quadrant costs O(1).
        int W = w + 1;
        long[] sr = new long[W * (h + 1)], sg = new long[sr.length], sb = new long[sr.length], sl = new long[sr.length], sq = new long[sr.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = p[y * w + x], l = lum(c), i = (y + 1) * W + x + 1, u = y * W + x + 1, lf = (y + 1) * W + x, ul = y * W + x;
                sr[i] = ((c >> 16) & 0xff) + sr[u] + sr[lf] - sr[ul];
                sg[i] = ((c >> 8) & 0xff) + sg[u] + sg[lf] - sg[ul];
                sb[i] = (c & 0xff) + sb[u] + sb[lf] - sb[ul];
                sl[i] = l + sl[u] + sl[lf] - sl[ul];
                sq[i] = (long) l * l + sq[u] + sq[lf] - sq[ul];
            }
        }
        int R = 3;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double best = Double.MAX_VALUE;
                int bc = p[y * w + x];
                for (int q = 0; q < 4; q++) {
                    int x0 = (q & 1) == 0 ? x - R : x, y0 = q < 2 ? y - R : y;
                    int x1 = Math.min(w - 1, x0 + R), y1 = Math.min(h - 1, y0 + R);
                    x0 = Math.max(0, x0); y0 = Math.max(0, y0);
                    long n = (long) (x1 - x0 + 1) * (y1 - y0 + 1);
                    double ml = sum(sl, W, x0, y0, x1, y1) / (double) n;
                    double var = sum(sq, W, x0, y0, x1, y1) / (double) n - ml * ml;
                    if (var < best) {
                        best = var;
                        bc = (p[y * w + x] & 0xff000000)
                                | (int) (sum(sr, W, x0, y0, x1, y1) / n) << 16
                                | (int) (sum(sg, W, x0, y0, x1, y1) / n) << 8
                                | (int) (sum(sb, W, x0, y0, x1, y1) / n);
                    }
                }
                out[y * w + x] = bc;
            }
        }
        return toBitmap(out, w, h);
    }

    private static long sum(long[] t, int W, int x0, int y0, int x1, int y1) {
        return t[(y1 + 1) * W + x1 + 1] - t[y0 * W + x1 + 1] - t[(y1 + 1) * W + x0] + t[y0 * W + x0];
    }
}
