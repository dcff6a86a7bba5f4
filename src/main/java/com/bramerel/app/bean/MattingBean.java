package com.bramerel.app.bean;

/** Pictures for matting, a page at a time. */
public class MattingBean extends PageBean {
}
