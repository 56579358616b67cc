/*
 * A mutable bean for one advertising slot, with string and int fields set through plain setters.
 * Identity is the slot number alone, because equals and hashCode both read only slotNo. Two
 * instances with different titles or files but the same slotNo therefore count as one element in a
 * HashSet, or as one key in a HashMap.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.Objects;

public class AdvSlotEntity {
    private String adGb;
    private String adIdx;
    private String title;
    private String fileUrl;
    private String fileNm;
    private int slotNo;
    private String endDt;
    private int psNo;
    private String adUri;

    public String getAdGb() {
        return adGb;
    }

    public void setAdGb(String adGb) {
        this.adGb = adGb;
    }

    public String getAdIdx() {
        return adIdx;
    }

    public void setAdIdx(String adIdx) {
        this.adIdx = adIdx;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileNm() {
        return fileNm;
    }

    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }

    public int getSlotNo() {
        return slotNo;
    }

    public void setSlotNo(int slotNo) {
        this.slotNo = slotNo;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public int getPsNo() {
        return psNo;
    }

    public void setPsNo(int psNo) {
        this.psNo = psNo;
    }

    /**
     * Never returns null: a null adUri reads back as an empty string, so callers can compare or
     * concatenate without a null check, while the field itself keeps null.
     */
    public String getAdUri() {
        return adUri == null ? "" : adUri;
    }

    public void setAdUri(String adUri) {
        this.adUri = adUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so a subclass instance is never equal
        // to an AdvSlotEntity even when their slotNo values match.
        if (o == null || getClass() != o.getClass()) return false;
        AdvSlotEntity that = (AdvSlotEntity) o;
        return slotNo == that.slotNo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(slotNo);
    }
}
