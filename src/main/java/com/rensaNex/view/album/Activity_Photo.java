/*
 * Lets the user pick images from several device folders, up to a limit, and returns them as JSON.
 * The folder fragment is shown after TraversePictures finishes scanning, whether the scan succeeds
 * or fails. Choosing a folder opens Fragment_Images with that folder's images, marked with earlier
 * picks, and each toggle comes back through onImageSelect. That method keeps the current folder's
 * selection, the count across all folders and the summed file size. Back saves the folder's picks
 * into a map keyed by folder, and confirm merges that map, compressing each image unless the
 * original option is checked.
 */
package com.rensaNex.view.album;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.rensaNex.Activity_PhotoBinding;
import com.rensaNex.R;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.image.BizImage;
import com.rensanex.framework.image.ImageUtils;
import com.rensanex.framework.image.TraversePictures;
import com.rensanex.framework.utils.DialogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 图片选择
 */
public class Activity_Photo extends BaseActivity implements Fragment_Image_Folder.OnImageFolderSelectedListener,
		Fragment_Images.OnImageSelectListener {
	/* 返回图库结果码 */
	public static final int GALLERY_RESULT_CODE = 2;
	/* 返回图库选择的图片内容 */
	public static final String BUNDLE_KEY_GALLERY_RESULT = "BUNDLE_KEY_GALLERY_RESULT";
	/* 可选图片数量 */
	public static final String KEY_IMAGE_TOTAL = "key_image_total";
	
	private Activity_PhotoBinding binding;
	private Fragment_Image_Folder fragmentImageFolder;
	private Fragment_Images fragmentImages;
	private Gson gson = new Gson();
	/**
	 * Limit on images selected across all folders; initView replaces it with the intent extra, or
	 * 9 when the extra is absent.
	 */
	private int imageTotal = 9;

	/**
	 *
	 * @param context
	 * @param imagesTotal 剩余图片数量
	 * @return
	 */
	public static Intent getIntent(Context context, int imagesTotal) {
		Intent intent = new Intent(context, Activity_Photo.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(KEY_IMAGE_TOTAL, imagesTotal);
		return intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initToolBar();// 初始化顶部工具栏
		initView();
		TraversePictures.traverseImages(this, new TraversePictures.ITraverseImageListener() {
			
			@Override
			public void onSuccess() {
				switchFragment(fragmentImageFolder, R.anim.anim_enter, R.anim.anim_exit);
			}
			
			@Override
			public void onError() {
				switchFragment(fragmentImageFolder, R.anim.anim_enter, R.anim.anim_exit);
			}
		});
	}
	
	@Override
	protected void initDataBinding() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_photo);
	}
	
	@Override
	protected void initData() {
	
	}
	
	@Override
	protected void initAction() {
		
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_photo_preview, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Previews only the current folder's selected images; with nothing selected the tap is
		// consumed and nothing opens.
		if (currentSelectImages == null || currentSelectImages.size() == 0) {
			return true;
		}
		ArrayList<String> imagePaths = new ArrayList<>();
		for (BizImage image : currentSelectImages) {
			if (!TextUtils.isEmpty(image.getImagePath())) {
				imagePaths.add(image.getImagePath());
			}
		}
		startActivity(ImagePagerActivity.getIntent(this, imagePaths));
		return true;
	}
	
	private void initToolBar() {
		setSupportActionBar(binding.toolbarLayout.toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);// 不显示title
		binding.toolbarLayout.title.setText("选择图片");
		// Sends a synthetic BACK key so the navigation icon goes through onBackPressed like the
		// hardware key; it uses a new thread because Instrumentation.sendKeyDownUpSync must not
		// run on the main thread.
		binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
			new Thread(){
				@Override
				public void run(){
					try{
						Instrumentation inst=new Instrumentation();
						inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
					}
					catch(Exception e){
						Log.e("Exception when sendKey",e.toString());
					}
				}
			}.start();
		});
	}
	
	@Override
	protected void initView() {
		imageTotal = getIntent().getIntExtra(KEY_IMAGE_TOTAL, 9);// 默认9张
		fragmentImageFolder = Fragment_Image_Folder.newInstance();
		// Checking recomputes the size from the current folder's list, and the label shows bytes
		// divided by 1000, so 2,500,000 bytes reads as 2500kb.
		binding.cbOriginal.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// 选择原图
			if (isChecked) {
				selectImageSize = onOriginalChecked();
				binding.tvActionBottomOriginal.setText("原图 ( " + selectImageSize / 1000 + "kb )");
			} else {
				// 取消选择发送原图
				selectImageSize = 0;
				binding.tvActionBottomOriginal.setText("原图");
			}
		});
	}
	
	private void switchFragment(Fragment targetFragment, int enterAnim, int exitAnim) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.setCustomAnimations(enterAnim, exitAnim);
		transaction.replace(R.id.fl_image_contain, targetFragment);
		transaction.commit();
		
	}
	
	/**
	 * Empty while the folder list is shown and set to the chosen folder while its images are
	 * shown; onBackPressed uses this to choose between finishing and returning to the folders.
	 */
	private String currentFolderName = "";
	private HashMap<String, List<BizImage>> selectFolderImageMap = new HashMap<>();
	private List<BizImage> currentSelectImages;// 当前文件夹的选中的图片
	private int imageCount = 0;// 已选中图片总数量
	// 原图总大小
	private long selectImageSize = 0;
	
	@Override
	public void onBackPressed() {
		if (TextUtils.isEmpty(currentFolderName)) {
			setResult(GALLERY_RESULT_CODE);
			finish();
		} else {
			if (currentSelectImages.size() != 0) { // 保存已选中的图片
				selectFolderImageMap.put(currentFolderName, currentSelectImages);
			}
			
			currentFolderName = "";
			currentSelectImages = null;
			switchFragment(fragmentImageFolder, R.anim.back_enter, R.anim.back_exit);
		}
	}
	
	@Override
	public void onFolderSelected(String folderName) {
		currentFolderName = folderName;
		currentSelectImages =
				selectFolderImageMap.get(folderName) == null ? new ArrayList<>() : selectFolderImageMap.get(folderName);
		// The folder's images travel to the fragment as a JSON string in its arguments.
		fragmentImages = Fragment_Images.newInstance(gson.toJson(getImagesByFolder(folderName)));
		switchFragment(fragmentImages, R.anim.anim_enter, R.anim.anim_exit);
		
	}
	
	private List<BizImage> getImagesByFolder(String folderName) {
		List<BizImage> images = TraversePictures.getImagesByFolderName(folderName);
		if (images != null) {
			for (BizImage image : images) {
				// Each image is reset and then marked selected only if its path matches one in the
				// current selection, so the grid reopens with earlier picks checked.
				image.setIsSelected(false);
				for (BizImage selectImage : currentSelectImages) {
					if (image.getImagePath().equals(selectImage.getImagePath())) {
						image.setIsSelected(true);
						break;
					}
				}
			}
		}
		return images;
	}

	/**
	 * Fragment_Images 选择图片
	 * 相册 一个一个的选择图片
	 * @param image
	 */
	@Override
	public void onImageSelect(BizImage image) {
		if (image == null) {
			return;
		}
		if (currentSelectImages == null) {
			currentSelectImages = new ArrayList<>();
		}
		// The branch is chosen from image.isSelected() as it arrives from the grid, and the
		// current list is searched by path to see whether the image is already recorded.
		boolean selected = image.isSelected();
		BizImage selectedImage = null;
		for (BizImage bizImage : currentSelectImages) {
			if (bizImage.getImagePath().equals(image.getImagePath())) {
				selectedImage = bizImage;
			}
		}
		if (selected) {
			if (selectedImage == null) {
				// With imageTotal 9 and imageCount 9, a tenth pick is refused and cancelSelected
				// unchecks its visible cell.
				if (imageCount < imageTotal) {
					currentSelectImages.add(image);
					imageCount++;
					try {
						if (!TextUtils.isEmpty(image.getImagePath())) {
							File file = new File(image.getImagePath());
							selectImageSize += getFileSize(file);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					fragmentImages.cancelSelected(image);// 提示可见的图片变更状态
				}
			}
		} else {
			// On unselect the visible checkbox is cleared, and if the image was recorded the count
			// drops by one and its file size is subtracted.
			fragmentImages.cancelSelected(image);// 提示可见的图片变更状态
			if (selectedImage != null) {
				currentSelectImages.remove(selectedImage);
				imageCount--;
				try {
					if (!TextUtils.isEmpty(selectedImage.getImagePath())) {
						File file = new File(image.getImagePath());
						selectImageSize -= getFileSize(file);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		if (binding.cbOriginal.isChecked()) {
			// The size appears only while the original option is checked, and is left out of the
			// label when it is zero.
			binding.tvActionBottomOriginal.setText("原图" + (selectImageSize == 0 ? "" : "(" + selectImageSize / 1000 + "kb)"));
		} else {
			binding.tvActionBottomOriginal.setText("原图");
		}
		// Counts picks across all folders against the limit, for example 确定(3/9).
		binding.tvActionBottomConfirm.setText("确定(" + imageCount + "/" + imageTotal + ")");
	}

	/**
	 * 获取图片大小
	 * @return
	 */
	private long onOriginalChecked() {
		// Sums only the current folder's list, not picks stored in the map for other folders; a
		// file whose size cannot be read adds nothing.
		long totalSize = 0;
		if (currentSelectImages != null && currentSelectImages.size() > 0) {
			for (BizImage image : currentSelectImages) {
				if (image != null && !TextUtils.isEmpty(image.getImagePath())) {
					File file = new File(image.getImagePath());
					try {
						totalSize = totalSize + getFileSize(file);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return totalSize;
	}
	
	/**
	 * 取得文件大小
	 * @param f
	 * @return
	 * @throws Exception
	 */
	private static long getFileSize(File f) throws Exception {
		// Returns 0 for a missing file; otherwise available() on a newly opened stream gives its
		// byte count, and the stream is closed in finally.
		long size = 0;
		if (f.exists()) {
			FileInputStream fis = new FileInputStream(f);
			try {
				size = fis.available();
			} finally {
				fis.close();
			}
		}
		return size;
	}
	
	private void sendImages() {
		if (currentSelectImages != null && currentSelectImages.size() != 0) { // 保存已选中的图片
			selectFolderImageMap.put(currentFolderName, currentSelectImages);
		}
		
		Set<HashMap.Entry<String, List<BizImage>>> entries = selectFolderImageMap.entrySet();
		Iterator<HashMap.Entry<String, List<BizImage>>> iterator = entries.iterator();
		// With no folder in the map, the activity finishes with the result code and no image data.
		if (iterator.hasNext()) {
			// 需要判断是否选择原图
			// 如果是原图则返回原图
			// 如果不是原图则需要压缩之后返回
			MaterialDialog dialog = DialogUtils.buildWaitDialog(this, "处理中…", "", false);
			dialog.show();
			// Posting the work lets show() return so the wait dialog can be drawn before
			// compression runs on the main thread.
			new Handler().post(() -> {
				Intent data = new Intent();
				setResult(GALLERY_RESULT_CODE, data);
				if (binding.cbOriginal.isChecked()) {
					// Original images are taken from every folder's list, and their paths are not
					// changed.
					List<BizImage> originals = new ArrayList<>();
					for (List<BizImage> value : selectFolderImageMap.values()) {
						originals.addAll(value);
					}
					data.putExtra(BUNDLE_KEY_GALLERY_RESULT, gson.toJson(originals));
				} else {
					List<BizImage> images = new ArrayList<>();
					// The iterator was only tested with hasNext above, so this loop still visits
					// every folder; each image's path is replaced by the path
					// ImageUtils.compressImage returns.
					while (iterator.hasNext()) {
						Map.Entry<String, List<BizImage>> next = iterator.next();
						List<BizImage> value = next.getValue();
						for (BizImage image : value) {
							image.setImagePath(ImageUtils.compressImage(this, image.getImagePath()));
							images.add(image);
						}
					}
					data.putExtra(BUNDLE_KEY_GALLERY_RESULT, gson.toJson(images));
				}
				finish();
				dialog.dismiss();
			});
			
		} else {
			setResult(GALLERY_RESULT_CODE);
			finish();
		}
	}
	
	public void originalPicture(View view) {
		// Flipping the checkbox runs the listener set in initView, which updates the size label.
		binding.cbOriginal.setChecked(!binding.cbOriginal.isChecked());
	}
	
	public void confirm(View view) {
		sendImages();
	}
	
}
