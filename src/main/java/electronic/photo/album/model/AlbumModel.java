/*
 * A LitePal row for one album, holding its folder name and its creation time as a preformatted
 * string.
 */
package electronic.photo.album.model;

import org.litepal.crud.LitePalSupport;

public class AlbumModel extends LitePalSupport {
    private String folderName;
    private String time;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
