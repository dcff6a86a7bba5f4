/*
 * ObjectBox entity for a level with its creatTime; getId returns the key.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class LevelBeanEntity {
    @Id
    public long id;
    public int level;
    public long creatTime;

    public long getId() {
        return id;
    }
}
