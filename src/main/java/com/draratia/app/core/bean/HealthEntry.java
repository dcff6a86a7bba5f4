/*
 * ObjectBox entity holding one named health metric for a date: its goal, the current progress
 * value and a score. The score starts at 12.5 for each new instance. Every HealthEntryEditor
 * setter assigns one field and returns this entity, so calls can be chained.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;

import lib.tracker.app.core.bean.HealthEntryEditor;

@Entity
public class HealthEntry implements HealthEntryEditor {


    /**
     * HealthEntry_ declares _id as the id property and reads it directly through this field.
     */
    public long _id;

    public String entryName;

    public int goal;
    /**
     * 数值:当前数量
     */
    public int progressValue;
    /**
     * 分数
     */
    public float totalScore = 12.5f;

    public long date;// 日期


    public long getDate() {
        return date;
    }

    @Override
    public HealthEntryEditor setGoal(int goal) {
        this.goal = goal;
        return this;
    }

    @Override
    public HealthEntryEditor setTotalScore(float totalScore) {
        this.totalScore = totalScore;
        return this;
    }

    @Override
    public HealthEntryEditor setDate(long date) {
        this.date = date;
        return this;
    }

    @Override
    public HealthEntryEditor setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        return this;
    }

    public String getEntryName() {
        return entryName;
    }

    public int getGoal() {
        return goal;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public HealthEntryEditor setEntryName(String entryName) {
        this.entryName = entryName;
        return this;
    }
}
