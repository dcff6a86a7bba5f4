/*
 * Shared paging shape that ChickenSoupBean, HotRecommendBean, MattingBean and StickerBean extend
 * unchanged.
 */
package com.bramerel.app.bean;

import java.util.List;

/** A page of pictures: which page, its size, how many there are in all, and the page's pictures. */
public class PageBean {
    public int page;
    public int page_size;
    public int total;
    public List<PicDetail> list;
}
