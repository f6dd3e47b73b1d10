/*
 * Shows a bottom sheet that offers camera or gallery. Its layout is bound with the dialog itself
 * as vm, and each choice calls the matching OnChooseImageAction method when one is set.
 */
package com.rensaNex.view.album;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;

import com.rensaNex.R;
import com.rensaNex.databinding.DialogChooseImageBinding;
import com.rensanex.framework.support.dialog.CustomBottomSheetDialog;

/**
 * choose image
 */

public class ChooseImageDialog extends CustomBottomSheetDialog {
	
	private OnChooseImageAction action;
	
	public ChooseImageDialog(@NonNull Context context) {
		this(context, 0);
	}
	
	public ChooseImageDialog(@NonNull Context context, @StyleRes int theme) {
		super(context, theme);
		initView();
	}
	
	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null);
		DialogChooseImageBinding binding = DataBindingUtil.bind(view);
		binding.setVm(this);
		setContentView(view);
	}
	
	public void camera(View view) {
		if (action != null) action.onCamera();
		// The sheet is dismissed even when no action is set, so with no listener a tap just closes
		// it.
		dismiss();
	}
	
	public void gallery(View view) {
		if (action != null) action.onGallery();
		dismiss();
	}
	
	
	public void setAction(OnChooseImageAction action) {
		this.action = action;
	}
	
	public interface OnChooseImageAction {
		void onCamera();
		void onGallery();
	}
}
