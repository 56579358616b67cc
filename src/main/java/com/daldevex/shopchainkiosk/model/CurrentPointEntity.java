/*
 * Holds currentPoint and stdRate as package-private strings, so any arithmetic on them needs
 * parsing by the caller first.
 */
package com.daldevex.shopchainkiosk.model;

public class CurrentPointEntity {
    String currentPoint;
    String stdRate;

    public String getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(String currentPoint) {
        this.currentPoint = currentPoint;
    }

    public String getStdRate() {
        return stdRate;
    }

    public void setStdRate(String stdRate) {
        this.stdRate = stdRate;
    }
}
