/*
 * Plain data holder for one filter group's name and its filter strings.
 */
package com.bramerel.app.bean;

import java.util.List;

/** A named group of filters. */
public class FilterGroups {
    public String filter_name;
    public List<String> filters;
}
