/*
 * Plain data holder for a name, an info text and a list of step strings.
 */
package com.draratia.app.core.bean;

import java.util.List;

/** How an action is done, as the asset detail/<name>.json tells it. */
public class DetailBean {
    public String name;
    public String info;
    public List<String> steps;
}
