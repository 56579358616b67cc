/*
 * Holds the values of one payment cancellation request as a mutable bean, with a nested
 * InsertPayCoExtras object for extra details. Every accessor stores or returns its field
 * unchanged, so no field is computed from another and nothing is checked. Unset int fields read as
 * 0, and unset String or object fields read as null.
 */
package com.daldevex.shopchainkiosk.model;

public class InsertPayCoCancelEntity {
    private String registrationNumber;
    private String currency;
    /**
     * approvalAmount and totalAmount are independent ints; setting one does not touch the other,
     * so a cancel built with totalAmount 5000 and no call to setApprovalAmount reads
     * approvalAmount as 0.
     */
    private int approvalAmount;

    private String deviceType;
    /**
     * orgPosReferenceKey has no link to the posReferenceKey field of InsertPayCoEntity, so any
     * connection between the two must be made by the code that fills both objects.
     */
    private String orgPosReferenceKey;

    private String vanPosTid;          //Van사 POS 단말기 TID (POS 접속 단말기)
    private String serviceType;
    private String vanCorpCode;
    private String tradeNo;             //Van사 거래번호(원거래시)
    private String tradeRequestNo;      //Van사 거래번호(PayCo 요청)
    private int totalAmount;            //총 결제금액
    private String approvalDatetime;    //거래승인일시
    private String approvalNo;          //거래승인번호
    private String pinCode;             //비밀번호 입력 값
    private String deviceAuthType;      //단말기 인증 방법
    private String signature;           //전자서명 데이터
    /**
     * posTid is separate from vanPosTid; each has its own accessor pair, and the two can hold
     * different values.
     */
    private String posTid;
    /**
     * extras is kept by reference, and getExtras returns that same InsertPayCoExtras instance;
     * because that class has public fields, changes made through it are seen by this entity.
     */
    private InsertPayCoExtras extras;

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOrgPosReferenceKey() {
        return orgPosReferenceKey;
    }

    public void setOrgPosReferenceKey(String orgPosReferenceKey) {
        this.orgPosReferenceKey = orgPosReferenceKey;
    }

    public String getVanPosTid() {
        return vanPosTid;
    }

    public void setVanPosTid(String vanPosTid) {
        this.vanPosTid = vanPosTid;
    }

    public String getPosTid() {
        return posTid;
    }

    public void setPosTid(String posTid) {
        this.posTid = posTid;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getVanCorpCode() {
        return vanCorpCode;
    }

    public void setVanCorpCode(String vanCorpCode) {
        this.vanCorpCode = vanCorpCode;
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

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getApprovalAmount() {
        return approvalAmount;
    }

    public void setApprovalAmount(int approvalAmount) {
        this.approvalAmount = approvalAmount;
    }

    public String getApprovalDatetime() {
        return approvalDatetime;
    }

    public void setApprovalDatetime(String approvalDatetime) {
        this.approvalDatetime = approvalDatetime;
    }

    public String getApprovalNo() {
        return approvalNo;
    }

    public void setApprovalNo(String approvalNo) {
        this.approvalNo = approvalNo;
    }

    public String getPinCode() {
        return pinCode;
    }

    /**
     * The value is stored and returned as given; unlike getMobileNo in InsertOrderEntity, no
     * transform runs on read.
     */
    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getDeviceAuthType() {
        return deviceAuthType;
    }

    public void setDeviceAuthType(String deviceAuthType) {
        this.deviceAuthType = deviceAuthType;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * signature is a single String here, while InsertPayCoSign keeps signData and signLength
     * apart; nothing in this class converts between the two forms.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    public InsertPayCoExtras getExtras() {
        return extras;
    }

    public void setExtras(InsertPayCoExtras extras) {
        this.extras = extras;
    }
}
