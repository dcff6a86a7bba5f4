package com.bramerel.app.bean;

/** Stickers, a page at a time. */
public class StickerBean extends PageBean {
}
