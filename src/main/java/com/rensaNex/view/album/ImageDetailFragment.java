/*
 * Shows one image full-screen with pinch-zoom through a PhotoViewAttacher and picks how to load it
 * from the form of its URL. newInstance stores the URL in the arguments, initData reads it back,
 * and onActivityCreated loads it. That step relies on binding, mAttacher and mImageUrl already
 * being set by the init hooks. Remote URLs go through a Glide SimpleTarget that shows and hides
 * the loading view and refreshes the attacher; local paths are loaded straight into the image
 * view. A bottom-sheet row can call saveImage, which fetches the bitmap again, writes it to the
 * camera folder, registers it with the album and reports the result by toast.
 */
package com.rensaNex.view.album;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rensaNex.R;
import com.rensaNex.databinding.ImageDetailFragmentBinding;
import com.rensanex.framework.Constant;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.image.ImageUtils;
import com.rensanex.framework.image.TraversePictures;
import com.rensanex.framework.support.toast.Tip;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends BaseFragment {
    /**
     * Wraps binding.image to add zoom and tap handling; it is created in initView, and initAction
     * and the load callbacks use it afterwards.
     */
    private PhotoViewAttacher mAttacher;
    private BottomSheetDialog sheetDialog;
    private ImageDetailFragmentBinding binding;
    private String mImageUrl;

    /**
     * Puts the URL in the arguments bundle under "url" so it is still there when the fragment is
     * re-created; initData reads the same key.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }


    @Override
    protected void initDataBinding(View root) {
        this.binding= DataBindingUtil.bind(root);
    }

    @Override
    protected void initView() {
        mAttacher = new PhotoViewAttacher(binding.image);
    }

    @Override
    protected void initData() {
        // Null when the fragment was built without arguments, for example directly rather than
        // through newInstance.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    protected void initAction() {
        // A tap on the photo finishes the whole host activity, not just this page.
        mAttacher.setOnPhotoTapListener((view, v, v1) -> {
            getActivity().finish();
        });
        // Returning true consumes the long press so no other handler reacts to it.
        mAttacher.setOnLongClickListener((view) ->{
             return true;
        });

    }

    @Override protected int getLayoutId(){
        return R.layout.image_detail_fragment;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "http" prefix also matches "https". Remote images use a custom target so the loading
        // indicator can be toggled and the attacher told about the new bitmap.
        if(mImageUrl.startsWith("http")){
                    GlideUtils.getInstance().LoadContextBitmapWithTarget(getActivity(), mImageUrl, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            binding.loading.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            binding.loading.setVisibility(View.GONE);
                        }
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            binding.image.setImageBitmap(resource);
                            // Makes the attacher recompute its zoom matrix for the new bitmap's
                            // size; otherwise it keeps scaling for the earlier drawable.
                            mAttacher.update();
                            binding.loading.setVisibility(View.GONE);
                        }
                    });

        }else if(mImageUrl.startsWith("file://")){
            // The value is already a URI, so it is passed as is, with no placeholder or error
            // image and no listener.
            GlideUtils.getInstance().LoadContextBitmap(getActivity(), mImageUrl, binding.image, 0,0, null);
        }else{
            GlideUtils.getInstance().LoadContextBitmap(getActivity(), "file://"+mImageUrl, binding.image, 0,0,null);
        }
    }


    /**
     * Builds a bottom sheet whose one full-width row, R.dimen.width_48 tall, calls saveImage when
     * clicked.
     */
    private void initSheetDialog(){
        sheetDialog = new BottomSheetDialog(getActivity());
        TextView textView = new TextView(getActivity());
        textView.setText("保存到相册");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.width_48));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        sheetDialog.setContentView(textView);

        textView.setOnClickListener((v)->{
            saveImage();
        });

    }

    private  void saveImage(){
        GlideUtils.getInstance().LoadContextBitmapWithTarget(getActivity(), mImageUrl, new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                sheetDialog.dismiss();
                Tip.toast(getActivity(), "图片保存失败");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                super.onLoadCleared(placeholder);
                sheetDialog.dismiss();
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Writes the bitmap into the folder from Constant.getCameraPath(); the returned
                // path is what the album update registers.
                String filePath = ImageUtils.saveBitmap(getActivity(), resource, Constant.getCameraPath());
                Log.i("ImageTag", "Save bitmap to "+filePath);
                boolean isSuccess =ImageUtils.updateAlbum(getActivity(),filePath);
                if(isSuccess){
                    // Scans the images again so album listings include the newly saved file.
                    TraversePictures.traverseImages(getActivity(), null);
                    Tip.toast(getActivity(), "图片保存成功");
                }else{
                    Tip.toast(getActivity(), "图片保存失败");
                }

                sheetDialog.dismiss();
            }
        });
    }
}
