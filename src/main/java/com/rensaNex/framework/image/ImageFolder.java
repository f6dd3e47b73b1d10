package com.rensanex.framework.image;

/**
 * <p>相册文件夹：路径、名称、封面、图片数和所在存储</p>
 */
public class ImageFolder {

    private final String folderPath;
    private final String name;
    private final String memoryCard;
    private String frontCover;
    private int imageCount;

    public ImageFolder(String folderPath, String name, String memoryCard) {
        this.folderPath = folderPath;
        this.name = name;
        this.memoryCard = memoryCard;
    }

    /**
     * The folder's full path; it is also the key for TraversePictures.getImagesByFolderName.
     */
    public String getFolderPath() {
        return folderPath;
    }

    public String getName() {
        return name;
    }

    /**
     * The storage the folder is on, shown as the group header.
     */
    public String getMemoryCard() {
        return memoryCard;
    }

    /**
     * Path of the newest image in the folder.
     */
    public String getFrontCover() {
        return frontCover;
    }

    public int getImageCount() {
        return imageCount;
    }

    void addImage(String path) {
        if (frontCover == null) frontCover = path;
        imageCount++;
    }
}
