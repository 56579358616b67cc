package com.daldevex.shopchainkiosk.model;

/**
 * Current business day of the store: its date, whether it is closed, when it opened, the KIS
 * POS link settings and whether stamps are used. Keys are snake_case as the server sends them.
 */
public class OnResumeSalesDtEntity {
    private String sales_dt;
    private String close_yn;
    private String open_dtm;
    private String kispos_yn;
    private String kispos_ip;
    private String kispos_port;
    private String stamp_yn;

    public String getSales_dt() {
        return sales_dt;
    }

    public String getClose_yn() {
        return close_yn;
    }

    public String getOpen_dtm() {
        return open_dtm;
    }

    public String getKispos_yn() {
        return kispos_yn;
    }

    public String getKispos_ip() {
        return kispos_ip;
    }

    public String getKispos_port() {
        return kispos_port;
    }

    public String getStamp_yn() {
        return stamp_yn;
    }
}
