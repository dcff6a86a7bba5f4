/*
 * Plain data holder for one picture; HotRecommendFragment shows only its title.
 */
package com.bramerel.app.bean;

/** One picture of the photo server. */
public class PicDetail {
    public int id;
    public int material_type;
    public int filter;
    public String title;
    public String url;
    public int width;
    public int height;
    public int hot;
    public int report_count;
}
