/*
 * Holds the fields of a PAYCO approval request, each written through its own setter; the class has
 * no getters. Setters store values and references as given, with no checks, so a caller must fill
 * every field the request needs before it is sent. Ints left unset stay 0, enableTaxable stays
 * false and references left unset stay null.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * PAYCO approval request: terminal, amounts and the product lines. Sent as the JSON body.
 */
public class ListInsertPayCoEntity {
    /**
     * The String fields stay null until their setters are called, and none of them is trimmed or
     * checked.
     */
    private String registrationNumber;
    private String vanCorpCode;
    private String vanPosTid;
    private String pinCode;
    private String posReferenceKey;
    private String deviceType;
    private String deviceAuthType;
    private String serviceType;
    private String currency;
    private String productName;
    private String installmentPeriod;
    /**
     * The amounts are ints, so each total must fit in a 32-bit signed int.
     */
    private int totalAmount;
    private int totalTaxableAmount;
    private int totalTaxfreeAmount;
    private int totalVatAmount;
    private int totalServiceAmount;
    /**
     * Stays false when setEnableTaxable is never called.
     */
    private boolean enableTaxable;
    /**
     * Keeps the caller's list rather than a copy, so changes made to that list after
     * setProductInfoList also show in the request.
     */
    private List<InsertPayCoGoodsEntity> productInfoList;
    private InsertPayCoExtras extras;
    private InsertPayCoSign sign;

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setVanCorpCode(String vanCorpCode) {
        this.vanCorpCode = vanCorpCode;
    }

    public void setVanPosTid(String vanPosTid) {
        this.vanPosTid = vanPosTid;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPosReferenceKey(String posReferenceKey) {
        this.posReferenceKey = posReferenceKey;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceAuthType(String deviceAuthType) {
        this.deviceAuthType = deviceAuthType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setInstallmentPeriod(String installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTaxableAmount(int totalTaxableAmount) {
        this.totalTaxableAmount = totalTaxableAmount;
    }

    public void setTotalTaxfreeAmount(int totalTaxfreeAmount) {
        this.totalTaxfreeAmount = totalTaxfreeAmount;
    }

    public void setTotalVatAmount(int totalVatAmount) {
        this.totalVatAmount = totalVatAmount;
    }

    public void setTotalServiceAmount(int totalServiceAmount) {
        this.totalServiceAmount = totalServiceAmount;
    }

    public void setEnableTaxable(boolean enableTaxable) {
        this.enableTaxable = enableTaxable;
    }

    /**
     * A null or empty list is stored as given, without any check.
     */
    public void setProductInfoList(List<InsertPayCoGoodsEntity> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public void setExtras(InsertPayCoExtras extras) {
        this.extras = extras;
    }

    public void setSign(InsertPayCoSign sign) {
        this.sign = sign;
    }
}
