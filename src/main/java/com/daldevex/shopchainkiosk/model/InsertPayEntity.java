/*
 * Holds one payment record as a mutable bean: amounts, approval and cancel data, point and coupon
 * values, and order keys, each behind a get/set pair. Every accessor except getMobileNo reads or
 * writes its field directly with no checks. getMobileNo tries to decode the stored number with
 * StringHash.AES_Decode and falls back to the raw text, so the value stored and the value read
 * back can differ. No rule links the fields, so totals such as payAmt, receivedAmt and changeAmt
 * must be filled in consistently by whoever builds the record.
 */
package com.daldevex.shopchainkiosk.model;

import com.daldevex.shopchainkiosk.util.StringHash;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String
 * field null and every int field 0, and is filled one setter at a time.
 */
public class InsertPayEntity {
    /**
     * Event and coupon codes are free strings; nothing checks that eventCouponCd belongs to
     * eventCd or is set together with couponAmt.
     */
    private String eventCd;
    private String eventCouponCd;
    private String payStampUseYn;
    /**
     * Amounts are plain int, so an amount never set reads as 0 and cannot be told apart from a
     * real zero, and nothing above 2147483647 fits.
     */
    private int dcAmt;
    /**
     * Identifiers and numbers kept as String keep any leading zeros and have no numeric range;
     * none of them is validated here.
     */
    private String vanTid;
    private String tradeNo;
    private String tradeRequestNo;
    /**
     * No rule ties approvalAmt, couponAmt and the point amounts to payAmt; for example approval
     * 9000 plus coupon 1000 matches payAmt 10000 only if the caller sets all three that way.
     */
    private int approvalAmt;
    private int couponAmt;
    private int paycoPointAmt;
    private int taxfreeAmt;
    private String banMessage;
    private String talkGb;
    /**
     * Like the other fields ending in Yn, this accepts any String or null; no set of allowed
     * values is enforced.
     */
    private String coinSaveYn;
    private String kioskRcvTp;
    private String banCd;
    private String payTp;
    private String pointGb;
    private String pgCno;
    private String viewGb;
    private String brandCd;
    /**
     * Holds whatever setMobileNo was given; getMobileNo does not return it directly but first
     * tries to decode it.
     */
    private String mobileNo;
    private int vatAmt;
    private int emakingPointAmt;
    /**
     * pStatus, posId, orderDt, orderNo and divideNo also appear with the same types in
     * InsertPayGoodsEntity, so a payment and its goods lines can be matched on them when both are
     * filled alike.
     */
    private String pStatus;
    private String posId;
    private String orderDt;
    private int orderNo;
    private int divideNo;
    /**
     * payDtm and the other date fields are plain strings with no parsing, so any comparison or
     * sort depends on the format callers write.
     */
    private String payDtm;
    private int payAmt;
    private int usePointAmt;
    /**
     * savePointAmt is not computed from saveBasicPointAmt and saveGradePointAmt; each of the three
     * is set on its own.
     */
    private int savePointAmt;
    private int receivedAmt;
    /**
     * changeAmt is not derived here: received 10000 on payAmt 8500 shows change 1500 only if the
     * caller stores 1500.
     */
    private int changeAmt;
    private String payGb;
    private String cashReceiptGb;
    /**
     * Stored and returned exactly as set, with no masking or decoding, unlike mobileNo.
     */
    private String cardNo; //카드번호
    private String cardNm; //카드사명
    private String installGb;
    private String approveNo;
    private String approveDt;
    private String storeSerialNo;
    private String acquirCd;
    private String acquirNm; //카드사명
    private String divideGb;
    private String itemViewYn;
    /**
     * The cancel fields are independent: setting cancelYn neither fills nor clears cancelDt,
     * cancelApproveNo or cancelApproveDt.
     */
    private String cancelYn;
    private String cancelDt;
    private String cancelApproveNo;
    private String cancelApproveDt;
    private String discretionYn;
    private int saveBasicPointAmt;
    private int saveGradePointAmt;

    public String getEventCd() {
        return eventCd;
    }

    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    public String getEventCouponCd() {
        return eventCouponCd;
    }

    public void setEventCouponCd(String eventCouponCd) {
        this.eventCouponCd = eventCouponCd;
    }

    public String getPayStampUseYn() {
        return payStampUseYn;
    }

    public void setPayStampUseYn(String payStampUseYn) {
        this.payStampUseYn = payStampUseYn;
    }

    public int getDcAmt() {
        return dcAmt;
    }

    public void setDcAmt(int dcAmt) {
        this.dcAmt = dcAmt;
    }

    public String getVanTid() {
        return vanTid;
    }

    public void setVanTid(String vanTid) {
        this.vanTid = vanTid;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeRequestNo() {
        return tradeRequestNo;
    }

    public void setTradeRequestNo(String tradeRequestNo) {
        this.tradeRequestNo = tradeRequestNo;
    }

    public int getApprovalAmt() {
        return approvalAmt;
    }

    public void setApprovalAmt(int approvalAmt) {
        this.approvalAmt = approvalAmt;
    }

    public int getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(int couponAmt) {
        this.couponAmt = couponAmt;
    }

    public int getPaycoPointAmt() {
        return paycoPointAmt;
    }

    public void setPaycoPointAmt(int paycoPointAmt) {
        this.paycoPointAmt = paycoPointAmt;
    }

    public int getTaxfreeAmt() {
        return taxfreeAmt;
    }

    public void setTaxfreeAmt(int taxfreeAmt) {
        this.taxfreeAmt = taxfreeAmt;
    }

    public String getBanMessage() {
        return banMessage;
    }

    public void setBanMessage(String banMessage) {
        this.banMessage = banMessage;
    }

    public String getTalkGb() {
        return talkGb;
    }

    public void setTalkGb(String talkGb) {
        this.talkGb = talkGb;
    }

    public String getCoinSaveYn() {
        return coinSaveYn;
    }

    public void setCoinSaveYn(String coinSaveYn) {
        this.coinSaveYn = coinSaveYn;
    }

    public String getKioskRcvTp() {
        return kioskRcvTp;
    }

    public void setKioskRcvTp(String kioskRcvTp) {
        this.kioskRcvTp = kioskRcvTp;
    }

    public String getBanCd() {
        return banCd;
    }

    public void setBanCd(String banCd) {
        this.banCd = banCd;
    }

    public String getPayTp() {
        return payTp;
    }

    public void setPayTp(String payTp) {
        this.payTp = payTp;
    }

    public String getPointGb() {
        return pointGb;
    }

    public void setPointGb(String pointGb) {
        this.pointGb = pointGb;
    }

    public String getPgCno() {
        return pgCno;
    }

    public void setPgCno(String pgCno) {
        this.pgCno = pgCno;
    }

    public String getViewGb() {
        return viewGb;
    }

    public void setViewGb(String viewGb) {
        this.viewGb = viewGb;
    }

    public int getSaveBasicPointAmt() {
        return saveBasicPointAmt;
    }

    public void setSaveBasicPointAmt(int saveBasicPointAmt) {
        this.saveBasicPointAmt = saveBasicPointAmt;
    }

    public int getSaveGradePointAmt() {
        return saveGradePointAmt;
    }

    public void setSaveGradePointAmt(int saveGradePointAmt) {
        this.saveGradePointAmt = saveGradePointAmt;
    }

    public String getBrandCd() {
        return brandCd;
    }

    public void setBrandCd(String brandCd) {
        this.brandCd = brandCd;
    }

    /**
     * Gives the decoded number when StringHash.AES_Decode succeeds and the stored text otherwise,
     * so encoded and plain values both come back through the same call.
     */
    public String getMobileNo() {

        try {
            // Any Exception from the decode is swallowed, not only one caused by plain input, so
            // every decode failure is silent and unlogged.
            return StringHash.AES_Decode(mobileNo);

        } catch (Exception e) {
            // not encrypted: fall back to the stored value
        }

        // Reached only after the decode threw, returning the field unchanged.
        return mobileNo;
    }

    /**
     * Stores the value without encoding it, so copying getMobileNo into another entity's
     * setMobileNo stores the decoded number, not the encoded one.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getVatAmt() {
        return vatAmt;
    }

    public void setVatAmt(int vatAmt) {
        this.vatAmt = vatAmt;
    }

    public int getEmakingPointAmt() {
        return emakingPointAmt;
    }

    public void setEmakingPointAmt(int emakingPointAmt) {
        this.emakingPointAmt = emakingPointAmt;
    }

    /**
     * The lowercase p after get and set keeps the JavaBeans property name pStatus, matching the
     * field; renaming these to getPStatus would change it to PStatus.
     */
    public String getpStatus() {
        return pStatus;
    }

    public void setpStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getOrderDt() {
        return orderDt;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getDivideNo() {
        return divideNo;
    }

    public void setDivideNo(int divideNo) {
        this.divideNo = divideNo;
    }

    public String getPayDtm() {
        return payDtm;
    }

    public void setPayDtm(String payDtm) {
        this.payDtm = payDtm;
    }

    public int getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(int payAmt) {
        this.payAmt = payAmt;
    }

    public int getUsePointAmt() {
        return usePointAmt;
    }

    public void setUsePointAmt(int usePointAmt) {
        this.usePointAmt = usePointAmt;
    }

    public int getSavePointAmt() {
        return savePointAmt;
    }

    public void setSavePointAmt(int savePointAmt) {
        this.savePointAmt = savePointAmt;
    }

    public int getReceivedAmt() {
        return receivedAmt;
    }

    public void setReceivedAmt(int receivedAmt) {
        this.receivedAmt = receivedAmt;
    }

    public int getChangeAmt() {
        return changeAmt;
    }

    public void setChangeAmt(int changeAmt) {
        this.changeAmt = changeAmt;
    }

    public String getPayGb() {
        return payGb;
    }

    public void setPayGb(String payGb) {
        this.payGb = payGb;
    }

    public String getCashReceiptGb() {
        return cashReceiptGb;
    }

    public void setCashReceiptGb(String cashReceiptGb) {
        this.cashReceiptGb = cashReceiptGb;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNm() {
        return cardNm;
    }

    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    public String getInstallGb() {
        return installGb;
    }

    public void setInstallGb(String installGb) {
        this.installGb = installGb;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public String getApproveDt() {
        return approveDt;
    }

    public void setApproveDt(String approveDt) {
        this.approveDt = approveDt;
    }

    public String getStoreSerialNo() {
        return storeSerialNo;
    }

    public void setStoreSerialNo(String storeSerialNo) {
        this.storeSerialNo = storeSerialNo;
    }

    public String getAcquirCd() {
        return acquirCd;
    }

    public void setAcquirCd(String acquirCd) {
        this.acquirCd = acquirCd;
    }

    public String getAcquirNm() {
        return acquirNm;
    }

    public void setAcquirNm(String acquirNm) {
        this.acquirNm = acquirNm;
    }

    public String getDivideGb() {
        return divideGb;
    }

    public void setDivideGb(String divideGb) {
        this.divideGb = divideGb;
    }

    public String getItemViewYn() {
        return itemViewYn;
    }

    public void setItemViewYn(String itemViewYn) {
        this.itemViewYn = itemViewYn;
    }

    public String getCancelYn() {
        return cancelYn;
    }

    public void setCancelYn(String cancelYn) {
        this.cancelYn = cancelYn;
    }

    public String getCancelDt() {
        return cancelDt;
    }

    public void setCancelDt(String cancelDt) {
        this.cancelDt = cancelDt;
    }

    public String getCancelApproveNo() {
        return cancelApproveNo;
    }

    public void setCancelApproveNo(String cancelApproveNo) {
        this.cancelApproveNo = cancelApproveNo;
    }

    public String getCancelApproveDt() {
        return cancelApproveDt;
    }

    public void setCancelApproveDt(String cancelApproveDt) {
        this.cancelApproveDt = cancelApproveDt;
    }

    public String getDiscretionYn() {
        return discretionYn;
    }

    public void setDiscretionYn(String discretionYn) {
        this.discretionYn = discretionYn;
    }
}
