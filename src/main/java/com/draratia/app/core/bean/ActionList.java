/*
 * Parcelable record for one exercise action: media names, display text, count, unit, duration,
 * calorie text and a tips flag. writeToParcel writes the fields, and the Parcel constructor, which
 * CREATOR calls, reads them back in the same order. The numeric helpers parse the count and
 * calorie strings on each call through NumberParser. They fall back to fixed values when the text
 * is empty or a caught parse error occurs.
 */
package com.draratia.app.core.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.stepcounter.main.utils.NumberParser;

public class ActionList implements Parcelable {

    public String actionId;
    public String actionImage;
    public String actionName;
    public String unit;
    public String count;
    public String actionNameAudio;
    public String actionTipAudio;
    public String actionVideo;
    public String actionInfo;
    public long actionDuration;
    public String actionCal;
    public boolean haPlayTips;


    public ActionList() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * needs the same change in both places, or later values land in the wrong fields. haPlayTips
     * travels as one byte, where any nonzero value means true.
     */
    public ActionList(Parcel in) {
        actionId = in.readString();
        actionImage = in.readString();
        actionName = in.readString();
        unit = in.readString();
        count = in.readString();
        actionNameAudio = in.readString();
        actionTipAudio = in.readString();
        actionVideo = in.readString();
        actionInfo = in.readString();
        actionDuration = in.readLong();
        actionCal = in.readString();
        haPlayTips = in.readByte() != 0;
    }


    public static final Creator<ActionList> CREATOR = new Creator<ActionList>() {
        @Override
        public ActionList createFromParcel(Parcel in) {
            return new ActionList(in);
        }

        @Override
        public ActionList[] newArray(int size) {
            return new ActionList[size];
        }
    };

    public long getActionDuration() {
        return actionDuration;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionNameAudio() {
        return actionNameAudio;
    }

    public String getActionTipAudio() {
        return actionTipAudio;
    }

    /**
     * 动作完成率，秒为单位的会有完成率
     */
    public float getCompletionRate() {
        // Only second-based actions get a rate; every other unit returns 0.
        if (isUnitSecond()) {
            int countValue = getCountValue();
            // Worked example: actionCal "500" and count "10" give 500 × 100f / (10 × 1000) = 50000
            // / 10000 = 5.0.
            return getActionCalories() * 100f / (countValue * 1000);
        }
        return 0;
    }

    public int getActionCalories() {
        // Null or empty text gives 0, and any exception from the parser is logged and also leaves
        // the result at 0.
        if (TextUtils.isEmpty(actionCal)) {
            return 0;
        }
        int calories = 0;
        try {
            calories = NumberParser.parseInt(actionCal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calories;
    }

    public String getCount() {
        return count;
    }

    public int getCountValue() {
        //默认一个没有的时候设置为1
        if (TextUtils.isEmpty(count)) {
            return 1;
        }
        // Unlike the empty case, a count that throws NumberFormatException falls through with
        // value still 0.
        int value = 0;
        try {
            value = NumberParser.parseInt(count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideoPath(Context context) {
        return "file:///android_asset/encryption/" + actionVideo + ".mp4";
    }

    public boolean isHaPlayTips() {
        return haPlayTips;
    }

    public boolean isUnitSecond() {
        // TextUtils.equals accepts null, so a null unit simply returns false.
        return TextUtils.equals(unit, "second");
    }

    public void setActionDuration(long actionDuration) {
        this.actionDuration = actionDuration;
    }

    public void setHaPlayTips(boolean haPlayTips) {
        this.haPlayTips = haPlayTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format the Parcel constructor depends on.
        dest.writeString(actionId);
        dest.writeString(actionImage);
        dest.writeString(actionName);
        dest.writeString(unit);
        dest.writeString(count);
        dest.writeString(actionNameAudio);
        dest.writeString(actionTipAudio);
        dest.writeString(actionVideo);
        dest.writeString(actionInfo);
        dest.writeLong(actionDuration);
        dest.writeString(actionCal);
        dest.writeByte((byte) (haPlayTips ? 1 : 0));
    }
}
