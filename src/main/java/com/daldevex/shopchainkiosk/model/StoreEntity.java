/*
 * Holds one store's master settings as a mutable bean: identity and business registration, card
 * terminal and receipt printer connection details, payment and ordering feature flags, delivery
 * terms, address and coordinates, bank account, and logo and receipt text. Nearly every accessor
 * reads or writes its field unchanged. The exceptions are the phone getters, which decode the
 * stored text; the logo getters, which turn null into an empty string; and the three int-backed
 * counts, which have both int and Integer setters and return Integer. Nothing is validated, and
 * accessors can be called in any order.
 */
package com.daldevex.shopchainkiosk.model;

import com.daldevex.shopchainkiosk.util.StringHash;

/**
 * There is no explicit constructor, so an instance starts with every reference field null and
 * every int or double field at zero until its setter runs.
 */
public class StoreEntity {

    private String posId;
    private String storeNm;
    private String saupNo;
    private String pwd;
    private String ownerNm;
    private String upjongCd;
    private String updtlCd;
    private String openDt;
    private String brandNm;
    private String brandCd;
    /**
     * This and the other fields ending in Yn hold flags as text, not booleans. No accessor
     * inspects the value, so callers compare the strings themselves, and an unset flag reads as
     * null.
     */
    private String kioskTableYn;

    private String kisposYn; //KIS 사용여부
    private String kisposIp; //KIS IP
    /**
     * This is a primitive int, so an unset port reads 0 rather than null, and no range check is
     * made here.
     */
    private int kisposPort; //KIS Port
    private String kisposCd; //KIS TID
    private String kisAppTid; //KIS APP TID
    private String agentId;
    private String paperSize; //영수증 프린터 출력 사이즈
    private String printIp; // 프린터 IP
    private String prepayYn; // 선불 Y/N


    private String stampYn; //스탬프 사용여부

    private String modelCd; // 포스 모델

    private String vendorId; // Vendor Id
    private String productId; // Product Id
    private String connectType; // 연결 타입

    private String specialYn; //제로스토어 사용여부

    private String approvalYn; //계약승인 여부

    private String nickNm; //매장닉네임

    private String kakaoYn; //카카오사용여부

    private String tableYn; //테이블오더 스토어여부

    private String takeoutYn; //포장오더 스토어여부

    /**
     * These three counts are primitive ints, so each reads 0 until set. Their getters further down
     * box them to Integer, which means those getters never return null.
     */
    private int deliveryRadius; //배달 반경

    private int storeSize; //매장크기

    private int tableCnt; //테이블크기

    public String getKisposYn() {
        return kisposYn;
    }

    public void setKisposYn(String kisposYn) {
        this.kisposYn = kisposYn;
    }

    public String getKisposIp() {
        return kisposIp;
    }

    public void setKisposIp(String kisposIp) {
        this.kisposIp = kisposIp;
    }

    public int getKisposPort() {
        return kisposPort;
    }

    public void setKisposPort(int kisposPort) {
        this.kisposPort = kisposPort;
    }

    public String getKisposCd() {
        return kisposCd;
    }

    /**
     * The parameter is named kisposTid, but the value goes into kisposCd, and getKisposCd returns
     * that same value.
     */
    public void setKisposCd(String kisposTid) {
        this.kisposCd = kisposTid;
    }

    public String getStampYn() {
        return stampYn;
    }

    public void setStampYn(String stampYn) {
        this.stampYn = stampYn;
    }

    public String getSpecialYn() {
        return specialYn;
    }

    public void setSpecialYn(String specialYn) {
        this.specialYn = specialYn;
    }

    public String getKakaoYn() {
        return kakaoYn;
    }

    public void setKakaoYn(String kakaoYn) {
        this.kakaoYn = kakaoYn;
    }

    /**
     * Several fields are declared between methods or after the accessors that use them. Java
     * resolves instance fields regardless of their position in the text, so moving declarations
     * changes nothing.
     */
    private String zeroYn; //0페이 사용여부

    public String getZeroYn() {
        return zeroYn;
    }

    public void setZeroYn(String zeroYn) {
        this.zeroYn = zeroYn;
    }

    private String paycoYn; //페이코 사용여부

    public String getPaycoYn() {
        return paycoYn;
    }

    public void setPaycoYn(String paycoYn) {
        this.paycoYn = paycoYn;
    }


    private String approvalMonth; // 광고 기간 중 차월 미납 항목

    public String getApprovalMonth() {
        return approvalMonth;
    }

    public void setApprovalMonth(String approvalMonth) {
        this.approvalMonth = approvalMonth;
    }

    private String talkGb; // 정산 주기

    public String getTalkGb() {
        return talkGb;
    }

    public void setTalkGb(String talkGb) {
        this.talkGb = talkGb;
    }

    private String flatTp; //정액 가맹점 여부

    public String getFlatTp() {
        return flatTp;
    }

    public void setFlatTp(String flatTp) {
        this.flatTp = flatTp;
    }

    private String kioskRcvTp;

    public String getKioskRcvTp() {
        return kioskRcvTp;
    }

    public void setKioskRcvTp(String kioskRcvTp) {
        this.kioskRcvTp = kioskRcvTp;
    }

    public String getKioskTableYn() {
        return kioskTableYn;
    }

    public void setKioskTableYn(String kioskTableYn) {
        this.kioskTableYn = kioskTableYn;
    }

    /**
     * This reads subBanConnId, which is declared further down beside its field comment.
     */
    public String getSubBanConnId() {
        return subBanConnId;
    }

    public void setSubBanConnId(String subBanConnId) {
        this.subBanConnId = subBanConnId;
    }

    public String getPaperSize() {
        return paperSize;
    }

    public void setPaperSize(String paperSize) {
        this.paperSize = paperSize;
    }

    public String getModelCd() {
        return modelCd;
    }

    public void setModelCd(String modelCd) {
        this.modelCd = modelCd;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getConnectType() {
        return connectType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public String getKisAppTid() {
        return kisAppTid;
    }

    public void setKisAppTid(String kisAppTid) {
        this.kisAppTid = kisAppTid;
    }

    public String getCashReceiptAutoYn() {
        return cashReceiptAutoYn;
    }

    public void setCashReceiptAutoYn(String cashReceiptAutoYn) {
        this.cashReceiptAutoYn = cashReceiptAutoYn;
    }

    public String getPrintIp() {
        return printIp;
    }

    public void setPrintIp(String printIp) {
        this.printIp = printIp;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getCommercialArea() {
        return commercialArea;
    }

    public void setCommercialArea(String commercialArea) {
        this.commercialArea = commercialArea;
    }

    public String getTableYn() {
        return tableYn;
    }

    public void setTableYn(String tableYn) {
        this.tableYn = tableYn;
    }

    public String getTakeoutYn() {
        return takeoutYn;
    }

    public void setTakeoutYn(String takeoutYn) {
        this.takeoutYn = takeoutYn;
    }

    /**
     * This int overload sits beside the Integer overload further down. A call with an int argument
     * picks this one without boxing, while a call with an Integer picks the other.
     */
    public void setDeliveryRadius(int deliveryRadius) {
        this.deliveryRadius = deliveryRadius;
    }

    /**
     * Same pairing as setDeliveryRadius: an int argument selects this overload, and an Integer
     * selects the boxed one further down.
     */
    public void setStoreSize(int storeSize) {
        this.storeSize = storeSize;
    }

    /**
     * Same int/Integer overload pairing as the two setters above.
     */
    public void setTableCnt(int tableCnt) {
        this.tableCnt = tableCnt;
    }

    public String getDyAppNo() {
        return dyAppNo;
    }

    public void setDyAppNo(String dyAppNo) {
        this.dyAppNo = dyAppNo;
    }

    public String getDyCallCenNo() {
        return dyCallCenNo;
    }

    public void setDyCallCenNo(String dyCallCenNo) {
        this.dyCallCenNo = dyCallCenNo;
    }

    public String getDyStoreNo() {
        return dyStoreNo;
    }

    public void setDyStoreNo(String dyStoreNo) {
        this.dyStoreNo = dyStoreNo;
    }

    /**
     * The rate is stored as a primitive double and reads 0.0 until set. StoreFlatFeeEntity keeps a
     * field of the same name as a String, and nothing here converts between the two.
     */
    public double getStdRate() {
        return stdRate;
    }

    public void setStdRate(double stdRate) {
        this.stdRate = stdRate;
    }

    private String dyAppNo;
    private String dyCallCenNo;
    private String dyStoreNo;
    private String subBanConnId; // 보조밴접수기 매장암호
    private String cashReceiptAutoYn;
    private String commercialArea; //외식업 상권

    private double stdRate;
    /**
     * openDtm, salesDt and closeYn share names with fields in StoreOpenCloseEntity, but they are
     * independent copies, and nothing in this class keeps them in step.
     */
    private String openDtm;

    public String getOpenDtm() {
        return openDtm;
    }

    public void setOpenDtm(String openDtm) {
        this.openDtm = openDtm;
    }

    private String salesDt;
    private String closeYn;

    public String getSalesDt() {
        return salesDt;
    }

    public void setSalesDt(String salesDt) {
        this.salesDt = salesDt;
    }

    public String getCloseYn() {
        return closeYn;
    }

    public void setCloseYn(String closeYn) {
        this.closeYn = closeYn;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getStoreNm() {
        return storeNm;
    }

    public void setStoreNm(String storeNm) {
        this.storeNm = storeNm;
    }

    public String getSaupNo() {
        return saupNo;
    }

    public void setSaupNo(String saupNo) {
        this.saupNo = saupNo;
    }

    /**
     * The password text comes back exactly as stored, with no decoding, unlike the two phone
     * getters below.
     */
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getOwnerNm() {
        return ownerNm;
    }

    public void setOwnerNm(String ownerNm) {
        this.ownerNm = ownerNm;
    }

    public String getUpjongCd() {
        return upjongCd;
    }

    public void setUpjongCd(String upjongCd) {
        this.upjongCd = upjongCd;
    }

    public String getUpdtlCd() {
        return updtlCd;
    }

    public void setUpdtlCd(String updtlCd) {
        this.updtlCd = updtlCd;
    }

    public String getOpenDt() {
        return openDt;
    }

    public void setOpenDt(String openDt) {
        this.openDt = openDt;
    }

    public String getBrandNm() {
        return brandNm;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    public String getBrandCd() {
        return brandCd;
    }

    public void setBrandCd(String brandCd) {
        this.brandCd = brandCd;
    }

    public String getNickNm() {
        return nickNm;
    }

    public void setNickNm(String nickNm) {
        this.nickNm = nickNm;
    }

    public String getApprovalYn() {
        return approvalYn;
    }

    public void setApprovalYn(String approvalYn) {
        this.approvalYn = approvalYn;
    }

    public String getApprovalDtm() {
        return approvalDtm;
    }

    public void setApprovalDtm(String approvalDtm) {
        this.approvalDtm = approvalDtm;
    }

    private String approvalDtm; //계약승인시간


    /**
     * The setter stores whatever text it receives. Decoding happens only on read, in getMobileNo.
     */
    private String mobileNo;

    /**
     * Passes the stored text to StringHash.AES_Decode and returns the result. If that call throws
     * any Exception, the raw stored text is returned instead, so the caller may get either decoded
     * or original text without being told which.
     */
    public String getMobileNo() {
        try {
            return StringHash.AES_Decode(this.mobileNo);
        }
        catch(Exception ex) {
            // Any exception, not only a decoding failure, falls through to this return. This lets
            // a value stored in plain form still read back.
            return this.mobileNo;
        }
    }

    /**
     * No encoding happens here, so a set followed by a get passes this exact text through
     * AES_Decode. The decoded form is returned only if that call succeeds.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    private String telNo;

    /**
     * Uses the same decode-or-fall-back rule as getMobileNo, applied to telNo.
     */
    public String getTelNo() {
        try
        {
            return StringHash.AES_Decode(this.telNo);
        } catch (Exception e) {
            return this.telNo;
        }
    }

    /**
     * Stores the text unchanged; getTelNo decodes it on read.
     */
    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    private String dropoutYn;

    public String getDropoutYn() {
        return dropoutYn;
    }

    public void setDropoutYn(String dropoutYn) {
        this.dropoutYn = dropoutYn;
    }

    private String dropoutDtm;

    public String getDropoutDtm() {
        return dropoutDtm;
    }

    public void setDropoutDtm(String dropoutDtm) {
        this.dropoutDtm = dropoutDtm;
    }

    private String reservationYn;

    public String getReservationYn() {
        return reservationYn;
    }

    public void setReservationYn(String reservationYn) {
        this.reservationYn = reservationYn;
    }

    private String pointsaveYn;

    public String getPointsaveYn() {
        return pointsaveYn;
    }

    public void setPointsaveYn(String pointsaveYn) {
        this.pointsaveYn = pointsaveYn;
    }

    private String bankCd;
    private String addr;
    private String addrDtl;
    private String storeIntro;
    private String accountNm;
    private String accountNo;
    private String areaCd;
    /**
     * The coordinates are boxed Doubles, so null can mean unset. Unboxing a null into a double
     * throws a NullPointerException.
     */
    private Double gpsLat;
    private Double gpsLng;
    private String deliveryYn;
    private String banCd; //밴 코드
    private String banConnId; //밴 접수기 매장암호
    private String receiptYn;
    private String regDtm;
    private String updateDtm;
    /**
     * The delivery amounts and the standard distance are kept as text. This class never parses
     * them, so callers must convert them before doing any arithmetic.
     */
    private String deliveryAbleMinAmt;
    private String deliveryAbleAmt;
    private String stdDistance;

    private String lineNum;
    private String subBanCd;

    public String getPrepayYn() {
        return prepayYn;
    }

    public void setPrepayYn(String prepayYn) {
        this.prepayYn = prepayYn;
    }

    public String getBankCd() {
        return bankCd;
    }

    public void setBankCd(String bankCd) {
        this.bankCd = bankCd;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrDtl() {
        return addrDtl;
    }

    public void setAddrDtl(String addrDtl) {
        this.addrDtl = addrDtl;
    }

    public String getStoreIntro() {
        return storeIntro;
    }

    public void setStoreIntro(String storeIntro) {
        this.storeIntro = storeIntro;
    }

    public String getAccountNm() {
        return accountNm;
    }

    public void setAccountNm(String accountNm) {
        this.accountNm = accountNm;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }


    public String getAreaCd() {
        return areaCd;
    }

    public void setAreaCd(String areaCd) {
        this.areaCd = areaCd;
    }

    public Double getGpsLat() {
        return gpsLat;
    }

    public void setGpsLat(Double gpsLat) {
        this.gpsLat = gpsLat;
    }

    public Double getGpsLng() {
        return gpsLng;
    }

    public void setGpsLng(Double gpsLng) {
        this.gpsLng = gpsLng;
    }

    public String getDeliveryYn() {
        return deliveryYn;
    }

    public void setDeliveryYn(String deliveryYn) {
        this.deliveryYn = deliveryYn;
    }

    /**
     * Autoboxes the int field. The result is never null, and it is 0 if no setter has run.
     */
    public Integer getDeliveryRadius() {
        return deliveryRadius;
    }

    /**
     * The Integer argument is auto-unboxed, so passing null throws a NullPointerException and
     * leaves the field unchanged.
     */
    public void setDeliveryRadius(Integer deliveryRadius) {
        this.deliveryRadius = deliveryRadius;
    }

    /**
     * Like getDeliveryRadius, this boxes the int field, so it returns 0 rather than null when the
     * value is unset.
     */
    public Integer getStoreSize() {
        return storeSize;
    }

    /**
     * Unboxes its argument, so a null Integer throws a NullPointerException here.
     */
    public void setStoreSize(Integer storeSize) {
        this.storeSize = storeSize;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getTableCnt() {
        return tableCnt;
    }

    /**
     * Unboxes its argument, so a null Integer throws a NullPointerException before the field
     * changes.
     */
    public void setTableCnt(Integer tableCnt) {
        this.tableCnt = tableCnt;
    }

    public String getBanCd() {
        return banCd;
    }

    public void setBanCd(String banCd) {
        this.banCd = banCd;
    }

    public String getBanConnId() {
        return banConnId;
    }

    public void setBanConnId(String banConnId) {
        this.banConnId = banConnId;
    }

    public String getReceiptYn() {
        return receiptYn;
    }

    public void setReceiptYn(String receiptYn) {
        this.receiptYn = receiptYn;
    }

    public String getRegDtm() {
        return regDtm;
    }

    public void setRegDtm(String regDtm) {
        this.regDtm = regDtm;
    }

    public String getUpdateDtm() {
        return updateDtm;
    }

    public void setUpdateDtm(String updateDtm) {
        this.updateDtm = updateDtm;
    }

    public String getDeliveryAbleMinAmt() {
        return deliveryAbleMinAmt;
    }

    public void setDeliveryAbleMinAmt(String deliveryAbleMinAmt) {
        this.deliveryAbleMinAmt = deliveryAbleMinAmt;
    }

    public String getSubBanCd() {
        return subBanCd;
    }

    public void setSubBanCd(String subBanCd) {
        this.subBanCd = subBanCd;
    }

    public String getLineNum() {
        return lineNum;
    }

    public void setLineNum(String lineNum) {
        this.lineNum = lineNum;
    }

    public String getDeliveryAbleAmt() {
        return deliveryAbleAmt;
    }

    public void setDeliveryAbleAmt(String deliveryAbleAmt) {
        this.deliveryAbleAmt = deliveryAbleAmt;
    }

    public String getStdDistance() {
        return stdDistance;
    }

    public void setStdDistance(String stdDistance) {
        this.stdDistance = stdDistance;
    }

    /**
     * Returns an empty string when logoUrl is null, so callers can use the result without a null
     * check. A setLogoUrl(null) also reads back as an empty string.
     */
    public String getLogoUrl() {
        if(logoUrl == null)
            return "";
        else
            return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    private String logoUrl;

    /**
     * Uses the same null-to-empty-string rule as getLogoUrl, applied to logoNm.
     */
    public String getLogoNm() {
        if(logoNm == null)
            return "";
        else
            return logoNm;
    }

    public void setLogoNm(String logoNm) {
        this.logoNm = logoNm;
    }

    private String logoNm;

    /**
     * Unlike the logo getters, this returns null when no comment has been set.
     */
    public String getReceiptComment() {
        return receiptComment;
    }

    public void setReceiptComment(String receiptComment) {
        this.receiptComment = receiptComment;
    }

    private String receiptComment;
}
