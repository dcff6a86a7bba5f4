package com.bramerel.app.bean;

/** Hot pictures, a page at a time. */
public class HotRecommendBean extends PageBean {
}
