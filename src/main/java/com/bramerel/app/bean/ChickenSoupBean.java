package com.bramerel.app.bean;

/** Pictures with sayings, a page at a time. */
public class ChickenSoupBean extends PageBean {
}
