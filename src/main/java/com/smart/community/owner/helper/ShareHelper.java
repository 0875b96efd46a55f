/*
 * Draws a view onto a white bitmap, stores it in the device's image collection and sends the
 * returned content URI with ACTION_SEND to one target package. Each step that can fail (nothing
 * stored, no package, no matching activity) shows a toast and stops.
 */
package com.smart.community.owner.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.view.View;

import com.pritania.android.architecture.utils.ToastUtils;

/**
 * Shares a snapshot of a view (e.g. the visitor password card) as an image to QQ, WeChat or the
 * default SMS/MMS app.
 */
public final class ShareHelper {

    /**
     * Each type fixes the target package and the hint shown when that target cannot be reached.
     * MMS has no fixed package; its package is resolved at share time.
     */
    public enum ShareType {
        QQ("com.tencent.mobileqq", "未安装QQ"),
        WECHAT("com.tencent.mm", "未安装微信"),
        MMS(null, "没有可用的短信应用");

        final String packageName;
        final String missingHint;

        ShareType(String packageName, String missingHint) {
            this.packageName = packageName;
            this.missingHint = missingHint;
        }
    }

    private ShareHelper() {
    }

    public static void share(View view, ShareType type) {
        Context context = view.getContext();
        // Math.max(1, …) keeps the bitmap at least 1×1, so a view that has not been laid out
        // (width or height 0) does not cause a zero-size createBitmap call.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes under the view so that transparent areas come out white in the saved
        // image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // insertImage returns the stored image's URI as a string, or null if it was not stored.
        String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "visitor_" + System.currentTimeMillis(), null);
        if (saved == null) {
            ToastUtils.showMessage(context, "分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
        // The read grant lets the receiving app open the URI. NEW_TASK allows starting the
        // activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // For MMS the default SMS package is looked up each time, and it may be null if there is
        // none.
        String pkg = type == ShareType.MMS ? Telephony.Sms.getDefaultSmsPackage(context) : type.packageName;
        if (pkg == null) {
            ToastUtils.showMessage(context, type.missingHint);
            return;
        }
        intent.setPackage(pkg);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMessage(context, type.missingHint);
        }
    }
}
