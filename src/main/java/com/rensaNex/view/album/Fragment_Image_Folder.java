/*
 * Lists the image folders found by TraversePictures in a RecyclerView with sticky headers and
 * reports a tapped folder's path to the host activity. folders and folderTitle are parallel lists,
 * so the header for row i is the memory-card value of folder i. Folders that share that value
 * group under one header.
 */
package com.rensaNex.view.album;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.R;
import com.rensanex.framework.image.ImageFolder;
import com.rensanex.framework.image.TraversePictures;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;
import com.rensanex.framework.widget.recycler.StickyHeadersBuilder;
import com.rensanex.framework.widget.recycler.StickyHeadersItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册文件夹
 */
public class Fragment_Image_Folder extends Fragment {
	
	private LoadMoreSwipeRefreshLayout refreshLayout;
	private SelectImageFolderAdapter photoAdapter;
	private List<ImageFolder> folders;
	private List<String> folderTitle;
	
	private OnImageFolderSelectedListener onImageFolderSelectedListener;
	
	public Fragment_Image_Folder() {
		super();
	}
	
	public static Fragment_Image_Folder newInstance() {
		Fragment_Image_Folder fragment = new Fragment_Image_Folder();
		return fragment;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement OnImageFolderSelectedListener, or attaching throws
			// a ClassCastException naming the activity.
			this.onImageFolderSelectedListener = (OnImageFolderSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() +
					" must implement OnImageFolderSelectedListener");
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_image_folder, container, false);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The host shows this fragment only after TraversePictures.traverseImages has reported
		// back, so the folders are read after the scan has ended.
		folders = TraversePictures.getImageFolders();
		
		folderTitle = new ArrayList<>();
		for (ImageFolder folder : folders) {
			folderTitle.add(folder.getMemoryCard());
		}
		refreshLayout = view.findViewById(R.id.rv_photo);
		photoAdapter = new SelectImageFolderAdapter(getActivity(), null);
		ColleagueHeaderAdapter headerAdapter = new ColleagueHeaderAdapter(null);
		// The decoration takes the folder adapter for rows and the header adapter for titles; both
		// are filled below in the same order.
		StickyHeadersItemDecoration headersDecor = new StickyHeadersBuilder()
				.setAdapter(photoAdapter)
				.setRecyclerView(refreshLayout.getRecyclerView())
				.setStickyHeadersAdapter(headerAdapter)
				.build();
		refreshLayout.getRecyclerView().addItemDecoration(headersDecor);
		refreshLayout.setAdapter(photoAdapter);
		// Pull-to-refresh and load-more are both off, because the whole folder list is loaded at
		// once.
		refreshLayout.setCanRefresh(false);
		refreshLayout.setCanLoadMore(false);
		headerAdapter.updateSource(folderTitle);
		photoAdapter.updateSource(folders);
		
		photoAdapter.setOnItemClickListener((v, folder) -> {
			if (folder != null) {
				
				// Passes the folder's path, which the activity uses as its folder key and to look
				// up the folder's images.
				onImageFolderSelectedListener.onFolderSelected(folder.getFolderPath());
			}
		});
	}
	
	/**
	 * 选中相册文件夹
	 */
	public interface OnImageFolderSelectedListener {
		void onFolderSelected(String folderName);
	}
}
