// Stand-in for an outside image-filter library's colour-matrix presets (written from the app's caller, entity/FilterModel).
package f.h.a.f;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PresetFilter extends BaseFilter {
    /** A 怀旧 sepia, B 奶蓝 milky blue, C 加州 warm, D 旺角 high-contrast cool, E 水雾 faded. */
    public enum Preset { A, B, C, D, E }

    private final Preset preset;

    public PresetFilter(Preset preset) { this.preset = preset; }

    private ColorMatrix matrix() {
        switch (preset) {
            case A: return new ColorMatrix(new float[]{
                    0.393f, 0.769f, 0.189f, 0, 0,
                    0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0,
                    0, 0, 0, 1, 0});
            case B: return new ColorMatrix(new float[]{
                    0.85f, 0, 0, 0, 20,
                    0, 0.92f, 0, 0, 30,
                    0, 0, 1.0f, 0, 50,
                    0, 0, 0, 1, 0});
            case C: return new ColorMatrix(new float[]{
                    1.15f, 0, 0, 0, 15,
                    0, 1.05f, 0, 0, 5,
                    0, 0, 0.85f, 0, -10,
                    0, 0, 0, 1, 0});
            case D: return new ColorMatrix(new float[]{
                    1.3f, 0, 0, 0, -50,
                    0, 1.35f, 0, 0, -40,
                    0, 0, 1.5f, 0, -25,
                    0, 0, 0, 1, 0});
            default: return new ColorMatrix(new float[]{
                    0.6f, 0, 0, 0, 90,
                    0, 0.6f, 0, 0, 92,
                    0, 0, 0.6f, 0, 98,
                    0, 0, 0, 1, 0});
        }
    }

    @Override
    public Bitmap apply(Bitmap src) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix()));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
