package com.elneto.vnoad.vnoaqrwr.activity;

/** Blurs the picture with a box blur of the radius on the slider. */
public class PsBlurActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsBlurActivity.class);

    @Override
    protected void initTools() {
        addSeekBar(25, radius -> {
            int w = source.getWidth(), h = source.getHeight();
            return bitmap(blurRows(blurRows(pixels(source), w, h, radius), h, w, radius), w, h);
        });
    }

    /** Averages each pixel with r neighbours on either side of its row, written out transposed. */
    private static int[] blurRows(int[] in, int w, int h, int r) {
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int shift = 0; shift < 32; shift += 8) {
                int sum = 0, n = 0;
                for (int x = 0; x < w + r; x++) {
                    if (x < w) {
                        sum += in[y * w + x] >>> shift & 0xff;
                        n++;
                    }
                    if (x > 2 * r) {
                        sum -= in[y * w + x - 2 * r - 1] >>> shift & 0xff;
                        n--;
                    }
                    if (x >= r) {
                        out[(x - r) * h + y] |= sum / n << shift;
                    }
                }
            }
        }
        return out;
    }
}
