/*
 * Holds the values of one payment approval request as a mutable bean, tied to an order by posId,
 * orderDt, orderNo and divideNo. Each accessor stores or returns its field unchanged; no totals
 * are computed and no field is validated. Unlike InsertPayCoCancelEntity, it has no nested extras
 * object.
 */
package com.daldevex.shopchainkiosk.model;

public class InsertPayCoEntity{
    private String posId;
    private String orderDt;
    private int orderNo;
    /**
     * divideNo has no counterpart in InsertOrderEntity, so filling this object from an order
     * leaves divideNo at 0 unless it is set on its own.
     */
    private int divideNo;
    private String vanPosTid;         //Van사 POS 단말기 TID (POS 접속 단말기)
    private String pinCode;           //비밀번호 입력 값

    private String vanCorpCode;
    /**
     * posReferenceKey is not generated here; it holds whatever String the caller supplies, or null
     * if none is set.
     */
    private String posReferenceKey;
    private int totalAmount;            //총 결제금액
    /**
     * The four breakdown amounts are not tied to totalAmount: with totalTaxableAmount 9091,
     * totalVatAmount 909 and no call to setTotalAmount, getTotalAmount still returns 0, so any
     * consistency between them is up to the code that sets them.
     */
    private int totalTaxfreeAmount;
    private int totalTaxableAmount;
    private int totalVatAmount;
    private int totalServiceAmount;
    private String currency;            //통화코드(KRW,USD,EUR...)
    private String productName;

    /**
     * installmentPeriod is a String rather than an int, so a value such as "03" keeps its leading
     * zero exactly as given.
     */
    private String installmentPeriod;
    private String deviceType;
    private String deviceAuthType;

    /**
     * saupNo is stored as given, with no check on its characters or length.
     */
    private String saupNo;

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

    public String getSaupNo() {
        return saupNo;
    }

    public void setSaupNo(String saupNo) {
        this.saupNo = saupNo;
    }

    public String getVanPosTid() {
        return vanPosTid;
    }

    public void setVanPosTid(String vanPosTid) {
        this.vanPosTid = vanPosTid;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getVanCorpCode() {
        return vanCorpCode;
    }

    public void setVanCorpCode(String vanCorpCode) {
        this.vanCorpCode = vanCorpCode;
    }

    public String getPosReferenceKey() {
        return posReferenceKey;
    }

    public void setPosReferenceKey(String posReferenceKey) {
        this.posReferenceKey = posReferenceKey;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalTaxfreeAmount() {
        return totalTaxfreeAmount;
    }

    public void setTotalTaxfreeAmount(int totalTaxfreeAmount) {
        this.totalTaxfreeAmount = totalTaxfreeAmount;
    }

    public int getTotalTaxableAmount() {
        return totalTaxableAmount;
    }

    public void setTotalTaxableAmount(int totalTaxableAmount) {
        this.totalTaxableAmount = totalTaxableAmount;
    }

    public int getTotalVatAmount() {
        return totalVatAmount;
    }

    public void setTotalVatAmount(int totalVatAmount) {
        this.totalVatAmount = totalVatAmount;
    }

    public int getTotalServiceAmount() {
        return totalServiceAmount;
    }

    public void setTotalServiceAmount(int totalServiceAmount) {
        this.totalServiceAmount = totalServiceAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInstallmentPeriod() {
        return installmentPeriod;
    }

    public void setInstallmentPeriod(String installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceAuthType() {
        return deviceAuthType;
    }

    public void setDeviceAuthType(String deviceAuthType) {
        this.deviceAuthType = deviceAuthType;
    }
}
