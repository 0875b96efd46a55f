/*
 * Produces a smaller JPEG copy of an image file through a small fluent builder. The setters change
 * the bounds, quality and output directory, and each returns the builder so calls can be chained.
 * compressToFile reads only the bounds and EXIF orientation first. It then picks a power-of-two
 * sample size, decodes once, scales and rotates with one Matrix, and writes the result.
 */
package image.compress.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image to fit max width by max height (keeping its aspect ratio and EXIF rotation)
 * and writes it as a JPEG of the given quality, under the same name, into the destination
 * directory (by default the cache directory's "images").
 */
public class ImageCompressBuilder {
    /**
     * Defaults for the displayed (upright) size; they are swapped against the stored pixels when
     * EXIF says the picture lies on its side.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    /**
     * Passed straight to Bitmap.compress, which takes 0 to 100.
     */
    private int quality = 80;
    private String destinationDirectoryPath;

    public ImageCompressBuilder(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public ImageCompressBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageCompressBuilder setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ImageCompressBuilder setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageCompressBuilder setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    /**
     * Throws IOException when the file cannot be decoded or the directory cannot be made. An
     * existing file of the same name in the destination is overwritten, and the output is JPEG
     * even when the source was PNG.
     */
    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // A bounds-only decode that fails leaves the size non-positive, so a non-image stops here
        // before the EXIF read and the full decode.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + imageFile);
        }
        int orientation = new ExifInterface(imageFile.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Stored pixels of a 90 or 270 picture are sideways, so the width bound applies to the
        // stored height. For example, a 4000 x 3000 file marked ROTATE_90 is bounded by 816 x 612,
        // giving scale 0.204, stored 816 x 612 and an upright 612 x 816.
        boolean rotated = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270;
        int boundWidth = rotated ? maxHeight : maxWidth;
        int boundHeight = rotated ? maxWidth : maxHeight;
        // Capped at 1, so a picture already within the bounds is never enlarged.
        float scale = Math.min(1f, Math.min((float) boundWidth / options.outWidth, (float) boundHeight / options.outHeight));
        int sample = 1;
        // Doubles the sample while half-size decoding still stays at or above the target. For a
        // 4000 x 3000 picture with scale 0.153 (target 612 x 459), sample becomes 2 and then 4 and
        // stops at 8, because 500 < 612. That cuts decode memory without going below the final
        // size.
        while (options.outWidth / (sample * 2) >= options.outWidth * scale
                && options.outHeight / (sample * 2) >= options.outHeight * scale) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        Matrix matrix = new Matrix();
        // Scales from whatever size the sampled decode actually produced to width x height, so the
        // matrix corrects the coarse power-of-two step.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Rotation is applied after the scale, so width and height above are in stored
        // orientation. Flipped EXIF values fall to default and get no transform.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            default:
                break;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File dir = new File(destinationDirectoryPath);
        // The exists check comes first because mkdirs returns false for a directory that is
        // already there.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, imageFile.getName());
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            result.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return out;
    }
}
