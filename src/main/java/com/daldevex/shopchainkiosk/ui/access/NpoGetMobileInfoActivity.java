/*
 * Kiosk screen that collects an optional mobile number for an order, completes the order on the
 * server, and then announces and prints it. The keypad builds telNo through makeTelNoStr. Confirm
 * checks telNo against mRegExp and calls procOrder, which completes the order, sends a
 * notification request and opens OrderCompleteDialogFragment; the skip button calls procOrder with
 * an empty number. The public postOrder and postPaymentNoOrder speak the order number, print a
 * number ticket or server-fetched order sheets for up to four station printers, and leave for the
 * wait screen. Printer and receive settings are read once in onCreate into fields that the print
 * methods share, and a 60-second handler timer raises CoDialogFragment.
 */
package com.daldevex.shopchainkiosk.ui.access;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityNpoGetMobileInfoBinding;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.model.KioskPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderPaperEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToIp;
import com.daldevex.shopchainkiosk.print.PrintToIpTt;
import com.daldevex.shopchainkiosk.print.PrintToUsb;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.dialog.CoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TermsDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements OnCoInteractionListener so the timeout dialog can call back into reScheduleOtm and
 * gotoAdv. Implements TextToSpeech.OnInitListener so onInit can configure the engine created in
 * onCreate.
 */
public class NpoGetMobileInfoActivity extends AppCompatActivity implements CoDialogFragment.OnCoInteractionListener, TextToSpeech.OnInitListener {
    /**
     * Data binding for the layout, set in onCreate. Every button handler and both render paths of
     * the number display go through it.
     */
    ActivityNpoGetMobileInfoBinding bnd = null;
    private String rcvType;
    private String mPosId;
    private String mMobileNo;
    private String mOrderDt;
    /**
     * Order number from the intent, defaulting to 0. It is sent with every server call, spoken by
     * sayOrderNo and printed on both slip kinds.
     */
    private int mOrderNo;
    private int mSumAmt;
    /**
     * Defaults to 1 when the extra is missing, and is sent to the server as a string.
     */
    private int mViewGb;
    private String mOrderTp;
    private int mFloorNo;
    private int mTableNo;
    private String mCustNickNm;
    private String mCustAsk;

    private String connectType;
    private String telNo;
    /**
     * The "0.0" default is overwritten in onCreate by the stdRate extra, so the extra must be
     * present and numeric for the saveDream calculation.
     */
    private String mStdRate = "0.0";
    private int mDeliveryAmt;
    private String mBrandCd;
    private String mBanCd = "";
    private LoginPrefManager mLoginPref;
    private int mSavePointView = 0;
    private String coinSaveYn;
    private String talkGb;

    /**
     * Accepts 10 or 11 digits: 01, then 0, 1 or 6-9, then 3 or 4 digits, then 4 digits. For
     * example "01012345678" matches, while the bare prefix "010" does not.
     */
    private String mRegExp = "^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})$";

    /**
     * Holds this activity so that anonymous listeners and callbacks can show toasts without
     * qualifying the outer instance.
     */
    private Context context;

    /**
     * Receive type sent to the server with procOrder and callOrderPush. It defaults to "P" when
     * the stored value is null or empty.
     */
    private String kioskRcvTp;
    private String printIp;
    private String printPort;
    private String printPaperSz;
    private String printlineNum;

    /**
     * Settings for four station printers, one group each, holding an enable flag, code, IP, port
     * and line width. After isEmptyStr, a blank enable flag becomes "N" and a blank other field
     * becomes "". A station's line width must parse as an integer whenever its flag is "Y".
     */
    private String spFstYn;
    private String spFstCd;
    private String spFstIp;
    private String spFstPn;
    private String spFstLn;
    private String spSndYn;
    private String spSndCd;
    private String spSndIp;
    private String spSndPn;
    private String spSndLn;
    private String spTrdYn;
    private String spTrdCd;
    private String spTrdIp;
    private String spTrdPn;
    private String spTrdLn;
    private String spFthYn;
    private String spFthCd;
    private String spFthIp;
    private String spFthPn;
    private String spFthLn;

    private String printModel;

    private String waitScrType;

    private String mustGetMobileNoYn;

    /**
     * Points shown to the customer, computed in onCreate from mStdRate as a percentage of mSumAmt.
     */
    private int saveDream;

    OrderRepository orderRepository;
    private PaymentRepository paymentRepository;
    OrderCompleteDialogFragment orderCompleteDialogFragment;

    private TextToSpeech tts;
    /**
     * Created during field initialization on the main thread, so confirmCod runs on the UI thread,
     * where fragment transactions are allowed.
     */
    private Handler handler = new Handler();

    TermsDialogFragment termsDialogFragment;

    /**
     * Shared across all station sheets: each opPrnString call appends one bell entry, and the same
     * list object is handed to every PrintToIpTt.
     */
    ArrayList<byte[]> outerBell = new ArrayList<>();

    /**
     * Action string of the broadcast sent from onCreate. This class only sends it and registers no
     * receiver for it.
     */
    public String HideStatusBar = "hide_systemStatubar";

    @Override
    protected void onDestroy() {
        // Stopping and shutting down releases the speech engine, unless sayOrderNo has handed it
        // to the order number announcement. The field is nulled so nothing uses it after
        // destruction.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }

        super.onDestroy();
        // Drops any pending timeout so CoDialogFragment is not added to a destroyed activity.
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also cancels the timeout when the screen leaves the foreground, for example after
        // moveToWaitScr starts another activity.
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoginPref = new LoginPrefManager(getApplicationContext());
        context = this;
        // The engine initializes asynchronously and reports back through onInit on this activity.
        // Pitch, rate and language are applied only there.
        tts = new TextToSpeech(this, this);
        orderRepository = new OrderRepository();
        paymentRepository = new PaymentRepository();

        //  landscape
        if(mLoginPref.getScrOrientation().equals("landscape")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_npo_get_mobile_info);

        // Sent on every creation of this screen, before any stored data is read.
        sendBroadcast(new Intent(HideStatusBar));
        
        HashMap<String, String> user = mLoginPref.getStoredData();

        waitScrType = user.get("waitScrType");

        mBrandCd = user.get("brandCd");
        kioskRcvTp = user.get("kioskRcvTp");
        // A missing receive type falls back to "P". That value is neither "A" nor "K", so it takes
        // the number-ticket-only print path.
        if(kioskRcvTp == null || kioskRcvTp.equals("")){
            kioskRcvTp = "P";
        }

        printPaperSz = user.get("paperSize");
        printlineNum = user.get("linenum");
        printModel = user.get("modelCd");
        printIp = user.get("printIp");
        printPort = user.get("printPort");

        connectType = user.get("connectType");

        // Normalizing the enable flags to "N" keeps the later equals("Y") checks in printOp from
        // failing on a null value.
        spFstYn = isEmptyStr("yn", user.get("spFstYn"));
        spFstCd = isEmptyStr("empty", user.get("spFstCd"));
        spFstIp = isEmptyStr("empty", user.get("spFstIp"));
        spFstPn = isEmptyStr("empty", user.get("spFstPn"));
        spFstLn = isEmptyStr("empty", user.get("spFstLn"));

        spSndYn = isEmptyStr("yn", user.get("spSndYn"));
        spSndCd = isEmptyStr("empty", user.get("spSndCd"));
        spSndIp = isEmptyStr("empty", user.get("spSndIp"));
        spSndPn = isEmptyStr("empty", user.get("spSndPn"));
        spSndLn = isEmptyStr("empty", user.get("spSndLn"));

        spTrdYn = isEmptyStr("yn", user.get("spTrdYn"));
        spTrdCd = isEmptyStr("empty", user.get("spTrdCd"));
        spTrdIp = isEmptyStr("empty", user.get("spTrdIp"));
        spTrdPn = isEmptyStr("empty", user.get("spTrdPn"));
        spTrdLn = isEmptyStr("empty", user.get("spTrdLn"));

        spFthYn = isEmptyStr("yn", user.get("spFthYn"));
        spFthCd = isEmptyStr("empty", user.get("spFthCd"));
        spFthIp = isEmptyStr("empty", user.get("spFthIp"));
        spFthPn = isEmptyStr("empty", user.get("spFthPn"));
        spFthLn = isEmptyStr("empty", user.get("spFthLn"));

        // Reads the same key with the same default as kioskRcvTp, so both fields hold the same
        // value. rcvType chooses the print path, and kioskRcvTp is what goes to the server.
        rcvType = user.get("kioskRcvTp");
        if(rcvType == null || rcvType.equals("")){
            rcvType = "P";
        }

        Intent transferredData = getIntent();

        mPosId = transferredData.getStringExtra("posId");
        mMobileNo = transferredData.getStringExtra("mobileNo");
        mOrderDt = transferredData.getStringExtra("orderDt");
        mOrderNo = transferredData.getIntExtra("orderNo", 0);
        mSumAmt = transferredData.getIntExtra("paySumAmt", 0);
        mViewGb = transferredData.getIntExtra("viewGB", 1);
        mOrderTp = transferredData.getStringExtra("orderTp");
        mCustNickNm = transferredData.getStringExtra("nickNm");
        mCustAsk = transferredData.getStringExtra("custAsk");
        // Replaces the field default. A missing extra would leave null for the parseDouble on the
        // saveDream line.
        mStdRate = transferredData.getStringExtra("stdRate");
        mFloorNo = transferredData.getIntExtra("floorNo", 0);
        mTableNo = transferredData.getIntExtra("tableNo", 0);
        coinSaveYn = transferredData.getStringExtra("pointsaveYn");
        talkGb = transferredData.getStringExtra("talkGb");

        if(mCustNickNm == null){
            mCustNickNm = "";
        }

        // The number always starts with the "010" prefix, and the keypad appends to it. Confirm
        // treats the bare prefix as no input.
        telNo = "010";

        // Matches what makeTelNoStr renders for "010": the three regex groups are "010", "" and
        // "", giving "010--".
        bnd.telNoTv.setText("010--");

        // The rate is a percentage of the paid sum, rounded to the nearest whole point. For
        // example, rate "1.5" on 12000 gives 1.5 * 12000 / 100 = 180.
        saveDream = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * mSumAmt / 100)));

        // Both extras must be non-null. When coinSaveYn is "N" and talkGb is anything but "0", the
        // literal "1" is shown instead of the formatted saveDream.
        if(coinSaveYn.equals("N") && !talkGb.equals("0")) {
            bnd.giveCoinAmtTv.setText("1");
        } else {
            bnd.giveCoinAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(saveDream))));
        }

        mustGetMobileNoYn = user.get("mustGetMobileNoYn");
        // The skip-number button is visible only when the stored setting is exactly "N". The
        // setting must exist, or equals fails on null.
        bnd.toOrderBtn.setVisibility(mustGetMobileNoYn.equals("N") ? View.VISIBLE : View.GONE);

        // The notice is chosen by KioskApplication.langCd, and the hard-coded span offsets further
        // down are character positions within these exact two strings.
        String str = KioskApplication.langCd.equals("ko") ? "휴대폰 번호를 입력하시면 이용약관, 개인정보 보호정책,\n위치기반서비스이용약관에 동의하는 것으로 간주됩니다." : "By entering your mobile number, you agree to our Terms of Use,\nPrivacy Policy and Location-Based Services Terms of Use.";
        SpannableString ss = new SpannableString(str);

        // Each of the three spans opens TermsDialogFragment with a different TERMS_URL page, and
        // every click replaces the termsDialogFragment field with a new instance. updateDrawState
        // keeps the default link styling and adds the underline.
        ClickableSpan clickTerm = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 클릭했을때의 동작을 구현
                FragmentManager fm = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();

                Bundle args = new Bundle();
                args.putString("TERMS_URL", "userterms.html");
                termsDialogFragment.setArguments(args);
                termsDialogFragment.show(fm, "termsDialog");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 표시에 대한 부분
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 클릭했을때의 동작을 구현
                FragmentManager fm = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();

                Bundle args = new Bundle();
                args.putString("TERMS_URL", "userprivacy.html");
                termsDialogFragment.setArguments(args);

                termsDialogFragment.show(fm, "termsDialog");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 표시에 대한 부분
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan clickLocTerm = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 클릭했을때의 동작을 구현
                FragmentManager fm = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();

                Bundle args = new Bundle();
                args.putString("TERMS_URL", "userlocterms.html");
                termsDialogFragment.setArguments(args);

                termsDialogFragment.show(fm, "termsDialog");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 표시에 대한 부분
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        // Korean offsets: characters 14-18 hold the terms phrase, 20-29 the privacy phrase, and
        // 30-42 the newline plus the location-terms phrase. The colour spans reuse the same ranges
        // as their click spans.
        if(KioskApplication.langCd.equals("ko")){
            ss.setSpan(clickTerm, 14, 18, 0);
            ss.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(clickPrivacy, 20, 29, 0);
            ss.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 20, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(clickLocTerm, 30, 42, 0);
            ss.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 30, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // English offsets: "By entering your mobile number, you agree to our " is 49
            // characters, so 49-61 covers "Terms of Use". Range 62-77 covers the newline plus
            // "Privacy Policy", and 82-118 covers the 36-character location phrase.
            ss.setSpan(clickTerm, 49, 61, 0);
            ss.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 49, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(clickPrivacy, 62, 77, 0);
            ss.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 62, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(clickLocTerm, 82, 118, 0);
            ss.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 82, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        bnd.mnRegInfoTv.setText(ss);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and the terms dialogs would never open.
        bnd.mnRegInfoTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Each digit button passes its digit as a string. makeTelNoStr appends it unless the
        // number already has 11 characters.
        bnd.button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("0");
            }
        });

        bnd.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("1");
            }
        });

        bnd.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("2");
            }
        });

        bnd.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("3");
            }
        });

        bnd.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("4");
            }
        });

        bnd.button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("5");
            }
        });

        bnd.button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("6");
            }
        });

        bnd.button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("7");
            }
        });

        bnd.button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("8");
            }
        });

        bnd.button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("9");
            }
        });

        // The backspace and clear buttons use the reserved keys "del" and "clear", which
        // makeTelNoStr handles before the digit default.
        bnd.bsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("del");
            }
        });
        
        bnd.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("clear");
            }
        });

        // DialogDelete only shows the dialog and returns. The button is therefore enabled again as
        // soon as the dialog is on screen, not when the user answers.
        bnd.cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bnd.cancelBtn.setEnabled(false);
                DialogDelete();
                bnd.cancelBtn.setEnabled(true);
            }
        });

        // An empty string tells procOrder to complete the order with no phone number and skips the
        // regex check entirely.
        bnd.toOrderBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                procOrder("");
            }
        });
        
        bnd.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Re-enabled when validation fails, or when procOrder's request fails.
                bnd.confirmBtn.setEnabled(false);

                // The bare "010" prefix counts as no input, giving the "enter a number" message
                // instead of the format message.
                if (telNo.equals("") || telNo.equals("010")) {
                    Toast.makeText(context, getString(R.string.tr_txt_msg_chk_mobile_no_input_order), Toast.LENGTH_SHORT).show();
                    bnd.confirmBtn.setEnabled(true);
                } else {
                    // Only a full 10- or 11-digit number passes. On a mismatch the button is
                    // re-enabled so the user can correct the number and retry.
                    if (!Pattern.matches(mRegExp, telNo)) {
                        Toast.makeText(context, getString(R.string.tr_txt_msg_chk_mobile_no), Toast.LENGTH_SHORT).show();
                        bnd.confirmBtn.setEnabled(true);
                    } else {
                        procOrder(telNo);
                    }
                }
            }
        });

        // Starts the first 60-second inactivity timeout once all listeners are in place.
        orderTimeLimit();
    }
    
    /**
     * Edits telNo in place by key, then re-renders the formatted number. The key is "del",
     * "clear", or a single digit.
     */
    private void makeTelNoStr(String str){
        switch(str){
            case "del":
                // Backspace removes one character but stops at length 2. Starting from "010", one
                // press leaves "01", and further presses change nothing.
                if(telNo.length() > 2){
                    telNo = telNo.substring(0, telNo.length() - 1);
                }
                break;
            case "clear":
                telNo = "010";
                break;
            default:
                // Eleven is the longest length mRegExp accepts, so further digits are ignored.
                if(telNo.length() < 11){
                    telNo = telNo+str;
                }
        }

        // Splits the digits into groups of up to 3, 4 and 4 characters. For example "01012345678"
        // renders as "010-1234-5678", and "0101234" renders as "010-1234-".
        bnd.telNoTv.setText(telNo.replaceFirst("([0-9]{0,3})([0-9]{0,4})([0-9]{0,4})", "$1-$2-$3"));
    }

    /**
     * Asks for confirmation before rejecting the order on the server. Only a successful reject
     * leaves this screen.
     */
    private void DialogDelete() {
        Dialog dialog = new Dialog(this);
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomDialogBinding cdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_dialog, null, false);
        dialog.setContentView(cdb.getRoot());

        cdb.titleTv.setText(getString(R.string.tr_txt_label_cancel_order));
        cdb.mainMsgTv.setText(getString(R.string.tr_txt_msg_cancel_order));
        cdb.subMsgTv.setVisibility(View.GONE);
        cdb.cancelBtn.setText(getString(R.string.tr_txt_no));
        cdb.confirmBtn.setText(getString(R.string.tr_txt_yes));

        // close image button
        cdb.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cdb.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cdb.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // Sends reject code "2" with a fixed Korean reason. Errors and failures only show
                // a toast, leaving the user on this screen with the order still open.
                orderRepository.getOrderConfirmUpdateReject(mPosId, mOrderNo, mOrderDt, "2", "키오스크 고객 주문서 삭제", new RetroCallback<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(NpoGetMobileInfoActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int statusCode, Boolean entity) {
                        // Starts the wait screen before finishing, so the kiosk always has a
                        // screen to fall back to.
                        moveToWaitScr();
                        finish();
                    }

                    @Override
                    public void onFailure(int statusCode) {
                        Toast.makeText(NpoGetMobileInfoActivity.this, "onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        dialog.show();
    }

    /**
     * Inactivity timeout action that adds CoDialogFragment through a transaction under the
     * "coDialog" tag.
     */
    private Runnable confirmCod = new Runnable() {
        @Override
        public void run() {
            FragmentManager fm = getSupportFragmentManager();

            CoDialogFragment coDialogFragment = new CoDialogFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(coDialogFragment, "coDialog");
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, instead of throwing. The dialog may then be lost if the state is
            // restored.
            ft.commitAllowingStateLoss();
        }
    };

    private void orderTimeLimit() {
        // Schedules confirmCod on the main-thread handler 60000 ms (60 seconds) from now.
        handler.postDelayed(confirmCod, 60000);
    }

    @Override
    public void reScheduleOtm() {
        orderTimeLimit();
    }

    /**
     * Public entry point after an order is placed. It announces the number, prints, then moves to
     * the wait screen and finishes this activity.
     */
    public void postOrder(String posId, String orderDt, int orderNo){
        sayOrderNo(String.valueOf(orderNo));

        // For receive types "A" and "K", order details are fetched so the station sheets can be
        // printed, with immPrnYn "Y" adding the number ticket. Any other type prints only the
        // number ticket from local fields.
        if(rcvType.equals("A") || rcvType.equals("K")){
            retrieveKioskOrderInfo(posId, orderDt, String.valueOf(orderNo), "1", "Y");
        } else {
            toPrintNop(String.valueOf(orderNo));
        }

        // 폼 대기화면으로 변경
        moveToWaitScr();
        finish();
    }

    /**
     * Same flow as postOrder, except that the number ticket is never printed. Receive types other
     * than "A" and "K" print nothing at all.
     */
    public void postPaymentNoOrder(String posId, String orderDt, int orderNo){
        sayOrderNo(String.valueOf(orderNo));

        if(rcvType.equals("A") || rcvType.equals("K")){
            retrieveKioskOrderInfo(posId, orderDt, String.valueOf(orderNo), "1", "N");
        }

        // 폼 대기화면으로 변경
        moveToWaitScr();
        finish();
    }
    
    // 주문번호 호명 TTS
    private void sayOrderNo(String orderNo){
        // Builds a Korean sentence with the order number embedded in it, for the speech engine.
        String textToSpeech = "고객님, " + orderNo + "번 주문이 요청되었습니다.";
        // The screen finishes right after this: the engine is handed to the announcement and
        // released once it has been spoken, so onDestroy does not cut it off. A second tap before
        // the screen is gone finds it handed on already.
        if (tts != null) {
            KioskApplication.speakThenShutdown(tts, textToSpeech);
            tts = null;
        }
    }
    
    // 대기화면 화면 이동
    private void moveToWaitScr(){
        // waitScrType must be non-null. "A" goes straight to AdvtActivity, and any other value
        // tries the external wait-screen app first.
        if (waitScrType.equals("A")){
            Intent intent = new Intent(NpoGetMobileInfoActivity.this, AdvtActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            // Implicit view intent for a custom URI scheme. It resolves only if an installed app
            // handles that scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("avacast://shop"));
            try {
                startActivity(intent);
            } catch (Exception e) {
                // When no app handles the intent, startActivity throws. After the toast the
                // fallback is the same AdvtActivity used for type "A".
                Toast.makeText(NpoGetMobileInfoActivity.this, "AVACAST 앱이 설치되지 않았습니다", Toast.LENGTH_SHORT).show();

                Intent advIntent = new Intent(NpoGetMobileInfoActivity.this, AdvtActivity.class);
                advIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(advIntent);
            }
        }
    }

    @Override
    public void onInit(int status) {
        // Runs once the engine started in onCreate is ready. Pitch 1.2 and rate 0.9 are applied
        // only when Korean is available. Otherwise the engine keeps its defaults and a log line is
        // written.
        if (status == TextToSpeech.SUCCESS) {
            // 언어 설정
            // 언어를 설정할때는 Locale객체를 선언해야합니다.
            int lang = tts.setLanguage(Locale.KOREAN);
            if (lang == TextToSpeech.LANG_MISSING_DATA
                    || lang == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.d("[TTS]", "한국어 읽기를 지원하지 않습니다.");
            } else {
                // 톤
                tts.setPitch((float) 1.2);
                // 속도
                tts.setSpeechRate((float) 0.9);
            }
        } else {
            Log.d("[TTS]", "문자 읽기 작업에 실패하였습니다.");
        }
    }

    // 오더 정보 가져오기
    private void retrieveKioskOrderInfo(String posId, String orderDt, String orderNo, String viewGb, String immPrnYn) {
        // Fetches the printable order record for the given order. On success, toPrintOp receives
        // it together with immPrnYn, and on error or failure a toast is shown and nothing is
        // printed.
        orderRepository.getPrnInfoForKiosk(posId, orderDt, orderNo, viewGb, new RetroCallback<KioskPrnInfoEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(NpoGetMobileInfoActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, KioskPrnInfoEntity entity) {
                if (entity != null){
                    // A successful response with no body is treated as having nothing to print.
                    toPrintOp(entity, immPrnYn);
                } else {
                    Toast.makeText(NpoGetMobileInfoActivity.this, "출력할 주문서 정보가 없습니다.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(NpoGetMobileInfoActivity.this, "onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void toPrintOp(KioskPrnInfoEntity orderPaper, String immPrnYn){
        // Connect type "0" or "1" means a main printer is configured. Any other value only shows a
        // toast, and no printing happens.
        if(connectType.equals("0") || connectType.equals("1")){
            printOp(orderPaper, immPrnYn);
        } else {
            Toast.makeText(this, "설정된 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    private void toPrintNop(String orderNo){
        if(connectType.equals("0") || connectType.equals("1")){
            printNop(orderNo);
        } else {
            Toast.makeText(this, "설정된 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prints the number ticket on the main printer when immPrnYn is "Y", then one order sheet per
     * enabled station printer. As called here, rcvType is already "A" or "K".
     */
    private void printOp(KioskPrnInfoEntity entity, String immPrnYn){
        if(immPrnYn.equals("Y")){
            // printlineNum must parse as an integer. It sets the line width of the number ticket.
            ArrayList<byte[]> printData = printOrderNoMemo(Integer.parseInt(printlineNum));

            if(printData != null){
                // "1" sends the ticket over USB synchronously through PrintToUsb. Otherwise a
                // PrintToIp thread is started for the stored IP and port.
                if (connectType.equals("1")) {
                    PrintToUsb printToUsb = new PrintToUsb();
                    printToUsb.Print(this, printData);
                } else {
                    new PrintToIp(this, printIp, printPort, printData).start();
                }
            } else {
                Toast.makeText(this, "출력할 식권이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }

        //  주문형태 Kitchen Printing
        if(rcvType.equals("A") || rcvType.equals("K")){
            //  주프린터
            if(spFstYn.equals("Y") || spSndYn.equals("Y") || spTrdYn.equals("Y") || spFthYn.equals("Y")){
                // Each enabled station gets its own sheet built at its own line width, so the four
                // checks are independent and several stations can print the same order.
                if(spFstYn.equals("Y")) {
                    ArrayList<byte[]> printData = opPrnString(Integer.parseInt(spFstLn), entity);
                    // Each station sheet is sent on its own PrintToIpTt thread, together with the
                    // shared outerBell list.
                    if (printData != null) new PrintToIpTt(this, spFstIp, spFstPn, printData, outerBell).start();
                    else Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                }

                if(spSndYn.equals("Y")) {
                    ArrayList<byte[]> printData = opPrnString(Integer.parseInt(spSndLn), entity);
                    if (printData != null) new PrintToIpTt(this, spSndIp, spSndPn, printData, outerBell).start();
                    else Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                }

                if(spTrdYn.equals("Y")) {
                    ArrayList<byte[]> printData = opPrnString(Integer.parseInt(spTrdLn), entity);
                    if (printData != null) new PrintToIpTt(this, spTrdIp, spTrdPn, printData, outerBell).start();
                    else Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                }

                if(spFthYn.equals("Y")) {
                    ArrayList<byte[]> printData = opPrnString(Integer.parseInt(spFthLn), entity);
                    if (printData != null) new PrintToIpTt(this, spFthIp, spFthPn, printData, outerBell).start();
                    else Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "설정된 주문 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Prints only the order-number ticket on the main printer, choosing USB or IP by connectType
     * in the same way as printOp.
     */
    private void printNop(String orderNo){
        ArrayList<byte[]> printData = printOrderNoMemo(Integer.parseInt(printlineNum));

        if(printData != null){
            if (connectType.equals("1")) {
                PrintToUsb printToUsb = new PrintToUsb();
                printToUsb.Print(this, printData);
            } else {
                new PrintToIp(this, printIp, printPort, printData).start();
            }
        } else {
            Toast.makeText(this, "출력할 번호표가 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the ESC/POS-style byte chunks for one station order sheet. A non-null list holds, in
     * order, the header, the order number, one block per item, the total, the customer request,
     * and the feed and cut.
     */
    private ArrayList<byte[]> opPrnString(int lineNum, KioskPrnInfoEntity prnInfoEntity){
        Print42set print42set = new Print42set();
        print42set.setPrintLine(lineNum);

        OrderPaperEntity opmst = prnInfoEntity.getOpmst();
        List<OrderAskGoodsEntity> opdtl = prnInfoEntity.getOpdtl();

        try {
            ArrayList<byte[]> printData = new ArrayList<byte[]>();

            // Appends one bell entry to the shared list each time a sheet is built.
            outerBell.add(print42set.outerbell);

            // Sec.1 글꼴 및 정렬
            printData.add(print42set.fontA);
            printData.add(print42set.text_big_size);
            printData.add(print42set.center);

            // Sec.2 배달/수령방법
            if(opmst.getOrderMthCd().equals("0")){
                // Order method "0" prints the floor and the table, with the table in large text.
                // Any other method prints a TO line with a dine-in or packed label.
                printData.add("\n\n".getBytes("euc-kr"));
                printData.add(print42set.text_normal_size);
                printData.add((opmst.getFloorNo() + "층\n").getBytes("euc-kr"));
                printData.add(print42set.text_big_size);
                printData.add(("테이블 " + opmst.getTableNo() + "\n").getBytes("euc-kr"));
            } else {
                // A missing pack flag counts as "Y", which prints the packed label. Only "N"
                // prints the dine-in label.
                String pickYn = opmst.getPackYn();
                if(pickYn == null || pickYn.equals("")){
                    pickYn = "Y";
                }

                printData.add(("\n\nTO" + (pickYn.equals("N") ? "[매장]" : "[포장]") + "\n").getBytes("euc-kr"));
            }

            // Sec.3 주문번호
            printData.add(print42set.text_normal_size);
            printData.add(print42set.divLine.getBytes("euc-kr"));
            printData.add(print42set.text_big_size);
            printData.add(print42set.center);
            // The number printed is this screen's mOrderNo, not a value taken from the fetched
            // entity.
            printData.add(("주문번호 " + mOrderNo + "\n").getBytes("euc-kr"));

            printData.add(print42set.text_normal_size);
            printData.add(print42set.left);
            printData.add(print42set.divLine.getBytes("euc-kr"));

            // Sec.4 메뉴
            int sumAmt = 0;

            // For each item: a name-and-count line with its amount, formatted to the line width by
            // lineStr; the optional note (bigo); the memo; and then a blank line.
            for(int i = 0; i < opdtl.size(); i++) {
                // The total is the sum of item amounts as returned. For example, items at 4500 and
                // 3000 print a total of 7500.
                sumAmt = sumAmt + opdtl.get(i).getGoodsAmt();
                printData.add((print42set.lineStr(opdtl.get(i).getGoodsNm() + " X " + opdtl.get(i).getGoodsCnt(), opdtl.get(i).getGoodsAmt())+"\n").getBytes("euc-kr"));

                String bigoPgm = opdtl.get(i).getBigo();

                if(bigoPgm != null && !bigoPgm.trim().equals("")) {
                    printData.add((bigoPgm + "\n").getBytes("euc-kr"));
                }

                // getMemo must not return null here, since trim is called on it directly.
                if (!opdtl.get(i).getMemo().trim().equals("")) {
                    printData.add((opdtl.get(i).getMemo()+ "\n").getBytes("euc-kr"));
                }

                printData.add("\n".getBytes("euc-kr"));
            }

            printData.add(print42set.divLine.getBytes("euc-kr"));
            printData.add(
                    (print42set.lineStr("합계", sumAmt)+"\n").getBytes("euc-kr")
            );
            printData.add(print42set.divLine.getBytes("euc-kr"));

            printData.add((mCustAsk + "\n").getBytes("euc-kr"));

            // 미세절
            printData.add("\n\n".getBytes("euc-kr"));
            printData.add(print42set.walkPaper((byte)0x04));

            // Each sheet ends with the helper's cut command, so every station slip comes out as a
            // separate piece.
            printData.add(print42set.cutting);
            return printData;
        } catch (Exception e){
            // Any exception, including an unsupported encoding, makes the method return null.
            // Callers check for null and show a toast instead of printing.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the customer number ticket from mOrderNo alone: a label, the number in large text, a
     * pickup instruction, then a feed and a cut. It returns null if any step throws.
     */
    private ArrayList<byte[]> printOrderNoMemo(int lineNum){
        Print42set print42set = new Print42set();
        print42set.setPrintLine(lineNum);

        try {
            ArrayList<byte[]> printData = new ArrayList<byte[]>();

            // Sec.1 주문번호
            printData.add(print42set.text_normal_size);
            printData.add(print42set.center);

            printData.add("주문번호\n".getBytes("euc-kr"));

            printData.add(print42set.text_big_size);
            printData.add(print42set.center);
            printData.add((mOrderNo + "번\n\n").getBytes("euc-kr"));

            printData.add(print42set.text_normal_size);
            printData.add(print42set.center);
            printData.add("주문번호를 호출하면 상품을 찾아가세요.\n".getBytes("euc-kr"));

            // Sec.2 마무리
            printData.add("\n\n".getBytes("euc-kr"));
            printData.add(print42set.walkPaper((byte)0x04));

            printData.add(print42set.cutting);

            return printData;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Completes the order on the server with the given number. On success the push notification is
     * sent and the completion dialog is shown.
     */
    private void procOrder(String mobileNo){
        // Re-enabled, with the confirm button, only in onError and onFailure. An empty mobileNo
        // means the order goes out without a phone number.
        bnd.toOrderBtn.setEnabled(false);
        orderRepository.insertOrderKioskComplete(mPosId, mOrderNo, mOrderDt, String.valueOf(mViewGb), kioskRcvTp, mobileNo, new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                bnd.toOrderBtn.setEnabled(true);
                bnd.confirmBtn.setEnabled(true);
            }

            @Override
            public void onSuccess(int statusCode, ResultEntity entity) {
                // The completion steps run only when the result flag is true, and this branch does
                // not touch the buttons.
                if (entity.isRst()) {
                    // Notification request sent with the same number, whose outcome does not
                    // affect the completion dialog shown next.
                    callOrderPush(mobileNo);

                    FragmentManager fm = getSupportFragmentManager();
                    // 다이얼로그프래그먼트 시작
                    Bundle args = new Bundle();
                    // Every value is passed to the dialog as a string, including the numeric
                    // order, view, floor and table values.
                    args.putString("posId", mPosId);
                    args.putString("orderDt", mOrderDt);
                    args.putString("orderNo", String.valueOf(mOrderNo));
                    args.putString("viewGB", String.valueOf(mViewGb));
                    args.putString("floorNo", String.valueOf(mFloorNo));
                    args.putString("tableNo", String.valueOf(mTableNo));

                    orderCompleteDialogFragment = new OrderCompleteDialogFragment();
                    orderCompleteDialogFragment.setArguments(args);

                    // Shown under a fixed tag through the support fragment manager.
                    orderCompleteDialogFragment.show(fm, "orderCompleteDialogFragment");
                }
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(context, "onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                bnd.toOrderBtn.setEnabled(true);
                bnd.confirmBtn.setEnabled(true);
            }
        });
    }

    /**
     * Not calling super keeps the back key from leaving this screen. The cancel button and
     * DialogDelete are the exits.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    /**
     * Listener callback from CoDialogFragment that opens AdvtActivity without finishing this
     * activity. With CLEAR_TOP, an AdvtActivity already in the task has the activities above it
     * cleared.
     */
    @Override
    public void gotoAdv() {
        Intent intent = new Intent(NpoGetMobileInfoActivity.this, AdvtActivity.class);
        intent.addFlags(67);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    
    /**
     * Normalizes a blank or null setting by type: "yn" gives "N", "empty" gives "". For example,
     * isEmptyStr("yn", " ") returns "N". Any other type returns the input unchanged, null
     * included.
     */
    private String isEmptyStr(String type, String str){
        if(str == null || str.trim().equals("")){
            str = type.equals("yn") ? "N" : (type.equals("empty") ? "" : str);
        }

        return str;
    }

    /**
     * Sends the order notification for the completed order. Only errors and failures are reported,
     * as toasts, and nothing here retries.
     */
    private void callOrderPush(String mobileNo){
        orderRepository.KioskOrderNotiOnlyOrder(mPosId, mOrderNo, mOrderDt, String.valueOf(mViewGb), kioskRcvTp, mobileNo, new RetroCallback<Object>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(NpoGetMobileInfoActivity.this, " Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            // A successful response is ignored because the completion dialog has already been
            // shown by procOrder.
            @Override
            public void onSuccess(int statusCode, Object entity) {}

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(NpoGetMobileInfoActivity.this, "DB onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
