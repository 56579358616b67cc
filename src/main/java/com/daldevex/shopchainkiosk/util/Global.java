/*
 * Gathers the kiosk app's shared constants in one class of public static final fields, with no
 * methods and no mutable state. The fields fall into server roots, terminal connection settings,
 * string keys, fixed code values for payment, card and receipt types, and int request and result
 * codes. Literal String, int and boolean fields are compile-time constants, so javac copies them
 * into every class that reads them. The three System.getProperty fields are not, and they are
 * fixed once when Global is first initialized.
 */
package com.daldevex.shopchainkiosk.util;

/**
 * 전역 데이터 정보를 관리한다.
 */
public class Global {

    /**
     * Both API roots end in a slash, so endpoint paths are appended without one. ApiUrl is
     * ApiCommonUrl followed by "pos/", so the two have to change together. The Java system
     * properties kiosk.apiUrl, kiosk.apiCommonUrl and kiosk.baseUrl replace the given URLs, e.g.
     * for runs against a server on this machine.
     */
    public static final String ApiUrl = System.getProperty("kiosk.apiUrl", "https://api.kiosk-service.example/index.php/api/pos/");
	/**
	 * The getProperty calls run once, during Global's static initialization. A kiosk.* property
	 * must therefore be set before any code first touches Global; setting it later leaves the
	 * field unchanged. Because these values are not compile-time constants, readers pick them up
	 * at run time instead of holding an inlined copy.
	 */
	public static final String ApiCommonUrl = System.getProperty("kiosk.apiCommonUrl", "https://api.kiosk-service.example/index.php/api/");

	/**
	 * BaseUrl has its own property, so it can point at a different host from the two API roots.
	 * Its default also ends in a slash, so relative resource paths go straight after it.
	 */
	public static final String BaseUrl = System.getProperty("kiosk.baseUrl", "https://res.kiosk-service.example/");
	/**
	 * Unlike the three URLs above, this and the other literal fields are inlined into each class
	 * that reads them. Editing one without rebuilding those classes leaves them holding the old
	 * value.
	 */
	public static final String COM_CD = "shopchain"; //POS CD BASECD

	/**
	 * A plain literal with no system-property override, so pointing at another host takes a
	 * rebuild.
	 */
	public static final String SimplePayIp = "203.0.113.63"; //SimplePayIp real

    /**
     * The port fits the TCP range of 0 to 65535. Together with DAOUDATA_IPADDR, the endpoint it
     * describes is on the loopback interface, meaning the kiosk device itself.
     */
    public static final int DAOUDATA_PORT = 23738;
    public static final String DAOUDATA_IPADDR = "127.0.0.1"; // Daou Localhost
    /**
     * As a constant boolean, any test of REAL in another class is decided at compile time.
     * Flipping it only takes effect once every class that reads it is recompiled.
     */
    public static final boolean REAL = true; // true : real, false : test

    /**
     * The id query parameter equals this app's package name, com.daldevex.shopchainkiosk, so the
     * two must stay in step.
     */
    public static final String MARKET_URL = "https://play.google.com/store/apps/details?id=com.daldevex.shopchainkiosk"; // 현재 APP 최신버전 이동 url
    /**
     * The string ends in "app_id=", so whatever is appended becomes the app_id query value.
     * Characters such as & or spaces in that value would need URL encoding to stay inside it.
     */
    public static final String ApkDwnUrl = "https://ceo.partner-portal.example/index.php/web/apdeploy/apkdpy?app_id="; //APK 다운로드

	// 상수 정보 모음
	public static final String KEY_POSITION = "position";
	/**
	 * Each KEY_ constant is only a string, and string keys match exactly and case-sensitively. Two
	 * constants with the same value therefore address the same entry, and one letter of different
	 * case addresses another.
	 */
	public static final String KEY_TABLE_NO = "tableNo";
	public static final String KEY_ORDER_NO = "orderNo";
	public static final String KEY_GROUP_NO = "groupNo";
	public static final String KEY_PRODUCT_ID = "productId";
	public static final String KEY_PAY_SUM_AMT = "paySumAmt";
	public static final String KEY_DIVIDE_PAY_AMT = "dividePayAmt";
	public static final String KEY_DIVIDE_NO = "divideNo";
	public static final String KEY_GOODS_CD = "goodsCd";
	public static final String KEY_CAT_SELECT_YN = "catSelectYn";
	public static final String KEY_ORDER_DT = "orderDt";
	public static final String KEY_MODEL_CD = "modelCd";
	public static final String KEY_POS_ID = "posId";
	public static final String KEY_APL_POS_ID = "aplPosId";
	public static final String KEY_CUST_NM = "custNm";
	public static final String KEY_TEL_NO = "telNo";
	public static final String KEY_STORE_NM = "storeNm";
	public static final String KEY_PAY_GB = "payGb";
	public static final String KEY_CONNECT_TYPE= "connectType";

	public static final String KEY_AGENT_ID= "agentId";
	public static final String KEY_WAIT_SCR_TYPE= "waitScrType";
	public static final String KEY_INIT_CAT_IDX= "initCategoryIndex";
	public static final String KEY_MENU_COL_CNT= "menuColCnt";
	/**
	 * The three delivery keys here shorten "delivery" to "dy" in their values, so the raw strings
	 * do not follow the constant names.
	 */
	public static final String KEY_DELIVERY_APP_NO= "dyAppNo";
	public static final String KEY_DELIVERY_STORE_NO= "dyStoreNo";
	public static final String KEY_DELIVERY_CALL_CEN_NO= "dyCallCenNo";
	public static final String KEY_PAYCO_YN= "paycoYn";
	public static final String KEY_GROUP_NM ="groupNm";
	public static final String KEY_SHORT_WORD= "shortWord";
	public static final String KEY_OWNER_NM= "ownerNm";
	public static final String KEY_APL_STORE_NM= "aplStoreNm";
	public static final String KEY_SAUP_NO= "saupNo";
	public static final String KEY_GADDR= "gAddr";
	public static final String KEY_PA_SAUP_NO= "paSaupNo";
	public static final String KEY_PA_SAUP_NM= "paSaupNm";
	public static final String KEY_PA_CEO_NM= "paCeoNm";
	public static final String KEY_PA_UPTAE = "paUptae";
	public static final String KEY_PA_UPJONG= "paUpjong";
	public static final String KEY_PA_ADDR= "paAddr";
	public static final String KEY_RECEIPT_COMMENT= "receiptComment";
	public static final String KEY_PAY_YN= "payYn";
	public static final String KEY_PAY_YN_ORDER= "payYnOrder";

	public static final String KEY_RESERVATION_YN= "reservationYn";
	public static final String KEY_TABLE_YN= "tableYn";
	public static final String KEY_TAKEOUT_YN= "takeoutYn";
	public static final String KEY_DELIVERY_YN= "deliveryYn";
	public static final String KEY_COOK_YN= "cookYn";
	public static final String KEY_KIS_APP_TID = "kisAppTid";
	/**
	 * Shares the value "pointsaveYn" with KEY_POINT_SAVE_YN further down, so either constant reads
	 * and writes the same key.
	 */
	public static final String KEY_POINTSAVE_YN= "pointsaveYn";

	public static final String KEY_KIOSK_TABLE_YN= "kioskTableYn";
	public static final String KEY_IN_STORE_ORDER_USE_YN = "inStoreOrderUseYn";
	public static final String KEY_PACK_ORDER_USE_YN = "packOrderUseYn";
	public static final String KEY_KIOSK_RCV_TP = "kioskRcvTp";
	public static final String KEY_APP_VIEW_YN = "appViewYn";
	public static final String KEY_CRTN_PRICE_YN= "crtnPriceYn";
	public static final String KEY_AUTO_PRINT_YN = "autoPrintYn";
	public static final String KEY_PRINT_MODEL_NM= "printModelNm";
	public static final String KEY_PRINT_IP = "printIp";
	public static final String KEY_PRINT_PORT = "printPort";
	public static final String KEY_MENU_TYPE = "menuType";
	public static final String KEY_MULTI_LANG_YN = "multiLangYn";
	/**
	 * A code value rather than a key, though it sits among the keys. Together with
	 * VAL_INSTALLMENT_DEFAULT "0" and VAL_INSTALLMENT_CANCEL "1", it makes up the three
	 * installment values in this class. Compare it with equals, since == on strings tests
	 * identity, not content.
	 */
	public static final String VAL_INSTALLMENT_USB_CANCEL = "10";

	public static final String KEY_KIOSK_DREAM_USE_YN = "kioskDreamUseYn";
	public static final String KEY_KIOSK_DREAM_GIVE_YN = "kioskDreamGiveYn";
	public static final String KEY_PAPER_SIZE = "paperSize";
	public static final String KEY_ORDER_NO_MEMO_PRINT_YN = "orderNoMemoPrintYn";
	public static final String KEY_RECEIPT_YN = "receiptYn";
	public static final String KEY_CASH_RECEIPT_AUTO_YN = "cashReceiptAutoYn";
	public static final String KEY_MOBILE_NO = "mobileNo";

	/**
	 * Acquirer codes are three-digit, zero-padded strings. Kept as String, "006" keeps its leading
	 * zeros, whereas Integer.parseInt("006") gives 6, which no longer matches the stored string
	 * form.
	 */
	public static final String VAL_ACQUIR_CD_HD = "027"; //KOVAN CARD CODE
	public static final String VAL_ACQUIR_CD_ETC = "000";// 기타카드
	public static final String VAL_ACQUIR_CD_BC = "026";	//비씨카드
	public static final String VAL_ACQUIR_CD_CT = "022";
	public static final String VAL_ACQUIR_CD_HN = "006";
	public static final String VAL_ACQUIR_CD_KB = "016";	//KB국민카드
	public static final String VAL_ACQUIR_CD_SH = "064";	//신한카드
	public static final String VAL_ACQUIR_CD_NH = "018";	//NH카드
	public static final String VAL_ACQUIR_CD_LT = "047";	//롯데카드
	public static final String VAL_ACQUIR_CD_SS = "031";


	/**
	 * In this group the card and cash types are lowercase words, and each cancel type is its base
	 * value plus "_cancel". For example, "credit" becomes "credit_cancel", "v_cash" becomes
	 * "v_cash_cancel", and "c_cash" and "p_cash" follow the same rule.
	 */
	public static final String VAL_TRAN_TYPE_CREDIT = "credit";
	public static final String VAL_TRAN_TYPE_CANCEL_CREDIT = "credit_cancel";
	public static final String VAL_TRAN_TYPE_CASH_PERSON = "p_cash";
	public static final String VAL_TRAN_TYPE_CASH_COMPANY = "c_cash";
	public static final String VAL_TRAN_TYPE_CASH_AUTO = "v_cash";
	/**
	 * The USB cash-receipt types are the two-digit strings "00" and "01". They share no value with
	 * the word types above, so a check must use the family its input came from.
	 */
	public static final String VAL_TRAN_TYPE_CASH_PERSON_USB = "00";
	public static final String VAL_TRAN_TYPE_CASH_COMPANY_USB = "01";
	public static final String VAL_TRAN_TYPE_CASH_AUTO_CANCEL = "v_cash_cancel"; //KOVAN AUTO CASH CANCEL
	public static final String VAL_TRAN_TYPE_CASH_CANCEL_COMPANY = "c_cash_cancel"; //KOVAN CASH COMPANY CANCEL
	public static final String VAL_TRAN_TYPE_CASH_CANCEL_PERSON = "p_cash_cancel"; //KOVAN CASH PERSON CANCEL

	/**
	 * Two-character codes. "D1" is also the value of VAL_KIS_VAN_CREDIT below, so equals alone
	 * cannot tell which group a "D1" belongs to. In this group, credit cancel steps from D1 to D4,
	 * while cash steps from B1 to B2.
	 */
	public static final String VAL_TRAN_TYPE_CREDIT_USB = "D1";
	public static final String VAL_TRAN_TYPE_CANCEL_CREDIT_USB = "D4";
	public static final String VAL_TRAN_TYPE_CASH_USB = "B1";
	public static final String VAL_TRAN_TYPE_CASH_CANCEL_USB = "B2";
	public static final String VAL_TRAN_TYPE_AUTO_CASH_USB = "B3";
	public static final String VAL_TRAN_TYPE_CREDIT_AGAIN = "LA";
	public static final String VAL_TRAN_TYPE_AUTO_CASH_CANCEL_USB = "B4";
	/**
	 * Single-character strings, so "0" does not equal "00"; a padded value from elsewhere has to
	 * be trimmed or padded before comparison.
	 */
	public static final String VAL_INSTALLMENT_DEFAULT = "0";
	public static final String VAL_INSTALLMENT_CANCEL = "1";
	
	/**
	 * In this group each cancel code keeps its letter and steps the digit by one: D1 becomes D2,
	 * and H1 becomes H2.
	 */
	public static final String VAL_KIS_VAN_CREDIT = "D1";
	public static final String VAL_KIS_VAN_CANCEL_CREDIT = "D2";
	public static final String VAL_KIS_VAN_CASH = "H1";
	public static final String VAL_KIS_VAN_CANCEL_CASH = "H2";
	public static final String VAL_KIS_VAN_LT = "LT";

	/**
	 * Single capital letters that match the first letter of "p_cash" and "c_cash" above. A
	 * lowercase "p" would not match under equals.
	 */
	public static final String VAL_CASH_RECEIPT_GB_PERSON = "P";
	public static final String VAL_CASH_RECEIPT_GB_COMPANY = "C";
	
	
	//ZERO POS APP
	public static final String KEY_APPROVAL_MONTH = "approvalMonth";
	public static final String KEY_REG_DTM = "regDtm";
	public static final String KEY_CHK_COMPLETE = "chkComplete";

	public static final String KEY_APPROVAL_NO = "approvalNo";
	public static final String KEY_APPROVAL_YN = "approvalYn";
	public static final String KEY_BANK_CD = "bankCd";
	public static final String KEY_ACCOUNT_NO = "accountNo";
	public static final String KEY_ACCOUNT_NM = "accountNm";
	public static final String KEY_COMMENT = "comment";

	//POINT
	public static final String KEY_UPJONG_CD = "upjongCd";
	public static final String KEY_AREA_CD = "areaCd";
	public static final String KEY_COMMERCIAL_AREA = "commercialArea";
	public static final String KEY_PREPAY_YN = "prepayYn";
	public static final String KEY_PG_CNO = "pgCno";
	public static final String KEY_POINT_SAVE_YN = "pointsaveYn";
	public static final String KEY_ALARM_TP = "alarmTp";
	/**
	 * The constant's name and value differ: the entry is stored as "currentPoint", so code using
	 * the raw string must use that spelling.
	 */
	public static final String KEY_STORE_POINT = "currentPoint";
	public static final String KEY_USED_POINT = "usedPoint";

	public static final String KEY_TID = "tid";
	public static final String KEY_STD_RATE = "stdRate";
	public static final String KEY_TO_STD_RATE = "toStdRate";
	public static final String KEY_STD_DISTANCE = "stdDistance";
	public static final String KEY_OPEN_DTM = "openDtm";
	public static final String KEY_MIN_POINT_RATE = "minpointRate";
	/**
	 * "day_dtm" uses an underscore where the neighbouring keys use camel case. Because keys match
	 * exactly, the underscore form is the one that must be written.
	 */
	public static final String KEY_DAY_DTM = "day_dtm";
	public static final String KEY_REJECT_CD = "rejectCd";
	public static final String KEY_REJECT_MESSAGE = "rejectMessage";

	//KOVAN
	public static final String KEY_KISPOS_IP= "kisposIp";
	/**
	 * These three keys come as a set: an address, a port and a YN flag stored under separate
	 * names. Changing one name without the others splits the set across different entries.
	 */
	public static final String KEY_KISPOS_PORT = "kisposPort";
	public static final String KEY_KISPOS_YN = "kisposYn";
	public static final String KEY_ITEM_NM = "itemNm";
	public static final String KEY_ITEM_CNT = "itemCnt";
	public static final String KEY_ITEM_CD = "itemCd";

	//Dream Member card
	public static final String KEY_APPR_END_DT = "apprEndDt";
	public static final String KEY_STORE_SIZE = "storeSize";
	public static final String KEY_TERMS = "terms";
	public static final String KEY_VENDOR_ID = "vendorId";

	public static final String KEY_DUTCH_PAY_USE_YN = "dutchPayUseYn";

	public static final String KEY_IMG_URL = "imgUrl";
	public static final String KEY_IMG_NM = "imgNm";
	public static final String KEY_LOGO_URL = "logoUrl";
	public static final String KEY_LOGO_NM = "logoNm";
	public static final String KEY_HELP_TITLE="helptitle"; //고객의 소리
	public static final String KEY_HELP_URL = "helpurl";
	
	/**
	 * A numeric limit, not a key. Its name ties it to divided payment, next to KEY_DIVIDE_PAY_AMT
	 * and KEY_DIVIDE_NO, and it is an int, so it compares directly against counts without parsing.
	 */
	public static final int PAYMENT_MAX_DIVIDED_AMT_CNT = 20;

	public static final String KEY_ORDER_TP = "orderTp";
	public static final String KEY_PROCESS_TYPE = "processTp";

	public static final String KEY_KAKAO_YN = "kakaoYn";

	public static final String KEY_ADD_AMT = "addAmt";
	public static final String KEY_CHANGE_AMT = "changeAmt";
	public static final String KEY_RECEIVE_AMT = "receiveAmt";
	public static final String KEY_COUPON_CD= "couponCd";
	public static final String KEY_BAN_CD= "banCd";
	public static final String KEY_COUPON_EVENT_YN= "couponEventYn";
	public static final String KEY_MUST_GET_MOBILE_NO_YN = "mustGetMobileNoYn";

	public static final String KEY_DELIVERY_ABLE_AMT = "deliveryAbleAmt";
	public static final String KEY_DELIVERY_ABLE_MIN_AMT = "deliveryAbleMinAmt";
	public static final String KEY_DELIVERY_RADIUS = "deliveryRadius";
	public static final String KEY_DELIVERY_TIME_SET = "deliTimeSet";
	public static final String KEY_AD_IMG = "adImage";
	public static final String KEY_TID_BANCD = "tidBanCd";
	public static final String KEY_USE_YN = "useYn";
	public static final String KEY_AUTO_YN = "autoYn";
	public static final String KEY_START_DT= "startDt";
	public static final String KEY_END_DT= "endDt";

	public static final String KEY_NICK_NM= "nickNm";
	public static final String KEY_GRADE= "grade";
	public static final String KEY_RANK= "rank";
	public static final String KEY_SAVE_POINT= "savePoint";
	public static final String KEY_HAVE_CNT= "haveCnt";
	public static final String KEY_TOT_CNT= "totCnt";
	public static final String KEY_DREAM_STAMP_GB= "dreamStampGb";
	/**
	 * Each of the four KEY_SP_ groups (FST, SND, TRD, FTH) defines the same six suffixes: CD, NM,
	 * YN, LN, PN and IP. The value is the group prefix plus the suffix; for example, the fourth
	 * group's IP key is "spFthIp".
	 */
	public static final String KEY_SP_FST_CD= "spFstCd";
	public static final String KEY_SP_FST_NM= "spFstNm";
	public static final String KEY_SP_FST_YN= "spFstYn";
	public static final String KEY_SP_FST_LN= "spFstLn";
	public static final String KEY_SP_FST_PN= "spFstPn";
	public static final String KEY_SP_FST_IP= "spFstIp";

	public static final String KEY_SP_SND_CD= "spSndCd";
	public static final String KEY_SP_SND_NM= "spSndNm";
	public static final String KEY_SP_SND_YN= "spSndYn";
	public static final String KEY_SP_SND_LN= "spSndLn";
	public static final String KEY_SP_SND_PN= "spSndPn";
	public static final String KEY_SP_SND_IP= "spSndIp";

	public static final String KEY_SP_TRD_CD= "spTrdCd";
	public static final String KEY_SP_TRD_NM= "spTrdNm";
	public static final String KEY_SP_TRD_YN= "spTrdYn";
	public static final String KEY_SP_TRD_LN= "spTrdLn";
	public static final String KEY_SP_TRD_PN= "spTrdPn";
	public static final String KEY_SP_TRD_IP= "spTrdIp";

	public static final String KEY_SP_FTH_CD= "spFthCd";
	public static final String KEY_SP_FTH_NM= "spFthNm";
	public static final String KEY_SP_FTH_YN= "spFthYn";
	public static final String KEY_SP_FTH_LN= "spFthLn";
	public static final String KEY_SP_FTH_PN= "spFthPn";
	public static final String KEY_SP_FTH_IP= "spFthIp";

	public static final String KEY_MAGAM_GB = "magamGb";
	public static final String KEY_OPEN_DT = "openDt";
	public static final String KEY_OPEN_AMT = "openAmt";
	public static final String KEY_CLOSE_DT = "closeDt";
	public static final String KEY_CLOSE_YN = "closeYn";
	public static final String KEY_CLOSE_AMT = "closeAmt";
	public static final String KEY_HAND_INPUT_AMT = "handInputAmt";
	public static final String KEY_HAND_OUTPUT_AMT = "handOutputAmt";
	public static final String KEY_DREAM_AMT = "dreamAmt";
	public static final String KEY_UPDTL_CD = "updtlCd";

	public static final String DATA_INSERT = "I";
	public static final String DATA_UPDATE = "U";


	public static final String KEY_PWD = "pwd";
	public static final String KEY_SET_GOODS_YN = "setgoodsYn";
	public static final String KEY_SETGOODS_CD = "setgoodsCd";
	public static final String KEY_SETGOODS_NM = "setgoodsNm";

	public static final String KEY_BAN_CONN_ID = "banConnId";
	public static final String KEY_SUB_BAN_CD = "subBanCd";
	public static final String KEY_SUB_BAN_CONN_ID = "subBanConnId";

	public static final String KEY_VAT_YN = "vatYn";
	public static final String KEY_ZERO_YN = "zeroYn";
	public static final String KEY_SUP_AMT = "supAmt";
	public static final String KEY_VAT_AMT = "vatAmt";
	public static final String KEY_TAX_FREE_AMT = "taxfreeAmt";

	public static final String KEY_FILE_URL = "fileUrl";
	public static final String KEY_FILE_NM = "fileNm";


	/** 주문 상세 페이지에서 아이템 선택시 position 저장 */
	public static final String KEY_LINE_NUM = "linenum";

	/** Periods when a banner launching the animation time*/
	public static final String KEY_CHG_IMG_CYCLE = "chgImgCycle";

	public static final String KEY_RSRV_NO = "rsrvNo";

	public static final String KEY_WORD_NO = "wordNo";

	public static final String KEY_ADDR = "addr";
	public static final String KEY_ADDR_DTL = "addrDtl";
	public static final String KEY_FLOOR_NO = "floorNo";
	public static final String KEY_GPS_LAT = "gpsLat";
	public static final String KEY_GPS_LNG = "gpsLng";

	/** Flat 배달료 */
	public static final String KEY_FLAT_TP = "flatTp";

	/** 테이블 옵션 페이지 정보 저장 */
	public static final String KEY_TABLE_CNT = "tableCnt";

	/** 테이블 옵션 페이지 정보 저장 */
	public static final String KEY_TABLE_COL_CNT = "tableColCnt";

	/** 테이블 옵션 매장 이용 예약 날짜 정보 저장 */
	public static final String KEY_RSRV_DT = "rsrvDt";

	/** 테이블 옵션 매장 이용 예약 시간 정보 저장 */
	public static final String KEY_RSRV_TIME = "rsrvTime";

	/** 테이블 옵션 매장 이용 예약 인원 정보 저장 */
	public static final String KEY_RSRV_CNT = "rsrvCnt";

	/** 테이블 옵션 매장 이용 예약 금액 정보 저장 */
	public static final String KEY_RSRV_AMT = "rsrvAmt";

	/** 배달 예상시간 setting value*/
	public static final String KEY_DELIVERY_PLAN_TIME = "deliveryTime";

	/** 고객의 소리 저장 */
	public static final String KEY_CUST_ASK ="custAsk" ;

	/**
	 * This key's stored value is "stampAtm", so code matching the raw string must use that
	 * spelling rather than one built from the constant name.
	 */
	public static final String KEY_STAMP_AMT = "stampAtm";
	public static final String KEY_STAMP_USE_YN = "stampUseYn";

	public static final String KEY_EVENT_CD = "eventCd";
	public static final String KEY_EVENT_NO = "eventNo";
	public static final String KEY_TALK_GB = "talkGb";
	public static final String KEY_MOD_RT = "modRt";
	public static final String KEY_ADULT_YN = "adultYn";
	public static final String KEY_SPECIAL_YN = "specialYn";
	public static final String KEY_MEAL_TICKET = "mealTicket";
	public static final String KEY_MEAL_TICKET_SINGLE_YN = "mealTicketSingleYn";

	/** KIS Pos Date */
	public static final String KEY_SALES_DT = "salesDt";

	/** brand add */
	public static final String KEY_BRAND_CD = "brandCd";
	public static final String KEY_BRAND_NM = "brandNm";
	public static final String KEY_BRAND_CONTENTS = "brandContents";

	/** goods add */
	public static final String KEY_GOODS_NM = "goodsNm";
	public static final String KEY_GOODS_GB  = "goodsGb";
	/**
	 * The value "viewGB" has a capital B, unlike "goodsGb" just above. Since keys are
	 * case-sensitive, "viewGb" would be a different entry.
	 */
	public static final String KEY_VIEW_GB = "viewGB";
	public static final String KEY_GOODS_AMT = "goodsAmt";
	public static final String KEY_OPTION_YN = "optionYn";
	public static final String KEY_BIGO = "bigo";

	public static final String KEY_CONTENTS = "contents";

	public static final String KEY_DELIVERY_AMT= "deliveryAmt";

	public static final String KEY_PAY_TP= "payTp";

	public static final String SAVED_SAUP_NO = "savedSaupNo";
	public static final String SAVED_POS_ID = "savedPosId";

	public static final String KEY_COUPON_USE_AMT = "couponUseAmt";


	/**
	 * SCR_ORIENTATION names the key, and SCR_LANDSCAPE and SCR_PORTRAIT are the two strings a
	 * stored orientation is compared against.
	 */
	public static final String SCR_ORIENTATION = "scrOrientation";
	public static final String SCR_LANDSCAPE = "landscape";
	public static final String SCR_PORTRAIT = "portrait";

//--------------------------------------------------------------------------------------------------------------------
	// Broadcast message
	//--------------------------------------------------------------------------------------------------------------------
	public static final String BROADCAST_MSG_TABLE = "TABLE_ORDER";
	/**
	 * The four broadcast messages are uppercase order-type names. A sender and a receiver only
	 * meet when both use the exact same string.
	 */
	public static final String BROADCAST_MSG_TAKEOUT = "TAKEOUT_ORDER";
	public static final String BROADCAST_MSG_DELIVERY = "DELIVERY_ORDER";
	public static final String BROADCAST_MSG_RSRV = "RSRV_ORDER";

	public static final String KEY_REAL_STAMP_USE_AMT = "realStampUseAmt";

	// REQUEST CODE
	public static final int REQ_TAKE_ALBUM = 30001;
	public static final int REQ_IMAGE_CROP = 30002;

	/**
	 * Every int request and result code in this class has a distinct value. A handler that
	 * branches on the code can only tell callers apart while that holds, so a new code needs a
	 * value not already used anywhere here.
	 */
	public static final int REQ_ADD_GOODS = 20001;
	public static final int REQ_ADD_GOODS_OPTION = 20002;
	public static final int REQ_ADD_GOODS_OPTION_UNIT = 20003;
	public static final int REQ_BRAND_ADD = 20004;

	public static final int REQ_ADD_CATEGORY = 10000;

	public static final int REQ_ORDER_TABLE = 10001;
	public static final int REQ_ORDER_TAKE = 10002;
	public static final int REQ_ORDER_DELIVERY = 10003;

	public static final int REQ_PAYMENT = 10004;
	public static final int REQ_PAYMENT_SELECT = 10005;
	public static final int REQ_ITEM_DIV_PAYMENT = 10006;
	public static final int REQ_AMT_DIV_PAYMENT = 10007;
	public static final int REQ_MOBILENO_INPUT = 10008;
	public static final int REQ_DREAM_USE = 10009;
	/**
	 * 10011 is declared before 10010, so the values are not in line order. Across 10000 to 10013
	 * every number is taken, which makes 10014 the next free value in this range.
	 */
	public static final int REQ_BANNER_DOWN_SET = 10011;
	public static final int REQ_PINNO_INPUT = 10010;
	public static final int REQ_PAYMENT_TEL = 10012;
	public static final int REQ_NOPAY_MOBILENO_INPUT = 10013;

	/**
	 * A two-digit code, outside the 10000 to 30002 span that holds the other REQ_ values.
	 */
	public static final int REQ_SELECT_AD_IMG = 42;

	/** Category Info Select Position value */
	public static final String CAT_SEL_POS = "categorySelPos";

	// REQUEST CODE
	public static final int REQUEST_CARD_REFUND = 11007;
	public static final int REQUEST_CARD_CANCEL = 11008;

	public static final int REQUEST_CARD_CANCEL2 = 11014;




	/** SIMPLE DAOU VAN 01 **/
	public static final int REQUEST_PAYMENT_CARD = 11002;
	/**
	 * Each value from 11002 to 11015 is used exactly once across the card, cash-receipt, refund
	 * and cancel codes around here. Their declaration order jumps about, for example 11015 sits
	 * beside 11004 to 11006.
	 */
	public static final int REQUEST_DISCRETION_REG = 11003;

	// DAOU VAN CONTROLLER
	public static final int REQUEST_CASH_RECEIPT = 11004;
	public static final int REQUEST_CASH_RECEIPT2 = 11005;
	public static final int REQUEST_CASH_RECEIPT3 = 11006;
	public static final int REQUEST_AUTO_CASH_RECEIPT = 11015;
	public static final int REQUEST_CASH_REFUND = 11009;
	public static final int REQUEST_CASH_REFUND2 = 11011;
	public static final int REQUEST_CASH_CANCEL = 11010;

	public static final int REQUEST_CASH_CANCEL2 = 11013;
	public static final int REQUEST_CARD_REFUND2 = 11012;

	// RESPONSE CODE
	public static final int RESULT_PAYMENT_CASH = 12001;
	/**
	 * Result codes are 12001 and 12003; 12002 is not defined in this class.
	 */
	public static final int RESULT_PAYMENT_CARD = 12003;
	
	/** KOVAN Payment **/
	public static final int REQUEST_PAYMENT_KIS_CARD = 11101;
	/**
	 * In this group and in the 1114x group below, the last digit marks the operation the same way:
	 * 1 is card, 2 is card cancel, 3 is cash, 4 is auto cash and 5 is cash cancel. 11106 has no
	 * counterpart in the 1114x group.
	 */
	public static final int REQUEST_PAYMENT_KIS_CASH = 11103;
	public static final int REQUEST_PAYMENT_KIS_CARD_CANCEL = 11102;
	public static final int REQUEST_PAYMENT_KIS_CARD_VAN = 11106;
	public static final int REQUEST_PAYMENT_KIS_CASH_AUTO = 11104;
	public static final int REQUEST_PAYMENT_KIS_CASH_CANCEL = 11105;

	/** DAOU VAN CONTROLLER **/
	public static final int REQUEST_PAYMENT_DAOU_CARD = 11111;


	/** KOVAN 2 Payment **/
	public static final int REQUEST_PAYMENT_KOVAN_CARD = 11141;
	public static final int REQUEST_PAYMENT_KOVAN_CASH = 11143;
	public static final int REQUEST_PAYMENT_KOVAN_CARD_CANCEL = 11142;
	public static final int REQUEST_PAYMENT_KOVAN_CASH_AUTO = 11144;
	public static final int REQUEST_PAYMENT_KOVAN_CASH_CANCEL = 11145;

	/** SimplePay Payment **/
	public static final int REQUEST_PAYMENT_NICE_CARD = 11201;


	/** Activity Class Name */
	public static final String ACTIVITY_ORDERRST = "com.daldevex.pos.ui.order.OrderRstActivity";

	public static final String KEY_MAX_MOD_AMT = "maxModAmt";

	public static final String DATA_STATE = "dataState";

	/**
	 * One-letter codes, D and R. The constant keeps its spelling DEPODIT, so callers must refer to
	 * it by that exact name.
	 */
	public static final String CODE_REQ_POINT_DEPODIT = "D";
	public static final String CODE_REQ_POINT_REFUND = "R";

	/**
	 * Four-digit, zero-padded kind codes. As strings, "0005" and "0010" keep their zeros and
	 * compare by characters, which orders them like the numbers only because both have the same
	 * length.
	 */
	public static final String CODE_KIND_REQ_POINT_KIND = "0010";
	public static final String CODE_KIND_STORE_POINT_KIND = "0005";
	
	/**
	 * AES-256 takes a 32-byte key, and this literal is 32 ASCII characters, so it yields 32 bytes
	 * under ASCII or UTF-8. A replacement used as raw key bytes has to keep that byte length.
	 */
	public static final String AES256KEY = "REPLACE_WITH_32_BYTE_AES256_KEY!";

	/**
	 * Like MARKET_URL and ApkDwnUrl, this is a plain literal with no system-property override,
	 * unlike the three server roots at the top of the class.
	 */
	public static final String QrUrl = "https://event.partner-portal.example/index.php/touchbox/gate";
}
