package com.rensanex.framework.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * <p>Glide 3 图片加载</p>
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Loads url into the view. A resource id of 0 means no placeholder / no error image; listener
     * may be null.
     */
    public void LoadContextBitmap(Context context, String url, ImageView imageView, int placeholder, int error,
                                  RequestListener<String, GlideDrawable> listener) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (error != 0) request = request.error(error);
        request.listener(listener).into(imageView);
    }

    /**
     * Decodes url to a Bitmap and hands it to the target.
     */
    public void LoadContextBitmapWithTarget(Context context, String url, SimpleTarget<Bitmap> target) {
        Glide.with(context).load(url).asBitmap().into(target);
    }

    /**
     * Loads url cropped to a circle.
     */
    public void LoadContextCircleBitmap(Context context, String url, ImageView imageView) {
        LoadContextCircleAvaterBitmap(context, url, imageView, 0);
    }

    /**
     * Loads an avatar cropped to a circle, showing placeholder (0 for none) while loading and on
     * failure.
     */
    public void LoadContextCircleAvaterBitmap(Context context, String url, ImageView imageView, int placeholder) {
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(url).asBitmap().centerCrop();
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder);
        request.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }
}
