/*
 * Photo helpers for activities. They start the camera or gallery with a request code, name new
 * image files, read the EXIF rotation of a saved file, and apply that rotation to a bitmap before
 * writing it back as JPEG. The pieces combine in this order: the camera writes to dir/name, then
 * getPictureDegree reads that path, rotateBitmap turns the decoded bitmap, and saveBitmapToFile
 * writes it.
 */
package com.pritania.android.architecture.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Taking and picking pictures, and fixing their rotation.
 */
public final class ImageUtil {
    private ImageUtil() {}

    /**
     * Asks a camera app to write a photo to dir/fileName, through the app's "&lt;package&gt;.fileProvider"
     * FileProvider; the result arrives in onActivityResult under requestCode.
     */
    public static void takePictureFromCamera(Activity activity, int requestCode, String dir, String fileName) {
        File file = new File(dir, fileName);
        // Creates the directories so the camera app has somewhere to write; the result of mkdirs
        // is not checked.
        file.getParentFile().mkdirs();
        // The authority must match a FileProvider declared by the app, otherwise getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grants let the camera app write to and read the content uri for this request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The photo is written to the file, so the result intent need not carry image data.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the gallery; the picked image's uri comes back as the result intent's data.
     */
    public static void selectPictureFromGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A fresh file name from the current time, e.g. IMG_20240101_120000123.jpg.
     */
    public static String generateDefaultImageName() {
        // Millisecond precision keeps names from quick successive calls apart, and Locale.US keeps
        // the digits ASCII.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * The rotation in degrees that the file's EXIF orientation asks for; 0 when unknown.
     */
    public static int getPictureDegree(String path) {
        try {
            // Files without the tag report ORIENTATION_NORMAL and give 0; flipped orientations
            // also give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as unrotated.
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // Multiples of 360, including 0 and -360, return the same bitmap. 450 is not a multiple,
        // so it is rotated by 450, which draws as 90.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap and does not recycle the original, so the caller still owns it.
        // Filtering smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG (quality 100) over the file at path.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality 100 keeps the most detail at the largest file size; try-with-resources
            // closes the stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // Failures are logged and not thrown.
            Logger.i("saveBitmapToFile failed: " + e);
        }
    }
}
