/*
 * A mutable bean for one coupon record, tied to a posId and an eventCd, with an int amount, start
 * and end strings and a useCodiAmt value. mobileNo is stored as given but is read back through
 * StringHash.AES_Decode. A getter call therefore returns the decoded text whenever decoding
 * succeeds.
 */
package com.daldevex.shopchainkiosk.model;

import com.daldevex.shopchainkiosk.util.StringHash;

public class CouponEntity {
    private String posId;
    private String eventCd;
    private String couponCd;
    private int couponAmt;
    private String startDt;
    private String endDt;
    private String mobileNo;
    private int useCodiAmt;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getEventCd() {
        return eventCd;
    }

    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    public String getCouponCd() {
        return couponCd;
    }

    public void setCouponCd(String couponCd) {
        this.couponCd = couponCd;
    }

    public int getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(int couponAmt) {
        this.couponAmt = couponAmt;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getMobileNo() {
        // Any exception from decoding falls back to returning the stored string as is, so the
        // result alone cannot show whether decoding happened.
        try {
            return StringHash.AES_Decode(mobileNo);
        } catch (Exception e) {
            return mobileNo;
        }
    }

    /**
     * Stores the argument without encoding; getMobileNo returns something different from what was
     * set only when this value is in a form AES_Decode accepts.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getUseCodiAmt() {
        return useCodiAmt;
    }

    public void setUseCodiAmt(int useCodiAmt) {
        this.useCodiAmt = useCodiAmt;
    }
}
