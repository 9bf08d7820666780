/*
 * Opens the editor screen with no picture, then in initTools names a fresh timestamped JPEG in the
 * app's pictures folder and launches the camera with a FileProvider URI for it. When the camera
 * reports success, the photo is decoded at screen size, shown and its path reported. When the
 * camera is cancelled, the activity finishes.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.elneto.vnoad.vnoaqrwr.util.ImageUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;

/** Asks the system camera for a photo into a new file, then shows the photo; the file is kept. */
public class CameraActivity extends PsBaseActivity {
    private File photo;

    @Override
    protected Bitmap open() {
        return null;
    }

    @Override
    protected void initTools() {
        // Drops the right-hand buttons of the top bar, including the 保存 button that the base
        // screen added.
        topBar.removeAllRightViews();
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera_" + System.currentTimeMillis() + ".jpg");
        // TakePicture reports true only when the camera wrote the photo into the given file.
        registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (!taken) {
                finish();
                return;
            }
            show(ImageUtils.decodeSampledBitmap(photo.getPath(), QMUIDisplayHelper.getScreenWidth(this), QMUIDisplayHelper.getScreenHeight(this)));
            showMessage("照片已保存到：" + photo.getAbsolutePath());
        }).launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo));
    }
}
