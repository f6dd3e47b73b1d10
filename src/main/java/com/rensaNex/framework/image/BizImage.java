/*
 * Mutable holder for an image path and a selection flag. TraversePictures sets only the path, so
 * isSelected starts false.
 */
package com.rensanex.framework.image;

/**
 * <p>相册中的一张图片；以 JSON 在界面间传递</p>
 */
public class BizImage {

    private String imagePath;
    private boolean isSelected;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
