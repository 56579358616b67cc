package com.daldevex.shopchainkiosk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;

import com.daldevex.shopchainkiosk.model.BasicSetEntity;
import com.daldevex.shopchainkiosk.model.GoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * The kiosk's Application. It holds the state that the screens share through static fields: the
 * display language, the basic settings read at start, and the goods lists handed from one screen
 * to the next.
 */
public class KioskApplication extends Application {
    private static final String TAG = KioskApplication.class.getSimpleName();

    /** Application context, set in onCreate. */
    public static Context mContext;

    /** Display language code: "ko", "en", "zh" or "ja". */
    public static String langCd = "ko";

    /** Money format with thousands separators, e.g. 12000 -> "12,000". */
    public static final DecimalFormat df = new DecimalFormat("#,###");

    /** Basic settings of the service (rates, versions), read by IntroActivity. */
    public static BasicSetEntity posBasicSetInfo;

    /** Option units chosen for the goods being added to the order. */
    public static List<GoodsSetUnitEntity> ListGoodsSetUnit;

    /** Screen to go back to after a payment: "0", "1" or "2". */
    public static String mMenuSelecter;

    /** Order lines handed from the split payment screen to its payment fragment. */
    public static ListOrderAskGoodsEntity posListOrderAskGoodsEntity;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    /**
     * Formats an amount with df.
     */
    public static String dfString(long amt) {
        return df.format(amt);
    }

    /**
     * Speaks text after any speech already queued (QUEUE_ADD), then releases the engine once it
     * has been spoken: for a screen that finishes right after its announcement.
     */
    public static void speakThenShutdown(final TextToSpeech tts, String text) {
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                tts.shutdown();
            }

            @Override
            public void onError(String utteranceId) {
                tts.shutdown();
            }
        });
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, "id1");
    }

    /**
     * Visibility for a view that shows only when show is true.
     */
    public static int viSet(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    /**
     * Applies langCd as the locale of the context's resources, so that the -en / -ja layouts and
     * values are picked from then on.
     */
    public static void set_language_code(Context context) {
        Locale locale = new Locale(langCd);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Makes sure posBasicSetInfo is there for callers that read it right after this call, and asks
     * the server for the basic settings again. The reply replaces posBasicSetInfo when it arrives;
     * until then its fields read null and callers use their own defaults.
     */
    public static void initSetGoodsInfo() {
        if (posBasicSetInfo == null) {
            posBasicSetInfo = new BasicSetEntity();
        }
        new UtilRepository().getBasicSetNew(Global.COM_CD, new RetroCallback<BasicSetEntity>() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "getBasicSet: " + t);
            }

            @Override
            public void onSuccess(int code, BasicSetEntity receivedData) {
                if (receivedData != null) {
                    posBasicSetInfo = receivedData;
                }
            }

            @Override
            public void onFailure(int code) {
                Log.e(TAG, "getBasicSet: " + code);
            }
        });
    }

    /**
     * Appends text as one line to fileName + ".txt" in the app's files directory.
     */
    public static void dataSaveLog(String text, String fileName) {
        File file = new File(mContext.getFilesDir(), fileName + ".txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(text);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * Card terminal (VAN) apps. The payment screens reach each VAN's card app with an Intent built
     * below. The apps started with startActivityForResult answer in onActivityResult; KCP and
     * FirstData are started with startActivity and answer by opening the return URL they were
     * given, which PayActivity or DividedPayActivity takes in onNewIntent (intent-filters in the
     * manifest). Amounts are sent as digit strings.
     */

    /** KICC mobile app (Easy Check); its store page is market://details?id=kr.co.kicc.ectablet. */
    private static final String KICC_MOBILE_PACKAGE = "kr.co.kicc.ectablet";
    private static final String KICC_MOBILE_ACTION = KICC_MOBILE_PACKAGE + ".PAYMENT";
    /** KICC USB terminal app (EasyCard). */
    private static final String KICC_USB_ACTION = "easycard.intent.action.PAYMENT";
    /** KIS agent app (KIS_ANDAGT). */
    private static final String KIS_AGENT_ACTION = "kis.andagt.intent.action.PAYMENT";
    /** KOVAN VPOS app. */
    private static final String KOVAN_ACTION = "kovan.vpos.intent.action.PAYMENT";
    /** NICE ANDNVCAT app. */
    private static final String NICE_ACTION = "nice.andnvcat.intent.action.PAYMENT";
    /** KCP mobile payment app, opened by URI. */
    private static final String KCP_URI = "kcpmobile://payment";
    /** FirstData FinPay app, opened by URI. */
    private static final String FIRSTDATA_URI = "finpay://payment";
    /** Return URLs of KCP and FirstData: call type "1" comes back to PayActivity, "2" to DividedPayActivity. */
    private static final String RETURN_URL_PAY = "kioskpay://pay";
    private static final String RETURN_URL_DIVIDED_PAY = "kioskpay://dividedpay";

    /** FS (0x1C), the field separator of the NICE request and reply texts. */
    private static final char NICE_FS = 0x1c;

    /**
     * Request to the KICC mobile app (Easy Check). It answers in onActivityResult with RESULT_CODE
     * ("0000" = approved), RESULT_MSG, CARD_NUM, CARD_NAME, ACQUIRER_CODE, ACQUIRER_NAME,
     * APPROVAL_NUM, APPROVAL_DATE, INSTALLMENT and TRAN_NO (the order number sent here).
     *
     * @param tranType        거래구분: credit, p_cash, c_cash, v_cash (Global.VAL_TRAN_TYPE_*), LA = 직전거래 확인
     * @param totalAmount     거래금액
     * @param tax             부가세
     * @param installment     할부개월 ("0" 일시불)
     * @param tip             봉사료
     * @param orgApprovalDate 원거래일자 (취소 시)
     * @param tranNo          주문번호, echoed back as TRAN_NO
     * @param telNo           고객연락처 (현금영수증 식별번호)
     */
    public static Intent setKiccTranData(String tranType, int totalAmount, int tax, String installment,
                                         String tip, String orgApprovalDate, int tranNo, String telNo) {
        Intent intent = new Intent(KICC_MOBILE_ACTION);
        intent.setPackage(KICC_MOBILE_PACKAGE);
        putKiccExtras(intent, tranType, totalAmount, tax, installment, tip, orgApprovalDate, tranNo, telNo);
        return intent;
    }

    /**
     * Request to the KICC USB terminal app (EasyCard). Same request and result extras as
     * {@link #setKiccTranData}, with the USB transaction codes (D1 카드승인, B1 현금영수증,
     * B3 현금영수증 자진발급, LA 직전거래 확인; Global.VAL_TRAN_TYPE_*_USB) and the cash receipt type.
     *
     * @param cashReceiptType 현금영수증 구분: "00" 개인(소득공제), "01" 사업자(지출증빙)
     */
    public static Intent setUsbKiccTranData(String tranType, int totalAmount, int tax, String installment,
                                            String tip, String orgApprovalDate, int tranNo, String telNo,
                                            String cashReceiptType) {
        Intent intent = new Intent(KICC_USB_ACTION);
        putKiccExtras(intent, tranType, totalAmount, tax, installment, tip, orgApprovalDate, tranNo, telNo);
        intent.putExtra("CASHRECEIPT_TYPE", cashReceiptType);
        return intent;
    }

    private static void putKiccExtras(Intent intent, String tranType, int totalAmount, int tax, String installment,
                                      String tip, String orgApprovalDate, int tranNo, String telNo) {
        intent.putExtra("TRAN_TYPE", tranType);
        intent.putExtra("TOTAL_AMOUNT", String.valueOf(totalAmount));
        intent.putExtra("TAX", String.valueOf(tax));
        intent.putExtra("TIP", tip);
        intent.putExtra("INSTALLMENT", installment);
        intent.putExtra("ORG_APPROVAL_DATE", orgApprovalDate);
        intent.putExtra("TRAN_NO", String.valueOf(tranNo));
        intent.putExtra("TEL_NO", telNo);
    }

    /**
     * Request to the KIS agent app (WELBENIA). Each item goes in a String extra named after it
     * (inTranCode, inTotAmt, ...). The agent answers in onActivityResult with outReplyCode
     * ("0000" = approved), outReplyMsg1/2 and the out* items that util.WelbeniaSpec reads;
     * outPosSerialNo echoes posSerialNo.
     *
     * @param catId           단말기번호 (TID)
     * @param tranCode        거래구분: D1 카드승인, H1 현금영수증, LT 직전거래 확인 (Global.VAL_KIS_VAN_*)
     * @param totAmt          거래금액
     * @param vatAmt          부가세
     * @param installment     할부개월 ("00" 일시불)
     * @param tradeGb         현금영수증 거래자구분: "0" 개인, "1" 사업자
     * @param orgAuthDate     원거래일자 (취소 시); 현금영수증은 입력구분 ("K" 번호 입력)
     * @param orgAuthNo       원승인번호 (취소 시); 현금영수증은 식별번호
     * @param orgTranSerialNo 원IC 거래일련번호
     * @param reserved        예비필드
     * @param posSerialNo     주문번호
     * @param preConfirm      확정전여부
     * @param signFilePath    서명이미지 파일명, from a failed attempt's outSignFilePath ("" for none)
     */
    public static Intent setWelbeniaTranData(String catId, String tranCode, String totAmt, String vatAmt,
                                             String installment, String tradeGb, String orgAuthDate,
                                             String orgAuthNo, String orgTranSerialNo, String reserved,
                                             String posSerialNo, boolean preConfirm, String signFilePath) {
        Intent intent = new Intent(KIS_AGENT_ACTION);
        intent.putExtra("inCatID", catId);
        intent.putExtra("inTranCode", tranCode);
        intent.putExtra("inTotAmt", totAmt);
        intent.putExtra("inVatAmt", vatAmt);
        intent.putExtra("inInstallment", installment);
        intent.putExtra("inTradeGb", tradeGb);
        intent.putExtra("inOrgAuthDate", orgAuthDate);
        intent.putExtra("inOrgAuthNo", orgAuthNo);
        intent.putExtra("inOrgTranSerialNo", orgTranSerialNo);
        intent.putExtra("inReserved", reserved);
        intent.putExtra("inPosSerialNo", posSerialNo);
        intent.putExtra("inPreConfirm", String.valueOf(preConfirm));
        intent.putExtra("inSignFilePath", signFilePath);
        return intent;
    }

    /**
     * Request to the KCP mobile app: a VIEW Intent on a kcpmobile:// URI whose query carries the
     * request and the return URL. KCP answers by opening the return URL with result ("1" =
     * approved), message, payment_method ("1" = card), ms_data, cc_name, ac_code, ac_name, app_no
     * and tx_dt. The same unique key names the same transaction.
     *
     * @param bizNo       사업자번호
     * @param tid         터미널ID
     * @param tranType    거래구분 ("1" 승인)
     * @param totAmt      거래금액
     * @param vatAmt      부가세
     * @param freeAmt     면세금액
     * @param svcAmt      봉사료
     * @param installment 할부개월 ("00" 일시불)
     * @param orgAppNo    원승인번호 (취소 시)
     * @param orgAppDate  원거래일자 (취소 시)
     * @param tranOption  부가구분 (callers send "0")
     * @param callType    인터페이스 호출구분: "1" 결제화면(PayActivity), "2" 분할결제(DividedPayActivity)
     * @param uniqueKey   유니크키 (거래고유번호)
     */
    public static Intent setKCPDataTran(String bizNo, String tid, String tranType, int totAmt, int vatAmt,
                                        int freeAmt, int svcAmt, String installment, String orgAppNo,
                                        String orgAppDate, String tranOption, String callType, String uniqueKey) {
        Uri uri = Uri.parse(KCP_URI).buildUpon()
                .appendQueryParameter("biz_no", bizNo)
                .appendQueryParameter("tid", tid)
                .appendQueryParameter("tran_type", tranType)
                .appendQueryParameter("tot_amt", String.valueOf(totAmt))
                .appendQueryParameter("vat_amt", String.valueOf(vatAmt))
                .appendQueryParameter("free_amt", String.valueOf(freeAmt))
                .appendQueryParameter("svc_amt", String.valueOf(svcAmt))
                .appendQueryParameter("install_month", installment)
                .appendQueryParameter("org_app_no", orgAppNo)
                .appendQueryParameter("org_app_dt", orgAppDate)
                .appendQueryParameter("tran_option", tranOption)
                .appendQueryParameter("call_type", callType)
                .appendQueryParameter("unique_key", uniqueKey)
                .appendQueryParameter("return_url", returnUrl(callType))
                .build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Request to the FirstData FinPay app: a VIEW Intent on a finpay:// URI whose query carries the
     * request and the return URL. FinPay answers by opening the return URL with cardCashSe,
     * delngSe, setleSuccesAt, setleMessage, confmNo, confmDe, confmTime, cardNo, cardNm,
     * instlmtMonth, the issuer and acquirer codes and names, aditInfo and the terminal's store data.
     *
     * @param cardCashSe   "CARD" 카드승인, "CASH" 현금영수증
     * @param callType     호출구분: "1" 결제화면(PayActivity), "2" 분할결제(DividedPayActivity)
     * @param totAmt       거래금액
     * @param vatAmt       부가세
     * @param dutyFreeAmt  면세금액
     * @param instlmtMonth 할부개월; CASH는 거래자구분 ("0" 개인, "1" 사업자)
     * @param orgConfmNo   원승인번호; given, the request is a cancel (delngSe "2")
     * @param orgConfmDe   원승인일자
     * @param aditInfo     추가정보, echoed back
     */
    public static Intent setFirstDataTran(String cardCashSe, String callType, int totAmt, int vatAmt,
                                          String dutyFreeAmt, String instlmtMonth, String orgConfmNo,
                                          String orgConfmDe, String aditInfo) {
        Uri uri = Uri.parse(FIRSTDATA_URI).buildUpon()
                .appendQueryParameter("cardCashSe", cardCashSe)
                .appendQueryParameter("delngSe", orgConfmNo.isEmpty() ? "1" : "2")
                .appendQueryParameter("delngAmount", String.valueOf(totAmt))
                .appendQueryParameter("vatAmount", String.valueOf(vatAmt))
                .appendQueryParameter("dutyFreeAmount", dutyFreeAmt)
                .appendQueryParameter("instlmtMonth", instlmtMonth)
                .appendQueryParameter("orgConfmNo", orgConfmNo)
                .appendQueryParameter("orgConfmDe", orgConfmDe)
                .appendQueryParameter("aditInfo", aditInfo)
                .appendQueryParameter("callbackUrl", returnUrl(callType))
                .build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    private static String returnUrl(String callType) {
        return "2".equals(callType) ? RETURN_URL_DIVIDED_PAY : RETURN_URL_PAY;
    }

    /**
     * Request to the KOVAN VPOS app, items in snd_* extras. It finishes with result code 1 and
     * rtn_LEDCode ("0000" = approved), rtn_ServerMsg1, rtn_CardBinNum, rtn_IssuerName,
     * rtn_PurchaseCode, rtn_PurchaseName, rtn_Authno, rtn_SevDate and rtn_Install; any other
     * result code is a cancel, with rtn_ServerMsg1.
     *
     * @param tranType    거래구분 ("S0" 신용승인)
     * @param catId       단말기번호
     * @param installment 할부개월 ("00" 일시불)
     * @param totAmt      거래금액
     * @param vatAmt      부가세
     * @param svcAmt      봉사료
     * @param freeAmt     면세금액
     * @param orgAuthNo   원승인번호 (취소 시)
     * @param orgAuthDate 원승인일자 (취소 시)
     * @param idNo        현금영수증 식별번호
     * @param reserved    예비필드
     */
    public static Intent setKoVanDataTran(String tranType, String catId, String installment, int totAmt, int vatAmt,
                                          int svcAmt, int freeAmt, String orgAuthNo, String orgAuthDate,
                                          String idNo, String reserved) {
        Intent intent = new Intent(KOVAN_ACTION);
        intent.putExtra("snd_TranType", tranType);
        intent.putExtra("snd_CatId", catId);
        intent.putExtra("snd_Install", installment);
        intent.putExtra("snd_TotAmt", String.valueOf(totAmt));
        intent.putExtra("snd_VatAmt", String.valueOf(vatAmt));
        intent.putExtra("snd_SvcAmt", String.valueOf(svcAmt));
        intent.putExtra("snd_FreeAmt", String.valueOf(freeAmt));
        intent.putExtra("snd_OrgAuthno", orgAuthNo);
        intent.putExtra("snd_OrgSevDate", orgAuthDate);
        intent.putExtra("snd_IdNo", idNo);
        intent.putExtra("snd_Reserved", reserved);
        return intent;
    }

    /**
     * Request to the NICE ANDNVCAT app: the items in this order, each followed by FS (0x1C), in
     * the extra NVCATSENDDATA. It answers with NVCATRETURNCODE (1 = done) and NVCATRECVDATA, its
     * reply in the same FS form (3rd item "0000" = approved).
     *
     * @param tranType        거래구분 ("S0" 신용승인)
     * @param catId           단말기번호
     * @param totAmt          거래금액
     * @param vatAmt          부가세
     * @param svcAmt          봉사료
     * @param installment     할부개월 ("00" 일시불)
     * @param freeAmt         면세금액
     * @param orgApprovalNo   원승인번호 (취소 시)
     * @param orgApprovalDate 원승인일자 (취소 시)
     * @param idNo            현금영수증 식별번호
     * @param tradeGb         현금영수증 거래자구분
     * @param reserved1       예비필드
     * @param reserved2       예비필드
     * @param reserved3       예비필드
     */
    public static Intent setNiceDataTran(String tranType, String catId, String totAmt, String vatAmt, String svcAmt,
                                         String installment, String freeAmt, String orgApprovalNo,
                                         String orgApprovalDate, String idNo, String tradeGb, String reserved1,
                                         String reserved2, String reserved3) {
        String[] items = {tranType, catId, totAmt, vatAmt, svcAmt, installment, freeAmt, orgApprovalNo,
                orgApprovalDate, idNo, tradeGb, reserved1, reserved2, reserved3};
        StringBuilder sendData = new StringBuilder();
        for (String item : items) {
            sendData.append(item).append(NICE_FS);
        }
        Intent intent = new Intent(NICE_ACTION);
        intent.putExtra("NVCATSENDDATA", sendData.toString());
        return intent;
    }
}
