/*
 * Loads an image url with Glide, either into a given view or into a new full-screen dialog.
 */
package com.app.szt.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images by url with Glide.
 */
public class GlideUtils {

    public static void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    //全屏查看
    public static void openImage(Activity activity, String url) {
        ImageView imageView = new ImageView(activity);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        // The load finishes asynchronously, so the dialog can show before the picture does.
        Glide.with(activity).load(url).into(imageView);
        dialog.show();
    }
}
