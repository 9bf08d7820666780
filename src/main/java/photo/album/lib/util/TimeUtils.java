/*
 * Formats the current time to the minute, using the device's default locale and time zone.
 */
package photo.album.lib.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /** Now, as "yyyy-MM-dd HH:mm". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
