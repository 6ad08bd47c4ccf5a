package britenex.ydniu.entity;

/**
 * One banner picture; its field matches the ImageInfo table's column.
 */
public class ImageInfo {
    public String ImageUrl;// 轮播图片地址
}
