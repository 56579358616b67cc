/*
 * A mutable bean carrying a closeupDt, a free-text comment and a posId; all three are plain
 * strings, stored without validation and null until set.
 */
package com.daldevex.shopchainkiosk.model;

public class CloseupAskEntity {
    private String closeupDt;
    private String comment;
    private String posId;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getCloseupDt() {
        return closeupDt;
    }

    public void setCloseupDt(String closeupDt) {
        this.closeupDt = closeupDt;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
