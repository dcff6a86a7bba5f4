/*
 * ObjectBox entity for a badge record. id is the store's key; BadgeBeanEntityCursor stores the
 * other fields as properties.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class BadgeBeanEntity {
    @Id
    public long id;
    public int badgeId;
    public String shareTitle;
    public int count;
    public String badgeTitle;
    public String shareContent;
    public int category;
    public long creatTime;

    public long getId() {
        return id;
    }
}
