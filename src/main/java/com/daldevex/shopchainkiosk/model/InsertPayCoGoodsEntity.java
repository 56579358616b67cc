/*
 * Holds one product line (code, name, quantity and unit amount), written only through setters;
 * quantity and unit amount are ints that stay 0 until set.
 */
package com.daldevex.shopchainkiosk.model;

/**
 * One product line of a PAYCO approval request.
 */
public class InsertPayCoGoodsEntity {
    private String productCode;
    private String productName;
    private int productQuantity;
    private int productUnitAmount;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductUnitAmount(int productUnitAmount) {
        this.productUnitAmount = productUnitAmount;
    }
}
