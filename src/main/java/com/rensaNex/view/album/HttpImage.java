/*
 * Plain holder for five string properties of an image: ID, file address, thumbnail, file name and
 * extension.
 */
package com.rensaNex.view.album;

/**
 * 这里图片定义 参照图片参数
 */

public class HttpImage {

	/**
	 * Field names start with capitals, and each getter and setter reads or assigns its field
	 * directly with no checks, so null is stored as given.
	 */
	private String ImageId;//图片id

    private String FileAdress;// 图片地址

    private String Thumbnail;//缩略图

    private String FileName;//图片名，（如：a.jpg）

    private String Extension;//扩展名（如：.jpg）
	
	public String getImageId() {
		return ImageId;
	}
	
	public void setImageId(String imageId) {
		ImageId = imageId;
	}
	
	public String getFileAdress() {
		return FileAdress;
	}
	
	public void setFileAdress(String fileAdress) {
		FileAdress = fileAdress;
	}
	
	public String getThumbnail() {
		return Thumbnail;
	}
	
	public void setThumbnail(String thumbnail) {
		Thumbnail = thumbnail;
	}
	
	public String getFileName() {
		return FileName;
	}
	
	public void setFileName(String fileName) {
		FileName = fileName;
	}
	
	public String getExtension() {
		return Extension;
	}
	
	public void setExtension(String extension) {
		Extension = extension;
	}
}
