/*
 * ObjectBox entity pairing a dayTime with its step count; id is the key.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class DailyStepCountEntity {
    @Id
    public long id;
    public long dayTime;
    public int stepCount;
}
