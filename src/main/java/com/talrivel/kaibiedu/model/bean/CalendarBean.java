/*
 * Holds the timing and state values for one calendar entry: minute and second, three int codes for
 * live type, look-back and play status, a date string and an int count tied to that date. Each
 * setter stores its argument unchanged and each getter returns it, so fields stay at 0 or null
 * until set.
 */
package com.talrivel.kaibiedu.model.bean;

public class CalendarBean {
    private int minute; // 上课分钟
    private int second; // 上课秒
    private int liveType;
    private int isLookBack;
    private int livePlayStatu;
    /**
     * yearMonthDay is kept as a plain String, so its format is whatever the caller supplies;
     * nothing here parses or checks it.
     */
    private String yearMonthDay;
    private int yearMonthDayLiveNumber;

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setIsLookBack(int isLookBack) {
        this.isLookBack = isLookBack;
    }

    public int getIsLookBack() {
        return isLookBack;
    }

    public void setLivePlayStatu(int livePlayStatu) {
        this.livePlayStatu = livePlayStatu;
    }

    public int getLivePlayStatu() {
        return livePlayStatu;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDayLiveNumber(int yearMonthDayLiveNumber) {
        this.yearMonthDayLiveNumber = yearMonthDayLiveNumber;
    }

    public int getYearMonthDayLiveNumber() {
        return yearMonthDayLiveNumber;
    }

}
