// Stand-in for an outside media-picker library's ActivityResultContract (written from the app's callers:
// HomeFragment, JishiActivity, EditFragment, BqbFragment). It opens the system picker and copies each
// picked picture into the app's cache dir, returning the copies' paths.
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private Context context;
    private MediaPickerParameter parameter = new MediaPickerParameter();

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (input != null) parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (parameter.getMax() > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null && context != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
                }
            }
            if (uris.isEmpty() && intent.getData() != null) uris.add(intent.getData());
            File dir = new File(context.getCacheDir(), "picked");
            dir.mkdirs();
            long ts = System.currentTimeMillis();
            for (int i = 0; i < uris.size() && paths.size() < parameter.getMax(); i++) {
                File out = new File(dir, ts + (i == 0 ? "" : "_" + i) + ".jpg");
                if (copy(uris.get(i), out)) paths.add(out.getAbsolutePath());
            }
        }
        return new MediaPickerResult(parameter.getRequestCode(), paths);
    }

    private boolean copy(Uri uri, File out) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return false;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return true;
        } catch (Exception e) {
            out.delete();
            return false;
        }
    }
}
