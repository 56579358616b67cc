/*
 * Carries one store's flat-fee status for a posId, made up of the boolean rst, the flatTp,
 * currentPoint, stdRate, alarmTp, pointsaveYn and specialYn values. Every accessor passes its
 * value through unchanged.
 */
package com.daldevex.shopchainkiosk.model;

public class StoreFlatFeeEntity {
    private String posId;
    /**
     * This is a primitive boolean exposed through isRst, and it reads false until setRst runs.
     */
    private boolean rst;
    private String flatTp;

    public String getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(String currentPoint) {
        this.currentPoint = currentPoint;
    }

    /**
     * The rate is kept as a String here, whereas StoreEntity holds stdRate as a double. No
     * conversion happens in either class.
     */
    public String getStdRate() {
        return stdRate;
    }

    public void setStdRate(String stdRate) {
        this.stdRate = stdRate;
    }

    private String currentPoint;
    private String stdRate;
    private String alarmTp;
    private String pointsaveYn;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getPointsaveYn() {
        return pointsaveYn;
    }

    public void setPointsaveYn(String pointsaveYn) {
        this.pointsaveYn = pointsaveYn;
    }

    public String getAlarmTp() {
        return alarmTp;
    }

    public void setAlarmTp(String alarmTp) {
        this.alarmTp = alarmTp;
    }

    public String getFlatTp() {
        return flatTp;
    }

    public void setFlatTp(String flatTp) {
        this.flatTp = flatTp;
    }

    public boolean isRst() {
        return rst;
    }

    public void setRst(boolean rst) {
        this.rst = rst;
    }

    private String specialYn;

    public String getSpecialYn() {
        return specialYn;
    }

    public void setSpecialYn(String specialYn) {
        this.specialYn = specialYn;
    }
}
