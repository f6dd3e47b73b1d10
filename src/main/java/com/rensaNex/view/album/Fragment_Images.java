/*
 * Shows one folder's images in a GridView and passes each selection change to the host's
 * onImageSelect. The images arrive as a JSON string in the arguments set by newInstance and are
 * parsed in onViewCreated. A change can come from the adapter's checkbox listener or from a tap on
 * a cell, and cancelSelected lets the host uncheck a cell it refused or removed.
 */
package com.rensaNex.view.album;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensaNex.R;
import com.rensanex.framework.image.BizImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 图库相册视图
 */
public class Fragment_Images extends Fragment {
	
	private SelectImageAdapter photoAdapter;
	
	private GridView photoGridView;
	public static final String KeyImages = "KeyImages";
	private Gson gson = new Gson();

	private OnImageSelectListener onImageSelectListener;
	
	public Fragment_Images() {
	}
	
	public static Fragment_Images newInstance(String images) {
		Fragment_Images fragment = new Fragment_Images();
		Bundle args = new Bundle();
		args.putString(KeyImages, images);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement OnImageSelectListener, or attaching throws a
			// ClassCastException.
			this.onImageSelectListener = (OnImageSelectListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() +
					" must implement OnImageSelectListener");
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_image, container, false);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		photoGridView = view.findViewById(R.id.gv_image);
		String imagesStr = getArguments().getString(KeyImages);
		List<BizImage> images = gson.fromJson(imagesStr, new TypeToken<List<BizImage>>() {
		}.getType());
		
		photoAdapter = new SelectImageAdapter(getActivity(), images);
		photoGridView.setAdapter(photoAdapter);
		// 监听图片选中状态改变
		photoAdapter.setOnImageCheckListener(image -> {
			if (onImageSelectListener != null) {
				onImageSelectListener.onImageSelect(image);
			}
		});
		
		photoGridView.setOnItemClickListener((parent, view1, position, id) -> {
			// A tap anywhere on the cell flips its checkbox and calls changeStatus on the adapter
			// before the host is told, and the host then branches on image.isSelected().
			SelectImageAdapter.ImageHolder imageHolder = (SelectImageAdapter.ImageHolder) view1.getTag();
			imageHolder.checkBox.setChecked(!imageHolder.checkBox.isChecked());
			BizImage image = (BizImage) view1.getTag(R.id.select_image_id);
			photoAdapter.changeStatus(image);
			if (onImageSelectListener != null) {
				onImageSelectListener.onImageSelect(image);
			}
		});
	}
	
	public List<BizImage> getSelectedImages() {
		// Collects the images from the adapter whose isSelected() is true, in adapter order, and
		// returns an empty list when none are.
		List<BizImage> selectedImages = new ArrayList<>();
		List<BizImage> images = photoAdapter.getImages();
		for (BizImage image : images) {
			if (image.isSelected()) {
				selectedImages.add(image);
			}
		}
		return selectedImages;
	}
	
	public void cancelSelected(BizImage image) {
		// Finds this image's cell and unchecks it, but only if that cell is on screen.
		int imageIndex = photoAdapter.getImageIndex(image);
		updateProgressPartly(imageIndex);
	}
	
	/**
	 * 取消可见项的选中状态
	 */
	private void updateProgressPartly(int position) {
		if (position < 0) return;
		int visibleFirstPosi = photoGridView.getFirstVisiblePosition();
		int visibleLastPosi = photoGridView.getLastVisiblePosition();
		// 使用getChildAt(position)方法传入postion必须保证是当前可见的Item，
		// 否则会返回null会出现空指针异常，所以先判断当前position的可见性
		if (position >= visibleFirstPosi && position <= visibleLastPosi) {
			// GridView children cover only the visible cells, so the index counts from the first
			// visible one: with positions 20 to 31 on screen, position 23 is child 3.
			View view = photoGridView.getChildAt(position - visibleFirstPosi);
			// Only a child tagged with an ImageHolder is changed, and its checkbox is set to
			// unchecked.
			if (view.getTag() instanceof SelectImageAdapter.ImageHolder) {
				SelectImageAdapter.ImageHolder holder = (SelectImageAdapter.ImageHolder) view.getTag();
				holder.checkBox.setChecked(false);
			}
		}
	}
	
	public interface OnImageSelectListener {
		void onImageSelect(BizImage image);
	}
}
