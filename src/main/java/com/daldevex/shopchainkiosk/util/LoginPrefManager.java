/*
 * Keeps a kiosk store's login record and device settings in one private SharedPreferences file.
 * Every write goes through a single Editor made in the constructor, and each setter commits its
 * own small group of string keys synchronously. createLoginPref fills the record from a login map
 * and sets the logged-in flag, the narrower create/edit methods later overwrite parts of it, and
 * getStoredData reads everything back into a fresh map with per-key defaults. isLoggedIn and
 * checkLogin gate screens on that flag. clear wipes the file but writes back device-level settings
 * such as printers, ad images and display options when a business number was stored; logout wipes
 * it and writes nothing back.
 */
package com.daldevex.shopchainkiosk.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;

import java.util.HashMap;

public class LoginPrefManager {
    /**
     * Read handle used by getStoredData, clear and the single-key getters.
     */
    SharedPreferences pref;
    /**
     * One Editor shared by all setters. A put stays pending until some commit runs, and every
     * setter ends with commit, so no setter leaves pending edits behind for another.
     */
    SharedPreferences.Editor editor;
    /**
     * Used to start LoginActivity or MainActivity; both intents carry FLAG_ACTIVITY_NEW_TASK, so a
     * non-Activity context can launch them.
     */
    Context mContext;

    /**
     * Every instance opens the file by this name, so all instances read and write the same key
     * set.
     */
    private static final String PREF_NAME = "LoginPref";
    /**
     * Boolean flag. Only createLoginPref sets it, always to true, and both logout and clear remove
     * it, so isLoggedIn falls back to false after either.
     */
    private static final String IS_LOGIN = "LoggedIn";

    public LoginPrefManager(Context context){
        this.mContext = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Created once here and reused for the object's whole life rather than per call.
        editor = pref.edit();
    }

    /**
     * Copies the login map key by key into the file and marks the store logged in. A key missing
     * from the map yields null from HashMap.get, and putString with null removes that key, so the
     * old stored value is dropped instead of kept. For example, a map without "kisposPort" leaves
     * getStoredData reporting its "50001" default. Keys this method never writes, such as printIp,
     * printPort, tableColCnt or the sub-printer slots, keep whatever earlier setters stored.
     */
    public void createLoginPref(HashMap<String, String> user){
        editor.putBoolean(IS_LOGIN, true);
        editor.putString("posId", user.get("posId")); //포스ID
        editor.putString("storeNm", user.get("storeNm")); //매장이름
        editor.putString("pwd", user.get("pwd")); //비밀번호
        editor.putString("openDt", user.get("openDt")); //개업일자
        editor.putString("brandCd", user.get("brandCd")); //브랜드코드
        editor.putString("brandNm", user.get("brandNm")); //브랜드 명
        editor.putString("upjongCd", user.get("upjongCd")); //업종코드
        editor.putString("updtlCd", user.get("updtlCd")); //업태코드
        editor.putString("telNo",  user.get("telNo")); //전화번호
        editor.putString("ownerNm", user.get("ownerNm")); //점주명
        editor.putString("saupNo", user.get("saupNo")); //사업자번호
        editor.putString("approvalYn", user.get("approvalYn")); //승인여부 1: 승인, 9: 미승인
        editor.putString("approvalMonth", user.get("approvalMonth")); //승인월
        editor.putString("mobileNo", user.get("mobileNo")); //휴대전화
        editor.putString("reservationYn", user.get("reservationYn")); //예약여부 Y: 예약가능, N: 예약안됨
        editor.putString("pointsaveYn", user.get("pointsaveYn")); //적립여부
        editor.putString("talkGb", user.get("talkGb")); //알림톡 구분
        editor.putString("flatTp", user.get("flatTp")); //매장 정액제 구분
        editor.putString("prepayYn", user.get("prepayYn")); //선결제 여부
        editor.putString("areaCd", user.get("areaCd")); //지역코드
        editor.putString("gpsLat", user.get("gpsLat")); //gps위도
        editor.putString("gpsLng", user.get("gpsLng")); //gps경도
        editor.putString("deliveryYn", user.get("deliveryYn")); //배달가능여부
        editor.putString("deliveryRadius", user.get("deliveryRadius")); //배달가능 반경
        editor.putString("storeSize", user.get("storeSize")); //매장크기
        editor.putString("tableCnt", user.get("tableCnt")); //테이블 수
        editor.putString("banCd", user.get("banCd")); //반찬기 코드
        editor.putString("banConnId", user.get("banConnId")); //반찬기 연결ID
        editor.putString("receiptYn", user.get("receiptYn")); //영수증출력여부
        editor.putString("bankCd", user.get("bankCd")); //은행코드
        editor.putString("accountNo", user.get("accountNo")); //계좌번호
        editor.putString("accountNm", user.get("accountNm")); //예금주 명
        editor.putString("salesDt", user.get("salesDt")); //영업일자
        editor.putString("closeYn", user.get("closeYn")); //마감구분
        editor.putString("openDtm", user.get("openDtm")); //개업일시
        editor.putString("addr", user.get("addr")); //점주주소
        editor.putString("addrDtl", user.get("addrDtl")); //상세주소
        editor.putString("stdRate", user.get("stdRate")); //기준환율
        editor.putString("deliveryAbleMinAmt", user.get("deliveryAbleMinAmt")); //배달주문 가능 최소금액
        editor.putString("dyAppNo", user.get("dyAppNo")); //당근 메이트 AppNO
        editor.putString("dyCallCenNo", user.get("dyCallCenNo")); //당근 메이트 CallCenNo
        editor.putString("dyStoreNo", user.get("dyStoreNo")); //당근 메이트 가게 ID
        editor.putString("takeoutYn", user.get("takeoutYn")); //포장주문 가능여부
        editor.putString("tableYn", user.get("tableYn")); //매장주문 가능여부
        editor.putString("commercialArea", user.get("commercialArea")); //상권
        editor.putString("agentId", user.get("agentId")); //에이전트 ID
        editor.putString("modelCd", user.get("modelCd")); //프린터 선택
        editor.putString("vendorId", user.get("vendorId")); //프린터 vendor id
        editor.putString("productId", user.get("productId")); //프린터 product id
        editor.putString("connectType", user.get("connectType")); //프린터 인터페이스
        editor.putString("paperSize", user.get("paperSize")); //프린터 용지규격
        editor.putString("linenum", user.get("linenum")); //프린터 라인번호
        editor.putString("subBanCd", user.get("subBanCd")); //잔액표시기 코드
        editor.putString("subBanConnId", user.get("subBanConnId")); //잔액표시기 컨넥션 아이디
        editor.putString("cashReceiptAutoYn",  user.get("cashReceiptAutoYn")); //현금영수증 자동취소 사용여부
        editor.putString("kisAppTid", user.get("kisAppTid")); //KIS 포스에 저장된 amtgo용 TerminalId
        editor.putString("kioskTableYn", user.get("kioskTableYn")); //키오스크 테이블주문 사용
        editor.putString("kioskRcvTp", user.get("kioskRcvTp")); //홀 배달 순서 관리 형태
        // Duplicates of saupNo and posId under separate names. clear writes these names back from
        // the live keys, and getSavedSaupNo and getSavedPosId read them, so they outlast a clear
        // while saupNo and posId do not.
        editor.putString("savedSaupNo", user.get("saupNo")); //포스에서 매장코드 중복 입력시 체크용 저장공간
        editor.putString("savedPosId", user.get("posId")); //포스에서 매장코드 중복 입력시 체크용 저장공간2
        editor.putString("deliveryAbleAmt", user.get("deliveryAbleAmt")); //가게 최대 배달반경
        editor.putString("stdDistance", user.get("stdDistance")); //요금(배달반경) 기준 거리
        editor.putString("paycoYn", user.get("paycoYn")); //payco 결제수단 사용여부
        editor.putString("kakaoYn", user.get("kakaoYn")); //kakao 결제수단 사용여부 (ispkakao, 카카오페이)
        editor.putString("zeroYn", user.get("zeroYn")); //제로페이 결제수단 사용여부
        editor.putString("payYnOrder", user.get("payYnOrder")); //결제 후 주문 or 주문 후 결제
        editor.putString("specialYn", user.get("specialYn")); //특수음식 선택 여부
        editor.putString("logoUrl", user.get("logoUrl")); //매장 로고 다운로드 URL
        editor.putString("logoNm", user.get("logoNm")); //매장 로고 Name
        editor.putString("stampUseYn", user.get("stampUseYn")); //디지털 스탬프 사용여부
        editor.putString("kisposYn", user.get("kisposYn")); //kispos 연동사용여부(미사용y)
        editor.putString("kisposIp", user.get("kisposIp")); //kispos 포스IP
        editor.putString("kisposPort", user.get("kisposPort")); //kispos포스IP 포트 (키오스크 미사용)
        editor.putString("receiptComment", user.get("receiptComment")); //영수증 출력 하단 코멘트
        // One commit for the whole batch, so the flag and all fields reach the file together; the
        // boolean result of commit is not checked.
        editor.commit();
    }

    /**
     * Updates the business-day keys. The parameter order here is closeYn, salesDt, openDtm,
     * stdRate, while createLoginPrefSalesDt takes salesDt first, so switching a call from one to
     * the other needs its arguments reordered.
     */
    public void createLoginPrefCloseYn(String closeYn, String salesDt, String openDtm, String stdRate){
        editor.putString("salesDt", salesDt);
        editor.putString("closeYn", closeYn);
        editor.putString("openDtm", openDtm);
        editor.putString("stdRate", stdRate);
        editor.commit();
    }

    /**
     * Same keys as createLoginPrefCloseYn minus stdRate, which keeps its stored value.
     */
    public void createLoginPrefSalesDt(String salesDt, String closeYn, String openDtm){
        editor.putString("salesDt", salesDt);
        editor.putString("closeYn", closeYn);
        editor.putString("openDtm", openDtm);
        editor.commit();
    }

    /**
     * A null argument removes its key, after which getStoredData reports "N", "" or "50001"
     * respectively. clear does not write these three back, so they are lost on clear as well as on
     * logout.
     */
    public void createKisPosInfo(String kisposYn, String kisposIp, String kisposPort){
        editor.putString("kisposYn", kisposYn);
        editor.putString("kisposIp", kisposIp);
        editor.putString("kisposPort", kisposPort);
        editor.commit();
    }

    /**
     * Changes closeYn alone, leaving salesDt and openDtm as stored.
     */
    public void createLoginPrefOnlyCloseYn(String closeYn){
        editor.putString("closeYn", closeYn);
        editor.commit();
    }

    public void createStoreCommercial(String commercialArea){
        editor.putString("commercialArea", commercialArea);
        editor.commit();
    }

    public void createCashReceiptAutoYn(String cashReceiptAutoYn){
        editor.putString("cashReceiptAutoYn", cashReceiptAutoYn);
        editor.commit();
    }

    /**
     * Overwrites the store's name, contact numbers, address and coordinates in one commit; none of
     * these keys are written back by clear.
     */
    public void cearteStoreBasicInfo(String storeNm, String mobileNo, String telNo, String ownerNm,
                                     String addr, String addrDtl, String gpsLat, String gpsLng){
        editor.putString("storeNm", storeNm);
        editor.putString("mobileNo", mobileNo);
        editor.putString("telNo", telNo);
        editor.putString("ownerNm", ownerNm);
        editor.putString("addr", addr);
        editor.putString("addrDtl", addrDtl);
        editor.putString("gpsLat", gpsLat);
        editor.putString("gpsLng", gpsLng);
        editor.commit();
    }

    /**
     * Writes one key per parameter, in the same order as the parameter list. pointsaveYn is also
     * written by editFlatFee and reservationYn by editRsrvYnData, so whichever commits last
     * decides the stored value.
     */
    public void editStoreConfigData(String pointsaveYn, String prepayYn, String receiptYn, String deliveryYn,
                                    String deliveryRadius, String reservationYn, String deliveryAbleMinAmt, String deliveryAbleAmt,
                                    String stdDistance, String dyAppNo, String dyCallCenNo, String dyStoreNo,
                                    String takeoutYn, String tableYn){
        editor.putString("pointsaveYn", pointsaveYn);
        editor.putString("prepayYn", prepayYn);
        editor.putString("receiptYn", receiptYn);
        editor.putString("deliveryYn", deliveryYn);
        editor.putString("deliveryRadius", deliveryRadius );
        editor.putString("reservationYn", reservationYn);
        editor.putString("deliveryAbleMinAmt", deliveryAbleMinAmt);
        editor.putString("deliveryAbleAmt", deliveryAbleAmt);
        editor.putString("stdDistance", stdDistance);
        editor.putString("dyAppNo", dyAppNo);
        editor.putString("dyCallCenNo", dyCallCenNo);
        editor.putString("dyStoreNo", dyStoreNo);
        editor.putString("takeoutYn", takeoutYn);
        editor.putString("tableYn", tableYn);
        editor.commit();
    }

    public void editRsrvYnData(String reservationYn){
        editor.putString("reservationYn", reservationYn);
        editor.commit();
    }

    /**
     * Writes printIp only and leaves printPort as stored; editPrintIpInfo writes both.
     */
    public void editSams4WifiIp(String printIp){
        editor.putString("printIp", printIp);
        editor.commit();
    }

    public void editRcvProcess(String kioskRcvTp){
        editor.putString("kioskRcvTp", kioskRcvTp);
        editor.commit();
    }

    /**
     * Both values survive clear, because clear reads printIp and printPort and writes them back.
     */
    public void editPrintIpInfo(String printIp, String printPort){
        editor.putString("printIp", printIp);
        editor.putString("printPort", printPort);
        editor.commit();
    }

    public void editPayYnOrder(String payYnOrder){
        editor.putString("payYnOrder", payYnOrder);
        editor.commit();
    }

    public void editStorePrintPaperSize(String paperSize){
        editor.putString("paperSize", paperSize);
        editor.commit();
    }

    /**
     * Replaces the main printer's model and link keys in one commit. paperSize is set separately
     * by editStorePrintPaperSize, and all six keys are among those clear writes back.
     */
    public void editStorePrintModel(String modelCd, String vendorId, String productId, String connectType, String linenum){
        editor.putString("modelCd", modelCd);
        editor.putString("vendorId", vendorId);
        editor.putString("productId", productId);
        editor.putString("connectType", connectType);
        editor.putString("linenum", linenum);
        editor.commit();
    }

    /**
     * tableColCnt is not among the keys clear writes back, unlike menuColCnt, so it is lost on
     * clear as well as on logout.
     */
    public void editTableColCnt(String tableColCnt){
        editor.putString("tableColCnt", tableColCnt);
        editor.commit();
    }

    public void editMenuColCnt(String menuColCnt){
        editor.putString("menuColCnt", menuColCnt);
        editor.commit();
    }

    /**
     * deliTimeSet is also dropped by clear.
     */
    public void editDelTimeSet(String deliTimeSet){
        editor.putString("deliTimeSet", deliTimeSet);
        editor.commit();
    }

    /**
     * Read directly by getAutoPrintYn, which returns "" when the key is absent.
     */
    public void editAutoPrintYn(String autoPrintYn){
        editor.putString("autoPrintYn", autoPrintYn);
        editor.commit();
    }

    /**
     * Stored as a string. getStoredData and clear both fall back to "0" when it is absent.
     */
    public void editInitCatIdx(String initCategoryIndex){
        editor.putString("initCategoryIndex", initCategoryIndex);
        editor.commit();
    }

    /**
     * When absent, this reads as null from getStoredData but as "5" inside clear. A clear with a
     * stored business number therefore turns a never-set cycle into a stored "5".
     */
    public void editChgImgCycle(String chgImgCycle){
        editor.putString("chgImgCycle", chgImgCycle);
        editor.commit();
    }

    /**
     * The caller picks the key. Only adImage1 through adImage10 are returned by getStoredData and
     * carried over by clear, so any other key is written but neither read back nor kept by this
     * class.
     */
    public void editAdImgUriStrings(String key, String uriString){
        editor.putString(key, uriString);
        editor.commit();
    }

    /**
     * landscape is the fallback in getStoredData, getScrOrientation and clear alike.
     */
    public void editScrOrientation(String scrOrientation){
        editor.putString("scrOrientation", scrOrientation);
        editor.commit();
    }

    /**
     * Shares pointsaveYn with editStoreConfigData, so the later commit decides its value. flatTp
     * and talkGb are also set by createLoginPref.
     */
    public void editFlatFee(String pointsaveYn, String flatTp, String talkGb){
        editor.putString("pointsaveYn", pointsaveYn);
        editor.putString("flatTp", flatTp);
        editor.putString("talkGb", talkGb);
        editor.commit();
    }

    /**
     * number picks one of four slots, 1 to 4; any other number puts nothing, but the commit still
     * runs. Only the slot's Yn key changes, so switching a slot off keeps its model, line, IP and
     * port stored.
     */
    public void editSubPrintUseYn(int number, String useYn){
        switch (number){
            case 1:
                editor.putString("spFstYn", useYn);
                break;
            case 2:
                editor.putString("spSndYn", useYn);
                break;
            case 3:
                editor.putString("spTrdYn", useYn);
                break;
            case 4:
                editor.putString("spFthYn", useYn);
                break;
        }
        editor.commit();
    }

    /**
     * Fills one slot's keys and forces its Yn key to "Y", so configuring a slot also switches it
     * on. For number 2, it writes spSndYn, spSndNm, spSndCd, spSndLn, spSndIp and spSndPn. Outside
     * 1 to 4 nothing is written, and a null argument removes its key.
     */
    public void editSubPrintModel(int number, String modelName, String modelCd, String lineNum, String ip, String port){
        switch (number){
            case 1:
                editor.putString("spFstYn", "Y");
                editor.putString("spFstNm", modelName);
                editor.putString("spFstCd", modelCd);
                editor.putString("spFstLn", lineNum);
                editor.putString("spFstIp", ip);
                editor.putString("spFstPn", port);
                break;
            case 2:
                editor.putString("spSndYn", "Y");
                editor.putString("spSndNm", modelName);
                editor.putString("spSndCd", modelCd);
                editor.putString("spSndLn", lineNum);
                editor.putString("spSndIp", ip);
                editor.putString("spSndPn", port);
                break;
            case 3:
                editor.putString("spTrdYn", "Y");
                editor.putString("spTrdNm", modelName);
                editor.putString("spTrdCd", modelCd);
                editor.putString("spTrdLn", lineNum);
                editor.putString("spTrdIp", ip);
                editor.putString("spTrdPn", port);
                break;
            case 4:
                editor.putString("spFthYn", "Y");
                editor.putString("spFthNm", modelName);
                editor.putString("spFthCd", modelCd);
                editor.putString("spFthLn", lineNum);
                editor.putString("spFthIp", ip);
                editor.putString("spFthPn", port);
                break;
        }
        editor.commit();
    }

    public void editMenuType(String menuType){
        editor.putString("menuType", menuType);
        editor.commit();
    }

    /**
     * Writes any string key. getStoredData reads keys such as dutchPayUseYn, mealTicket,
     * multiLangYn and tid that no named setter in this class writes, and they can be set through
     * here.
     */
    public void editPrefStr(String key, String value){
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Acts only when the flag is false, then starts LoginActivity. The caller is not finished and
     * the method returns normally either way, so code after the call still runs.
     */
    public void checkLogin(){
        if(!this.isLoggedIn()){
            Intent i = new Intent(mContext, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(i);
        }
    }

    /**
     * Builds a new map on every call, so edits to the map never reach the file. Keys read with a
     * null default map to null when absent, which HashMap accepts, so callers must handle null for
     * those. Keys with literal defaults never yield null. Before any createLoginPref, for example,
     * "posId" maps to null while "payYnOrder" maps to "Y".
     */
    public HashMap<String, String> getStoredData(){
        HashMap<String, String> user = new HashMap<>();
        user.put("posId", pref.getString("posId", null));
        user.put("storeNm", pref.getString("storeNm", null));
        user.put("pwd", pref.getString("pwd", null));
        user.put("openDt", pref.getString("openDt", null));
        user.put("brandCd", pref.getString("brandCd", null));
        user.put("brandNm", pref.getString("brandNm", null));
        user.put("upjongCd", pref.getString("upjongCd", null));
        user.put("updtlCd", pref.getString("updtlCd", null));
        user.put("telNo", pref.getString("telNo", null));
        user.put("ownerNm", pref.getString("ownerNm", null));
        user.put("saupNo", pref.getString("saupNo", null));
        user.put("approvalYn", pref.getString("approvalYn", null));
        user.put("approvalMonth", pref.getString("approvalMonth", null));
        user.put("mobileNo", pref.getString("mobileNo", null));
        user.put("reservationYn", pref.getString("reservationYn", null));
        user.put("pointsaveYn", pref.getString("pointsaveYn", null));
        user.put("talkGb", pref.getString("talkGb", null));
        user.put("flatTp", pref.getString("flatTp", null));
        user.put("prepayYn", pref.getString("prepayYn", null));
        user.put("areaCd", pref.getString("areaCd", null));
        user.put("gpsLat", pref.getString("gpsLat", null));
        user.put("gpsLng", pref.getString("gpsLng", null));
        user.put("deliveryYn", pref.getString("deliveryYn", null));
        user.put("deliveryRadius", pref.getString("deliveryRadius", null));
        user.put("storeSize", pref.getString("storeSize", null));
        user.put("tableCnt", pref.getString("tableCnt", null));
        user.put("banCd", pref.getString("banCd", null));
        user.put("banConnId", pref.getString("banConnId", null));
        user.put("receiptYn", pref.getString("receiptYn", null));
        user.put("bankCd", pref.getString("bankCd", null));
        user.put("accountNo", pref.getString("accountNo", null));
        user.put("accountNm", pref.getString("accountNm", null));
        user.put("salesDt", pref.getString("salesDt", null));
        user.put("closeYn", pref.getString("closeYn", null));
        user.put("openDtm", pref.getString("openDtm", null));
        user.put("addr", pref.getString("addr", null));
        user.put("addrDtl", pref.getString("addrDtl", null));
        user.put("stdRate", pref.getString("stdRate", null));
        user.put("deliveryAbleMinAmt", pref.getString("deliveryAbleMinAmt", null));
        user.put("deliveryAbleAmt", pref.getString("deliveryAbleAmt", null));
        user.put("stdDistance", pref.getString("stdDistance", null));
        user.put("dyAppNo", pref.getString("dyAppNo", null));
        user.put("dyCallCenNo", pref.getString("dyCallCenNo", null));
        user.put("dyStoreNo", pref.getString("dyStoreNo", null));
        user.put("tableYn", pref.getString("tableYn", null));
        user.put("takeoutYn", pref.getString("takeoutYn",null));
        user.put("commercialArea", pref.getString("commercialArea", null));
        user.put("agentId", pref.getString("agentId", null));
        // printIp and printPort come from editPrintIpInfo or editSams4WifiIp, never from
        // createLoginPref.
        user.put("printIp", pref.getString("printIp", null)); //IP주소
        user.put("printPort", pref.getString("printPort", null)); //포트
        user.put("modelCd", pref.getString("modelCd", null));
        user.put("vendorId", pref.getString("vendorId", null));
        user.put("productId", pref.getString("productId", null));
        user.put("connectType", pref.getString("connectType", null));
        user.put("paperSize", pref.getString("paperSize", null));
        user.put("linenum", pref.getString("linenum", null));
        user.put("subBanCd", pref.getString("subBanCd", null));
        user.put("subBanConnId", pref.getString("subBanConnId", null));
        user.put("cashReceiptAutoYn", pref.getString("cashReceiptAutoYn", null));
        user.put("kisAppTid", pref.getString("kisAppTid", null));
        user.put("tableColCnt", pref.getString("tableColCnt", null));
        user.put("menuColCnt", pref.getString("menuColCnt", null));
        user.put("deliTimeSet", pref.getString("deliTimeSet", null));
        user.put("kioskTableYn", pref.getString("kioskTableYn", null));
        user.put("kioskRcvTp", pref.getString("kioskRcvTp", null));
        user.put("autoPrintYn", pref.getString("autoPrintYn", null));
        user.put("initCategoryIndex", pref.getString("initCategoryIndex", "0"));
        user.put("chgImgCycle", pref.getString("chgImgCycle", null));
        // Ad slots default to "" rather than null, so an unset slot reads as an empty string.
        user.put("adImage1", pref.getString("adImage1", ""));
        user.put("adImage2", pref.getString("adImage2", ""));
        user.put("adImage3", pref.getString("adImage3", ""));
        user.put("adImage4", pref.getString("adImage4", ""));
        user.put("adImage5", pref.getString("adImage5", ""));
        user.put("adImage6", pref.getString("adImage6", ""));
        user.put("adImage7", pref.getString("adImage7", ""));
        user.put("adImage8", pref.getString("adImage8", ""));
        user.put("adImage9", pref.getString("adImage9", ""));
        user.put("adImage10", pref.getString("adImage10", ""));
        user.put("scrOrientation", pref.getString("scrOrientation", "landscape"));
        // Sub-printer keys read as null when absent. clear writes back "" for them, though, so
        // after a clear with a stored business number they read as "" instead of null.
        user.put("spFstYn", pref.getString("spFstYn", null));
        user.put("spFstNm", pref.getString("spFstNm", null));
        user.put("spFstCd", pref.getString("spFstCd", null));
        user.put("spFstLn", pref.getString("spFstLn", null));
        user.put("spFstIp", pref.getString("spFstIp", null));
        user.put("spFstPn", pref.getString("spFstPn", null));
        user.put("spSndYn", pref.getString("spSndYn", null));
        user.put("spSndNm", pref.getString("spSndNm", null));
        user.put("spSndCd", pref.getString("spSndCd", null));
        user.put("spSndLn", pref.getString("spSndLn", null));
        user.put("spSndIp", pref.getString("spSndIp", null));
        user.put("spSndPn", pref.getString("spSndPn", null));
        user.put("spTrdYn", pref.getString("spTrdYn", null));
        user.put("spTrdNm", pref.getString("spTrdNm", null));
        user.put("spTrdCd", pref.getString("spTrdCd", null));
        user.put("spTrdLn", pref.getString("spTrdLn", null));
        user.put("spTrdIp", pref.getString("spTrdIp", null));
        user.put("spTrdPn", pref.getString("spTrdPn", null));
        user.put("spFthYn", pref.getString("spFthYn", null));
        user.put("spFthNm", pref.getString("spFthNm", null));
        user.put("spFthCd", pref.getString("spFthCd", null));
        user.put("spFthLn", pref.getString("spFthLn", null));
        user.put("spFthIp", pref.getString("spFthIp", null));
        user.put("spFthPn", pref.getString("spFthPn", null));
        user.put("menuType", pref.getString("menuType", null));
        // From here on most keys have literal defaults. For the keys clear keeps, it uses the same
        // defaults, so an unset value reads the same before and after a clear.
        user.put("dutchPayUseYn", pref.getString("dutchPayUseYn", "N"));
        user.put("mealTicket", pref.getString("mealTicket", "N"));
        user.put("mealTicketSingleYn", pref.getString("mealTicketSingleYn", "Y"));
        user.put("catSelectYn", pref.getString("catSelectYn", "N"));
        user.put("paycoYn", pref.getString("paycoYn", "N"));
        user.put("inStoreOrderUseYn", pref.getString("inStoreOrderUseYn", "Y"));
        user.put("packOrderUseYn", pref.getString("packOrderUseYn", "Y"));
        user.put("waitScrType", pref.getString("waitScrType", "A"));
        user.put("orderNoMemoPrintYn", pref.getString("orderNoMemoPrintYn", "N"));
        user.put("kakaoYn", pref.getString("kakaoYn", "N"));
        user.put("zeroYn", pref.getString("zeroYn", "N"));
        user.put("payYnOrder", pref.getString("payYnOrder", "Y"));
        user.put("tid", pref.getString("tid", ""));
        user.put("tidBanCd", pref.getString("tidBanCd", ""));
        user.put("specialYn", pref.getString("specialYn", ""));
        user.put("multiLangYn", pref.getString("multiLangYn", "N"));
        user.put("mustGetMobileNoYn", pref.getString("mustGetMobileNoYn", "N"));
        user.put("kioskDreamUseYn", pref.getString("kioskDreamUseYn", "N"));
        user.put("logoUrl", pref.getString("logoUrl", ""));
        user.put("logoNm", pref.getString("logoNm", ""));
        user.put("kioskDreamGiveYn", pref.getString("kioskDreamGiveYn", "Y"));
        user.put("stampUseYn", pref.getString("stampUseYn", "N"));
        user.put("kisposYn", pref.getString("kisposYn", "N"));
        user.put("kisposIp", pref.getString("kisposIp", ""));
        // "50001" is the fallback port whenever kisposPort is absent, including after a
        // createLoginPref whose map had no kisposPort.
        user.put("kisposPort", pref.getString("kisposPort", "50001"));
        user.put("receiptComment", pref.getString("receiptComment", ""));
        return user;
    }

    /**
     * Removes every key, IS_LOGIN included, with nothing kept, then opens MainActivity. Unlike
     * clear(), printer, ad and sub-printer settings are lost too.
     */
    public void logout(){
        //pref 에 저장된 유저Data 삭제
        editor.clear();
        // Committed before the intent is sent, so the next screen already sees an empty file and
        // isLoggedIn returning false.
        editor.commit();

        // Goes to MainActivity, whereas checkLogin goes to LoginActivity.
        Intent i = new Intent(mContext, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    /**
     * Snapshots the keys to keep, wipes the file and commits, then writes the snapshot back only
     * if saupNo was set. The snapshot reads posId and saupNo but writes them back as savedPosId
     * and savedSaupNo, so the live keys are gone afterwards. A second clear with no
     * createLoginPref in between finds saupNo empty and leaves the file empty. IS_LOGIN is never
     * written back, so isLoggedIn is false after every call.
     */
    public void clear(){
        //로그인 정보 중 btn, txt 및 광고리스트 저장을 위해 중복 변수 선선언, 값 획득
        String savedPosId = pref.getString("posId", "");
        String savedSaupNo = pref.getString("saupNo", "");
        String modelCd = pref.getString("modelCd", "");
        String printIp = pref.getString("printIp", "");
        String printPort = pref.getString("printPort", "");
        String vendorId = pref.getString("vendorId", "");
        String productId = pref.getString("productId", "");
        String connectType = pref.getString("connectType", "");
        String paperSize = pref.getString("paperSize", "");
        String linenum = pref.getString("linenum", "");
        String menuColCnt = pref.getString("menuColCnt", "");
        String autoPrintYn = pref.getString("autoPrintYn", "");
        // Absent keys take the defaults given in these reads, and the restore stores them as real
        // values. An unset spFstYn becomes a stored "", and an unset chgImgCycle a stored "5".
        String initCategoryIndex = pref.getString("initCategoryIndex", "0");
        String adImage1 = pref.getString("adImage1", "");
        String adImage2 = pref.getString("adImage2", "");
        String adImage3 = pref.getString("adImage3", "");
        String adImage4 = pref.getString("adImage4", "");
        String adImage5 = pref.getString("adImage5", "");
        String adImage6 = pref.getString("adImage6", "");
        String adImage7 = pref.getString("adImage7", "");
        String adImage8 = pref.getString("adImage8", "");
        String adImage9 = pref.getString("adImage9", "");
        String adImage10 = pref.getString("adImage10", "");
        String chgImgCycle = pref.getString("chgImgCycle", "5");
        String scrOrientation = pref.getString("scrOrientation", "landscape"); //default:가로 landscape, 세로 portrait
        String spFstYn = pref.getString("spFstYn", "");
        String spFstNm = pref.getString("spFstNm", "");
        String spFstCd = pref.getString("spFstCd", "");
        String spFstLn = pref.getString("spFstLn", "");
        String spFstIp = pref.getString("spFstIp", "");
        String spFstPn = pref.getString("spFstPn", "");
        String spSndYn = pref.getString("spSndYn", "");
        String spSndNm = pref.getString("spSndNm", "");
        String spSndCd = pref.getString("spSndCd", "");
        String spSndLn = pref.getString("spSndLn", "");
        String spSndIp = pref.getString("spSndIp", "");
        String spSndPn = pref.getString("spSndPn", "");
        String spTrdYn = pref.getString("spTrdYn", "");
        String spTrdNm = pref.getString("spTrdNm", "");
        String spTrdCd = pref.getString("spTrdCd", "");
        String spTrdLn = pref.getString("spTrdLn", "");
        String spTrdIp = pref.getString("spTrdIp", "");
        String spTrdPn = pref.getString("spTrdPn", "");
        String spFthYn = pref.getString("spFthYn", "");
        String spFthNm = pref.getString("spFthNm", "");
        String spFthCd = pref.getString("spFthCd", "");
        String spFthLn = pref.getString("spFthLn", "");
        String spFthIp = pref.getString("spFthIp", "");
        String spFthPn = pref.getString("spFthPn", "");
        String menuType = pref.getString("menuType", ""); //A안 B안 정보 저장
        String dutchPayUseYn = pref.getString("dutchPayUseYn", "N"); //더치페이 사용 구분 N:미사용
        String mealTicket = pref.getString("mealTicket", "N"); //식권 사용 구분 N:미사용
        String mealTicketSingleYn = pref.getString("mealTicketSingleYn", "Y"); //식권 1:1 사용 여부 N:미사용
        String catSelectYn = pref.getString("catSelectYn", "N"); //카테고리 선택 Y:사용
        String inStoreOrderUseYn = pref.getString("inStoreOrderUseYn", "Y"); //매장 주문 사용 유무 N:미사용
        String packOrderUseYn = pref.getString("packOrderUseYn", "Y"); //포장 주문 사용 유무 N:미사용
        String waitScrType = pref.getString("waitScrType", "A"); //대기 화면 type a:기본분홍색 b:로고이미지
        String orderNoMemoPrintYn = pref.getString("orderNoMemoPrintYn", "N"); //주문번호 메모 인쇄 여부
        String payYnOrder = pref.getString("payYnOrder", "Y"); //결제 후 주문하기 Y:사용
        String tid = pref.getString("tid", ""); //payco 연동용 tid 값 저장
        String tidBanCd = pref.getString("tidBanCd", ""); //payco 연동용 randcd 값 저장
        String multiLangYn = pref.getString("multiLangYn", "N"); //다국어 지원 여부 Y:사용
        String mustGetMobileNoYn = pref.getString("mustGetMobileNoYn", "N"); //주문시 전화번호 필수 여부 Y:필수
        String kioskDreamUseYn = pref.getString("kioskDreamUseYn", "N"); //mustGetMobileNoYn 가 Y:N 일때 꿈사 여부 Y:사용
        String logoUrl = pref.getString("logoUrl", "");
        String logoNm = pref.getString("logoNm", "");
        String kioskDreamGiveYn = pref.getString("kioskDreamGiveYn", "Y"); //키오스크 꿈씨앗 적립 Y:사용
        String stampUseYn = pref.getString("stampUseYn", "N"); //디지털 스탬프 사용여부 N:미사용
        String receiptComment = pref.getString("receiptComment", ""); //영수증 출력 하단 코멘트

        /** pref 에 저장된 모든 Data 삭제 **/
        editor.clear();
        // This commit lands the wipe even when nothing is restored. The restore below uses its own
        // commit, so between the two the file holds none of the kept keys.
        editor.commit();

        /** btn, txt 광고리스트 pref 에 다시 저장 **/
        if(!savedSaupNo.equals("")){//로그인 선작업 조건
            editor.putString("savedPosId", savedPosId);
            editor.putString("savedSaupNo", savedSaupNo);
            editor.putString("modelCd", modelCd);
            editor.putString("printIp", printIp);
            editor.putString("printPort", printPort);
            editor.putString("vendorId", vendorId);
            editor.putString("productId", productId);
            editor.putString("connectType", connectType);
            editor.putString("paperSize", paperSize);
            editor.putString("linenum", linenum);
            editor.putString("menuColCnt", menuColCnt);
            editor.putString("autoPrintYn", autoPrintYn);
            editor.putString("initCategoryIndex", initCategoryIndex);
            editor.putString("adImage1", adImage1);
            editor.putString("adImage2", adImage2);
            editor.putString("adImage3", adImage3);
            editor.putString("adImage4", adImage4);
            editor.putString("adImage5", adImage5);
            editor.putString("adImage6", adImage6);
            editor.putString("adImage7", adImage7);
            editor.putString("adImage8", adImage8);
            editor.putString("adImage9", adImage9);
            editor.putString("adImage10", adImage10);
            editor.putString("chgImgCycle", chgImgCycle);
            editor.putString("scrOrientation", scrOrientation);
            editor.putString("spFstYn", spFstYn);
            editor.putString("spFstNm", spFstNm);
            editor.putString("spFstCd", spFstCd);
            editor.putString("spFstLn", spFstLn);
            editor.putString("spFstIp", spFstIp);
            editor.putString("spFstPn", spFstPn);
            editor.putString("spSndYn", spSndYn);
            editor.putString("spSndNm", spSndNm);
            editor.putString("spSndCd", spSndCd);
            editor.putString("spSndLn", spSndLn);
            editor.putString("spSndIp", spSndIp);
            editor.putString("spSndPn", spSndPn);
            editor.putString("spTrdYn", spTrdYn);
            editor.putString("spTrdNm", spTrdNm);
            editor.putString("spTrdCd", spTrdCd);
            editor.putString("spTrdLn", spTrdLn);
            editor.putString("spTrdIp", spTrdIp);
            editor.putString("spTrdPn", spTrdPn);
            editor.putString("spFthYn", spFthYn);
            editor.putString("spFthNm", spFthNm);
            editor.putString("spFthCd", spFthCd);
            editor.putString("spFthLn", spFthLn);
            editor.putString("spFthIp", spFthIp);
            editor.putString("spFthPn", spFthPn);
            editor.putString("menuType", menuType);
            editor.putString("dutchPayUseYn", dutchPayUseYn);
            editor.putString("mealTicket", mealTicket);
            editor.putString("mealTicketSingleYn", mealTicketSingleYn);
            editor.putString("catSelectYn", catSelectYn);
            editor.putString("inStoreOrderUseYn", inStoreOrderUseYn);
            editor.putString("packOrderUseYn", packOrderUseYn);
            editor.putString("waitScrType", waitScrType);
            editor.putString("orderNoMemoPrintYn", orderNoMemoPrintYn);
            editor.putString("payYnOrder", payYnOrder);
            editor.putString("tid", tid);
            editor.putString("tidBanCd", tidBanCd);
            editor.putString("multiLangYn", multiLangYn);
            editor.putString("mustGetMobileNoYn", mustGetMobileNoYn);
            editor.putString("kioskDreamUseYn", kioskDreamUseYn);
            editor.putString("logoUrl", logoUrl);
            editor.putString("logoNm", logoNm);
            editor.putString("kioskDreamGiveYn", kioskDreamGiveYn);
            editor.putString("stampUseYn", stampUseYn);
            editor.putString("receiptComment", receiptComment);
            // Second commit, for the restored keys. tableColCnt, deliTimeSet, the kispos keys,
            // paycoYn, kakaoYn, zeroYn, specialYn and kioskRcvTp are not in this set and stay
            // removed.
            editor.commit();
        }
    }

    /**
     * Returns false when the flag was never set or was removed by clear or logout.
     */
    public boolean isLoggedIn(){
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Reads the copy written by createLoginPref and restored by clear, so it still returns the
     * business number after a clear, while getStoredData's "saupNo" is null.
     */
    public String getSavedSaupNo(){
        return pref.getString("savedSaupNo", "");
    }

    /**
     * These single-key getters return "" when the key is absent, whereas getStoredData gives null
     * for the same keys.
     */
    public String getModelCd(){ return pref.getString("modelCd", ""); }

    public String getPrintIp(){ return pref.getString("printIp", ""); }

    public String getVendorId(){
        return pref.getString("vendorId", "");
    }

    public String getConnectType(){
        return pref.getString("connectType", "");
    }

    public String getPaperSize(){
        return pref.getString("paperSize", "");
    }

    public String getProductId(){ return pref.getString("productId", ""); }

    public String getLineNum(){ return pref.getString("linenum", ""); }

    public String getSavedPosId(){
        return pref.getString("savedPosId", "");
    }

    public String getAutoPrintYn(){
        return pref.getString("autoPrintYn", "");
    }

    public String getScrOrientation(){
        return pref.getString("scrOrientation", "landscape");
    }

    /**
     * Uses the same "A" default as getStoredData and clear.
     */
    public String getWst(){
        return pref.getString("waitScrType", "A");
    }

    /**
     * Falls back to "", while getStoredData and clear fall back to "Y" for the same key. Code
     * comparing this result with "Y" therefore treats an unset value as not Y here.
     */
    public String getPayOrderYn(){
        return pref.getString("payYnOrder", "");
    }

    /**
     * Uses the same "N" default as getStoredData and clear.
     */
    public String getMustGetMobileNo(){return pref.getString("mustGetMobileNoYn", "N");}

}
