// Stand-in for an outside media-picker library's result (written from the app's callers: HomeFragment, JishiActivity, EditFragment, BqbFragment).
package com.doris.media.picker.result;

import java.util.ArrayList;

public class MediaPickerResult {
    private final int requestCode;
    private final ArrayList<String> paths;

    public MediaPickerResult(int requestCode, ArrayList<String> paths) {
        this.requestCode = requestCode;
        this.paths = paths == null ? new ArrayList<>() : paths;
    }

    /** True when at least one picture was picked. */
    public boolean isPicker() { return !paths.isEmpty(); }

    public int getRequestCode() { return requestCode; }

    /** The first picked file's absolute path, or null. */
    public String getFirstPath() { return paths.isEmpty() ? null : paths.get(0); }

    public ArrayList<String> getPathList() { return paths; }
}
