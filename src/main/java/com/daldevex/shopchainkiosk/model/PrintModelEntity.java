/*
 * Read-only description of one printer model, with getters and no setters. lineNum is text, while
 * Print42set.setPrintLine takes the column count as an int, so it must be parsed before use.
 * vendorId and productId are text as well.
 */
package com.daldevex.shopchainkiosk.model;

/**
 * One receipt printer model with its USB ids, connection type and line width.
 */
public class PrintModelEntity {
    private String modelCd;
    private String modelNm;
    private String vendorId;
    private String productId;
    private String connectType;
    private String lineNum;

    public String getModelCd() {
        return modelCd;
    }

    public String getModelNm() {
        return modelNm;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getProductId() {
        return productId;
    }

    public String getConnectType() {
        return connectType;
    }

    public String getLineNum() {
        return lineNum;
    }
}
