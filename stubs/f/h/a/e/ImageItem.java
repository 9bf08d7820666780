// Stand-in for an outside image-picker library's picked-image item (written from the app's caller, adapter/PicAdapter).
package f.h.a.e;

public class ImageItem {
    private final String path;

    public ImageItem(String path) { this.path = path; }

    public String getPath() { return path; }
}
