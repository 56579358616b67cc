package com.daldevex.shopchainkiosk.model;

/**
 * One code and its name, e.g. a floor of the store.
 */
public class CodeEntity {
    private String codeCd;
    private String codeNm;

    public String getCodeCd() {
        return codeCd;
    }

    public String getCodeNm() {
        return codeNm;
    }
}
