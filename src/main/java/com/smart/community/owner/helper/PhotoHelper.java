/*
 * Supports the profile picture flow: take a photo with the camera or pick one from the gallery,
 * crop it to a square with UCrop, then delete the temporary files. The photo goes to
 * take_head_img.jpg and the crop to crop_head_img.jpg, both in the external cache directory, and
 * deleteCachedImages removes exactly those two names. Results come back to the calling activity's
 * onActivityResult, under the request codes passed in or under UCrop's own code for cropping.
 */
package com.smart.community.owner.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.pritania.android.architecture.utils.FileUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

public class PhotoHelper {

    public static void launchCamera(Activity activity, int requestCode, String path, String name) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under one of that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(
                activity,
                activity.getApplication().getPackageName() + ".fileProvider",
                new File(path, name)
        );
        List<ResolveInfo> resInfoList = activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Grants the content URI to every app that can handle the capture intent, so whichever
        // camera app the user picks can write the photo into it.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCrop(Activity activity, Uri uri) {
        // The file name is fixed, so each new crop overwrites the previous one.
        Uri cropUri = Uri.fromFile(new File(activity.getExternalCacheDir(), "crop_head_img.jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);;
        options.setHideBottomControls(true);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.setStatusBarColor(0xff393a3f);
        options.setToolbarColor(0xff393a3f);
        // A 1:1 aspect ratio with a 1000x1000 cap yields a square of at most 1000 pixels per side.
        UCrop.of(uri, cropUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(activity);
    }

    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        );
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * getExternalCacheDir returns null when shared storage is unavailable, and in that case this
     * call throws NullPointerException.
     */
    public static String getExternalCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        return dir.getAbsolutePath();
    }

    public static File getTakePhotoFile(Context context) {
        return new File(getExternalCachePath(context), "take_head_img.jpg");
    }

    public static void deleteCachedImages(Context context) {
        FileUtil.deleteFile(getExternalCachePath(context), "take_head_img.jpg");
        FileUtil.deleteFile(getExternalCachePath(context), "crop_head_img.jpg");
    }

}
