/*
 * Collects a customer mobile number on a kiosk keypad before payment, then routes the order to
 * either the point-use screen or the payment screen. onCreate reads stored settings and the order
 * extras passed in, starts two server lookups (coupon event and, when enabled, stamp rules) whose
 * callbacks fill in display fields and couponEnventYn, and wires the keypad so every key goes
 * through makeTelNoStr, which keeps telNo and the formatted display in step. The confirm button
 * validates telNo, asks the server for the customer's points, and picks the next activity from
 * kioskDreamUseYn, the returned points and couponEnventYn. A one-minute Handler timer, cancelled
 * in onStop and onDestroy and re-posted through reScheduleOtm, shows the completion popup.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputBinding;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputPBinding;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.model.StoreCouponEventInfoEntity;
import com.daldevex.shopchainkiosk.model.StoreStampEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.dialog.CoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TermsDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Also acts as the listener for CoDialogFragment, which reaches back through reScheduleOtm and
 * gotoAdv.
 */
public class MobileNoInputActivity extends AppCompatActivity implements CoDialogFragment.OnCoInteractionListener{

    private Context context;
    /**
     * Layout binding set in onCreate; the keypad, labels and the async callbacks all write through
     * this field.
     */
    ActivityMobileNoInputBinding binding=null;
    ActivityMobileNoInputPBinding portraitBinding=null;

    TermsDialogFragment termsDialogFragment;

    private PaymentRepository paymentRepository;

    /**
     * Digits typed so far without dashes; starts as "010" and is changed only by makeTelNoStr,
     * then sent to the server and the next activity on confirm.
     */
    private String telNo;
    private String mPosId;
    private String mMobileNo;
    private String mOrderDt;
    private int mOrderNo;
    /**
     * Order total in whole currency units; drives the reward estimate and the stamp count.
     */
    private int mSumAmt;
    private int mViewGb;
    private String mOrderTp;
    private String mCustNickNm;
    private String mCustAsk;
    /**
     * Percentage used to derive saveDream; onCreate replaces this default with the "stdRate" extra
     * before it is parsed.
     */
    private String mStdRate="0.0";

    private int mDeliveryAmt;
    private int mFloorNo;
    private int mTableNo;
    private String mBrandCd;
    private String mBanCd="";

    private String kioskDreamUseYn;
    private String stampUseYn;
    /**
     * Rewards earned by this order, computed once in onCreate as mStdRate percent of mSumAmt and
     * passed on as "savePoint".
     */
    private int saveDream;

    private String publishGb;
    private String expiryPeriod;
    private String conditionPubAmt;
    private String publishCnt;
    private String conditionUseAmt;
    private String conditionUseCnt;

    private int mSavePointView=0;
    /**
     * Accepts 10 or 11 digits: "01", then 0, 1 or 6-9, then 3 or 4 digits, then 4 digits; for
     * example "01012345678" matches, while "01" and "0151234567" do not.
     */
    private String mRegExp = "^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})$"; //전화번호 정규표현식

    /**
     * "N" until the coupon-event lookup returns data; if confirm is pressed before that reply
     * arrives, routing still sees "N".
     */
    private String couponEnventYn;
    private String waitScrType;
    private String coinSaveYn;

    private String talkGb;

    // Orientation 등 설정 정보
    private LoginPrefManager mLoginPref;
    OrderRepository orderRepository;

    /**
     * Created on the main thread in field init, so confirmCod runs on the UI thread and can show a
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Action string broadcast once in onCreate.
     */
    public String HideStatusBar = "hide_systemStatubar";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // Uses the application context so the preference manager does not hold this activity.
        mLoginPref = new LoginPrefManager(this.getApplicationContext());

        KioskApplication.set_language_code(context);

        orderRepository = new OrderRepository();
        paymentRepository = new PaymentRepository();

        // 스크린 방향 설정(가로 또는 세로)
        if(mLoginPref.getScrOrientation().equals("landscape")) {
            // The stored orientation picks between the sensor landscape and sensor portrait modes;
            // any value other than "landscape" gives portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // landscape XML
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_no_input);


        sendBroadcast(new Intent(HideStatusBar));


        // Shared Preference에 저장된 값을 불러옴(기초환경 설정값)
        HashMap<String, String> storedData = mLoginPref.getStoredData();
        // 각 설정 정보 별도 변수 저장(기초환경 설정값)
        waitScrType =storedData.get("waitScrType");
        mBrandCd =storedData.get("brandCd");
        kioskDreamUseYn = storedData.get("kioskDreamUseYn");
        stampUseYn = storedData.get("stampUseYn");
        // A missing setting is treated as disabled, so the equals checks below never see null.
        if(stampUseYn == null) stampUseYn="N";
        // Reset before the async lookup; getStoreCouponEvent's callback sets it to "Y" or "N"
        // later.
        couponEnventYn = "N"; //쿠폰이벤트

        // Intent를 사용해서 값을 전달
        Intent intent = getIntent();
        mPosId = intent.getStringExtra("posId");
        mMobileNo = intent.getStringExtra("mobileNo");
        mOrderDt = intent.getStringExtra("orderDt");
        // Numeric extras fall back to 0 (or 1 for viewGB) when absent; string extras stay null
        // except nickNm, which is normalised below.
        mOrderNo = intent.getIntExtra("orderNo", 0);
        mSumAmt = intent.getIntExtra("paySumAmt", 0);
        mViewGb = intent.getIntExtra("viewGB", 1);
        mOrderTp = intent.getStringExtra("orderTp");
        mCustNickNm = intent.getStringExtra("nickNm");
        mCustAsk = intent.getStringExtra("custAsk");
        mStdRate = intent.getStringExtra("stdRate");
        mFloorNo = intent.getIntExtra("floorNo", 0);
        mTableNo = intent.getIntExtra("tableNo", 0);
        coinSaveYn = intent.getStringExtra("pointsaveYn");
        talkGb= intent.getStringExtra("talkGb");

        if(mCustNickNm == null) mCustNickNm = "";

        // Asynchronous; results land in the binding and couponEnventYn after onCreate has
        // returned.
        getStoreCouponEvent(); //쿠폰이벤트

        //스탬프 유무 확인
        if(stampUseYn.equals("Y")) {
            // The stamp panel is shown only when stamps are enabled, and only then is the stamp
            // rule fetched; pointCslt is enabled either way.
            binding.giveStampCslt.setVisibility(View.VISIBLE);//적립 스탬프
            binding.pointCslt.setEnabled(true);
            getStoreStamp();
        }else{
            binding.giveStampCslt.setVisibility(View.GONE);//적립 스탬프
            binding.pointCslt.setEnabled(true);
        }

        // telNo and the label start out of step: telNo holds "010" while the label shows "010--"
        // until the first key press reformats it.
        telNo = "010";
        binding.telNoTv.setText( "010--" );

        // Rounded percentage of the total: stdRate "1.5" and mSumAmt 12000 give 1.5 * 12000 / 100
        // = 180.0, Math.round gives 180L, and the string round trip turns it into the int 180.
        saveDream = Integer.parseInt( String.valueOf(Math.round(Double.parseDouble(mStdRate) * mSumAmt / 100)) );

        // When reward saving is off and talkGb is not "0", the label shows a fixed "1"; otherwise
        // it shows saveDream with the app's number format.
        if(coinSaveYn.equals("N") && !talkGb.equals("0")){
            binding.giveCoinAmtTv.setText( "1" ); // 적립코인
        }else{
            binding.giveCoinAmtTv.setText( KioskApplication.df.format( Long.parseLong( String.valueOf(saveDream)) ) ); // 적립코인
        }
        // The skip-to-pay button exists only when the number is not mandatory, that is when the
        // stored setting is exactly "N".
        binding.toPayBtn.setVisibility(((mLoginPref.getMustGetMobileNo()).equals("N") ? View.VISIBLE : View.GONE)); // 회원입력 필수 설정값 체킹 후 Visible 처리

        // The notice text is chosen by language, and the span offsets further down are character
        // indices into these exact strings.
        String text = "";
        if( KioskApplication.langCd.equals("ko") ){
            text = "휴대폰 번호를 입력하시면 이용약관, 개인정보 보호정책,\n"+
                    "위치기반서비스이용약관에 동의하는 것으로 간주됩니다.";
        }else{
            text = "By entering your mobile number, you agree to our Terms of Use,\n"+
                    "Privacy Policy and Location-Based Services Terms of Use.";
        }
        SpannableString spannableString = new SpannableString( text );

        // Each of the three spans opens the same terms dialog with a different page name in
        // TERMS_URL; each tap creates a new fragment and overwrites termsDialogFragment.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                FragmentManager manager = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TERMS_URL", "userterms.html");
                termsDialogFragment.setArguments(bundle);
                termsDialogFragment.show(manager, "termsDialog");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                FragmentManager manager = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TERMS_URL", "userprivacy.html");
                termsDialogFragment.setArguments(bundle);
                termsDialogFragment.show(manager, "termsDialog");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                FragmentManager manager = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TERMS_URL", "userlocterms.html");
                termsDialogFragment.setArguments(bundle);
                termsDialogFragment.show(manager, "termsDialog");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        if( KioskApplication.langCd.equals("ko") ){
            // Start and end are character indices (end exclusive) into the Korean text above, so
            // any change to that wording needs these pairs recounted; each range gets a click span
            // plus a purple colour span.
            spannableString.setSpan(clickableSpan1, 14, 18, 0);  // 이용약관
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 이용약관
            spannableString.setSpan(clickableSpan2, 20, 29, 0); // 개인정보보호정책
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 20, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 개인정보보호정책
            spannableString.setSpan(clickableSpan3, 30, 42, 0); // 위치기반 서비스이용약관
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 30, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 위치기반 서비스이용약관
        }else{
            // Indices into the English text: "Terms of Use" starts at index 49 and is 12
            // characters long, giving 49 to 61; the other two ranges follow the same counting.
            spannableString.setSpan(clickableSpan1, 49, 61, 0);  // 이용약관
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 49, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 이용약관
            spannableString.setSpan(clickableSpan2, 62, 77, 0); // 개인정보보호정책
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 62, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 개인정보보호정책
            spannableString.setSpan(clickableSpan3, 82, 118, 0); // 위치기반 서비스이용약관
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.purple)), 82, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 위치기반 서비스이용약관
        }

        binding.mnRegInfoTv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan, so the
        // terms links would not respond.
        binding.mnRegInfoTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Every digit key, backspace and clear funnels into makeTelNoStr, which owns telNo and the
        // display.
        binding.button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("0");
            }
        });

        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("1");
            }
        });

        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("2");
            }
        });

        binding.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("3");
            }
        });

        binding.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("4");
            }
        });

        binding.button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("5");
            }
        });

        binding.button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("6");
            }
        });

        binding.button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("7");
            }
        });

        binding.button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("8");
            }
        });

        binding.button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("9");
            }
        });

        binding.bsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("del");
            }
        });

        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeTelNoStr("clear");
            }
        });

        // OnSingleClickListener filters rapid repeat taps; the button is also disabled until the
        // point lookup settles.
        binding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.confirmBtn.setEnabled(false);
                // An empty or untouched "010" number gets the input-required message; other short
                // or malformed numbers fall through to the regex check and get the format message.
                if(telNo.equals("")||telNo.equals("010")){
                    Toast.makeText(context, getString(R.string.tr_txt_msg_chk_mobile_no_input), Toast.LENGTH_SHORT).show();
                    binding.confirmBtn.setEnabled(true);
                }else{
                    if (!Pattern.matches(mRegExp, telNo)){
                        Toast.makeText(context, getString(R.string.tr_txt_msg_chk_mobile_no), Toast.LENGTH_SHORT).show();
                        binding.confirmBtn.setEnabled(true);
                    }else {
                        // The server call is asynchronous; each of its three outcomes re-enables
                        // the confirm button.
                        paymentRepository.getCustUsePoint(telNo, mPosId,mBrandCd, new RetroCallback<String>() {
                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(MobileNoInputActivity.this, "Error"+t.toString(), Toast.LENGTH_SHORT).show();
                                binding.confirmBtn.setEnabled(true);
                            }

                            @Override
                            public void onSuccess(int code, String usedPoint) {
                                // Routing: with points enabled, a zero or empty balance goes to
                                // DreamUseActivity with usedPoint 0 and request code 10005, while
                                // a positive balance goes there with the parsed balance and code
                                // 10009; with points disabled, DreamUseActivity is used only when
                                // a coupon event exists, otherwise PayActivity.
                                if (kioskDreamUseYn.equals("Y")) {
                                    if (usedPoint == null || usedPoint.equals("") || usedPoint.equals("0")) {
                                        //쿠폰이벤트
                                        if (kioskDreamUseYn.equals("Y") || couponEnventYn.equals("Y")) { //구매/사용
                                            Intent intent = new Intent(MobileNoInputActivity.this, DreamUseActivity.class);
                                            intent.putExtra("posId", mPosId);
                                            intent.putExtra("orderNo", mOrderNo);
                                            intent.putExtra("orderDt", mOrderDt);
                                            intent.putExtra("mobileNo", telNo);
                                            intent.putExtra("paySumAmt", mSumAmt);
                                            intent.putExtra("viewGB", mViewGb);
                                            intent.putExtra("orderTp", mOrderTp);
                                            intent.putExtra("nickNm", mCustNickNm);
                                            intent.putExtra("custAsk", mCustAsk);
                                            intent.putExtra("stdRate", mStdRate);
                                            intent.putExtra("pointsaveYn", coinSaveYn);
                                            intent.putExtra("talkGb", talkGb);
                                            intent.putExtra("savePoint", saveDream);
                                            // A zero or empty balance is sent as 0 rather than
                                            // parsed.
                                            intent.putExtra("usedPoint", 0);
                                            intent.putExtra("couponEventYn", couponEnventYn);

                                            startActivityForResult(intent, 10005);
                                            binding.confirmBtn.setEnabled(true);
                                            // Closing this screen right after launch keeps it out
                                            // of the back stack, so the customer cannot return to
                                            // the keypad.
                                            finish();
                                        } else {
                                            Intent intent = new Intent(MobileNoInputActivity.this, PayActivity.class);
                                            intent.putExtra("posId", mPosId);
                                            intent.putExtra("orderNo", mOrderNo);
                                            intent.putExtra("orderDt", mOrderDt);
                                            intent.putExtra("mobileNo", telNo);
                                            intent.putExtra("paySumAmt", mSumAmt);
                                            intent.putExtra("viewGB", mViewGb);
                                            intent.putExtra("orderTp", mOrderTp);
                                            intent.putExtra("nickNm", mCustNickNm);
                                            intent.putExtra("custAsk", mCustAsk);
                                            intent.putExtra("stdRate", mStdRate);
                                            intent.putExtra("pointsaveYn", coinSaveYn);
                                            intent.putExtra("talkGb", talkGb);
                                            intent.putExtra("savePoint", saveDream);
                                            intent.putExtra("usedPoint", 0);
                                            startActivityForResult(intent, 10005);
                                            binding.confirmBtn.setEnabled(true);
                                            finish();
                                        }
                                    } else {
                                        // Intent로 넘어가는 부분
                                        Intent intent = new Intent(MobileNoInputActivity.this, DreamUseActivity.class);
                                        intent.putExtra("posId", mPosId);
                                        intent.putExtra("orderNo", mOrderNo);
                                        intent.putExtra("orderDt", mOrderDt);
                                        intent.putExtra("mobileNo", telNo);
                                        intent.putExtra("paySumAmt", mSumAmt);
                                        intent.putExtra("viewGB", mViewGb);
                                        intent.putExtra("orderTp", mOrderTp);
                                        intent.putExtra("nickNm", mCustNickNm);
                                        intent.putExtra("custAsk", mCustAsk);
                                        intent.putExtra("stdRate", mStdRate);
                                        intent.putExtra("pointsaveYn", coinSaveYn);
                                        intent.putExtra("talkGb", talkGb);
                                        intent.putExtra("savePoint", saveDream);
                                        // Integer.parseInt is only reached for a non-empty value
                                        // other than "0"; a non-numeric value would throw here.
                                        intent.putExtra("usedPoint", Integer.parseInt(usedPoint));
                                        intent.putExtra("couponEventYn", couponEnventYn);
                                        startActivityForResult(intent, 10009);
                                        binding.confirmBtn.setEnabled(true);
                                        finish();
                                    }
                                } else {
                                    //쿠폰이벤트
                                    if (kioskDreamUseYn.equals("Y") || couponEnventYn.equals("Y")) { //구매/사용
                                        Intent intent = new Intent(MobileNoInputActivity.this, DreamUseActivity.class);
                                        intent.putExtra("posId", mPosId);
                                        intent.putExtra("orderNo", mOrderNo);
                                        intent.putExtra("orderDt", mOrderDt);
                                        intent.putExtra("mobileNo", telNo);
                                        intent.putExtra("paySumAmt", mSumAmt);
                                        intent.putExtra("viewGB", mViewGb);
                                        intent.putExtra("orderTp", mOrderTp);
                                        intent.putExtra("nickNm", mCustNickNm);
                                        intent.putExtra("custAsk", mCustAsk);
                                        intent.putExtra("stdRate", mStdRate);
                                        intent.putExtra("pointsaveYn", coinSaveYn);
                                        intent.putExtra("talkGb", talkGb);
                                        intent.putExtra("savePoint", saveDream);
                                        intent.putExtra("usedPoint", 0);
                                        intent.putExtra("couponEventYn", couponEnventYn);

                                        startActivityForResult(intent, 10005);
                                        binding.confirmBtn.setEnabled(true);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(MobileNoInputActivity.this, PayActivity.class);
                                        intent.putExtra("posId", mPosId);
                                        intent.putExtra("orderNo", mOrderNo);
                                        intent.putExtra("orderDt", mOrderDt);
                                        intent.putExtra("mobileNo", telNo);
                                        intent.putExtra("paySumAmt", mSumAmt);
                                        intent.putExtra("viewGB", mViewGb);
                                        intent.putExtra("orderTp", mOrderTp);
                                        intent.putExtra("nickNm", mCustNickNm);
                                        intent.putExtra("custAsk", mCustAsk);
                                        intent.putExtra("stdRate", mStdRate);
                                        intent.putExtra("pointsaveYn", coinSaveYn);
                                        intent.putExtra("talkGb", talkGb);
                                        intent.putExtra("savePoint", saveDream);
                                        intent.putExtra("usedPoint", 0);
                                        startActivityForResult(intent, 10005);
                                        binding.confirmBtn.setEnabled(true);
                                        finish();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int code) {
                                Toast.makeText(MobileNoInputActivity.this, "onFailure"+String.valueOf(code), Toast.LENGTH_SHORT).show();
                                binding.confirmBtn.setEnabled(true);
                            }
                        });
                    }
                }
            }
        });

        binding.cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // DialogDelete only builds and shows the dialog and returns at once, so the button
                // is re-enabled right away and the dialog's own buttons take over.
                binding.cancelBtn.setEnabled(false);
                DialogDelete();
                binding.cancelBtn.setEnabled(true);
            }
        });

        // Skips number entry: forwards the mobile number that came with the incoming intent, not
        // the typed telNo, and sends no savePoint or usedPoint extras.
        binding.toPayBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                    binding.toPayBtn.setEnabled(false);
                    Intent intent = new Intent(MobileNoInputActivity.this, PayActivity.class);
                    intent.putExtra("posId", mPosId);
                    intent.putExtra("orderNo", mOrderNo);
                    intent.putExtra("orderDt", mOrderDt);
                    intent.putExtra("mobileNo", mMobileNo);
                    intent.putExtra("paySumAmt", mSumAmt);
                    intent.putExtra("viewGB", mViewGb);
                    intent.putExtra("orderTp", mOrderTp);
                    intent.putExtra("nickNm", mCustNickNm);
                    intent.putExtra("custAsk", mCustAsk);
                    intent.putExtra("stdRate", mStdRate);
                    intent.putExtra("pointsaveYn", coinSaveYn);
                    intent.putExtra("talkGb", talkGb);
                    startActivityForResult(intent,10005);
                    binding.toPayBtn.setEnabled(true);
                    finish();

            }
        });

        orderTimeLimit();
    }

    /**
     * Applies one key to telNo and redraws the label; "del" stops once two characters remain,
     * "clear" resets to "010", and digits stop being added at 11 characters.
     */
    private void makeTelNoStr(String str){

        switch (str){
            case "del":
                if(telNo.length()>2)
                    telNo = telNo.substring(0, telNo.length() - 1);
                break;
            case "clear":
                telNo = "010";
                break;
            default:
                if(telNo.length()<11)
                    telNo = telNo+str;
                break;
        }

        // Every group allows zero digits and the match is greedy, so any string of 0 to 11 digits
        // matches and splits as 3, up to 4, then up to 4.
        Pattern pattern = Pattern.compile("([0-9]{0,3})([0-9]{0,4})([0-9]{0,4})");
        Matcher matcher = pattern.matcher(telNo);
        if (matcher.matches()) {
            String fullNo = "";
            for (int i = 1; i <= matcher.groupCount(); i++) {
                // Joins the groups with dashes: "0101234" becomes "010-1234-" and then "010-1234"
                // once the trailing dash is removed; "01012345678" gives "010-1234-5678".
                fullNo = fullNo + matcher.group(i) + "-";
            }
            // Only one trailing dash is stripped, so "010" alone shows as "010-" because the empty
            // third group leaves "010--".
            if (fullNo.endsWith("-")) {
                fullNo = fullNo.substring(0, fullNo.length() - 1);
            }
            binding.telNoTv.setText(fullNo);
        }
    }

    // dialog. 주문 취소 bar
    private void DialogDelete() {
        // Shows a confirmation before the order is rejected on the server; the close and "no"
        // buttons only dismiss it.
        Dialog dialog =new Dialog(MobileNoInputActivity.this);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CustomDialogBinding binding2 = DataBindingUtil.inflate(
                LayoutInflater.from(MobileNoInputActivity.this), R.layout.custom_dialog, null, false);
        dialog.setContentView(binding2.getRoot());

        binding2.titleTv.setText(getString(R.string.tr_txt_label_cancel_order));
        binding2.mainMsgTv.setText(getString(R.string.tr_txt_msg_cancel_order));
        binding2.subMsgTv.setVisibility(View.GONE);

        binding2.cancelBtn.setText(getString(R.string.tr_txt_no));
        binding2.confirmBtn.setText(getString(R.string.tr_txt_yes));

        binding2.closeImgBtn.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        binding2.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding2.confirmBtn.
                setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The dialog is dismissed before the request, so on error or failure only
                        // a toast appears and the customer stays on this screen with the order
                        // intact.
                        dialog.dismiss();
                        orderRepository.getOrderConfirmUpdateReject(
                                mPosId,
                                mOrderNo,
                                mOrderDt,
                                "2", // 주문거절:2
                                "키오스크 고객 주문서 삭제", // 거절 및 취소 사유
                                new RetroCallback<Boolean >() {
                                    @Override
                                    public void onError(Throwable t) {
                                        Toast.makeText(MobileNoInputActivity.this, "Error"+t.toString(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(int code, Boolean  receivedData ) {
                                        // Only a successful rejection leaves the screen: the wait
                                        // screen is opened first, then this activity is finished.
                                        moveToWaitScr();
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(int code) {
                                        Toast.makeText(MobileNoInputActivity.this, "onFailure"+String.valueOf(code), Toast.LENGTH_SHORT).show();
                                    }
                                }
                        );

                    }
                });
        dialog.show();
    }

    /**
     * waitScrType "A" opens AdvtActivity directly; any other value first tries a VIEW intent on a
     * custom-scheme URI and falls back to AdvtActivity when no app handles it.
     */
    private void moveToWaitScr(){

        if(waitScrType.equals("A")) {
            Intent intent = new Intent(this, AdvtActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing AdvtActivity in the task and removes the
            // activities above it instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else{
            Intent intent  = new Intent (Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData (Uri.parse ("avacast://shop"));
            // startActivity throws when nothing resolves the URI; the catch turns that into a
            // toast plus the same fallback as the "A" case.
            try{ startActivity(intent); }
            catch (Exception e){
                Toast.makeText(this, "AVACAST 앱이 설치되지 않았습니다", Toast.LENGTH_SHORT).show();

                Intent intent2 = new Intent(this, AdvtActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
            }
        }
    }

    /**
     * Runs when the one-minute timer fires and adds the completion popup by tag "coDialog".
     */
    private Runnable confirmCod = new Runnable() {
        @Override
        public void run() {
            // 완료 버튼 팝업
            FragmentManager manager = getSupportFragmentManager();
            CoDialogFragment coDialogFragment  = new CoDialogFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(coDialogFragment,"coDialog");
            // The timer can fire after state has been saved, and commitAllowingStateLoss avoids
            // the exception a plain commit would raise then.
            transaction.commitAllowingStateLoss();
        }
    };

    // 타이머 시작(주문 완료 quick AD 1분 타이머)
    private void orderTimeLimit() {
        // 1분 후 완료 팝업 표시
        //핸들러 등록
        handler.postDelayed(confirmCod,60000); // 60초 (1분)
    }
    //타이머 종료
    @Override
    protected void onStop() {
        super.onStop();
        // Removing the callback keeps the popup from being added to a stopped activity.
        handler.removeCallbacks(confirmCod);
    }
    //타이머 종료
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(confirmCod);
    }
    //타이머 재시작 or 초기화
    @Override
    public void reScheduleOtm() {
        // 1분 후 완료 팝업 표시
        //핸들러 등록, // 10초 * 6 => 60초(1분)
        handler.postDelayed(confirmCod,60000);
    }
    // 퀵 AD 화면 이동
    @Override
    public void gotoAdv() {
            Intent intent;
            intent = new Intent(context, AdvtActivity.class);
            // setFlags on the next line replaces every flag, so only FLAG_ACTIVITY_CLEAR_TOP
            // remains when the intent is sent.
            intent.addFlags(67);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

    }

    /**
     * Left empty so the hardware back button does nothing; the customer must use cancel, confirm
     * or the pay button.
     */
    @Override
    public void onBackPressed() {
    }

    private void getStoreStamp() {
        // Fetches the stamp rule and shows how many stamps this order earns; a null body only
        // shows a toast, leaving the stamp labels unchanged.
        paymentRepository.getStampSet(mPosId, new RetroCallback<StoreStampEntity>() {
            @Override
            public void onError(Throwable t) {
               Toast.makeText(MobileNoInputActivity.this, "스탬프 설정 정보 조회 오류 :"+ t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, StoreStampEntity receivedData) {

                String giveStampCnt="0";

                if(receivedData == null){
                    Toast.makeText(MobileNoInputActivity.this, "스탬프 지급기준 및 사용기준이 설정이 되지 않았습니다.", Toast.LENGTH_SHORT).show();
                }else{
                    publishGb = receivedData.getPublishGb();
                    expiryPeriod = receivedData.getExpiryPeriod();
                    conditionPubAmt = receivedData.getConditionPubAmt();
                    publishCnt = receivedData.getPublishCnt();
                    conditionUseAmt = receivedData.getConditionUseAmt();
                    conditionUseCnt = receivedData.getConditionUseCnt();

                    // For publishGb "1", stamps are one per conditionPubAmt spent, using integer
                    // division: 25000 with a 10000 threshold gives 2, and Math.floor on that int
                    // changes nothing before the "%.0f" format.
                    if(publishGb.equals("1")){  // 결제금액대비
                        giveStampCnt = String.format("%.0f",Math.floor(mSumAmt / Integer.parseInt(conditionPubAmt)));
                    }else{  // 결제 1회당
                        // For any other publishGb, an order that reaches the threshold earns the
                        // fixed publishCnt stamps, and a smaller order earns "0".
                        if(mSumAmt >= Integer.parseInt(conditionPubAmt)){
                            giveStampCnt = publishCnt;
                        }else{
                            giveStampCnt = "0";
                        }
                    }

                    binding.giveStampCntTv.setText(giveStampCnt);
                    // conditionUseCnt and conditionUseAmt must be numeric strings for
                    // Long.parseLong; they fill the stamp-redemption message and discount amount.
                    binding.useStampCntInfoTv.setText(String.format(getString(R.string.txt_stamp_info_a), KioskApplication.df.format( Long.parseLong( conditionUseCnt ) )));
                    binding.stampDscAmtTv.setText(KioskApplication.df.format( Long.parseLong( conditionUseAmt ) ));
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(MobileNoInputActivity.this, "스탬프 설정 정보 조회 실패 :"+String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //쿠폰이벤트 정보 조회
    private void getStoreCouponEvent() {
        // A non-null body means a coupon event is active: the panel is shown and couponEnventYn
        // becomes "Y", which the confirm routing later reads; a null body hides the panel and
        // keeps "N".
        paymentRepository.getStoreCouponEventInfo(mPosId, new RetroCallback<StoreCouponEventInfoEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(MobileNoInputActivity.this, "쿠폰이벤트 정보 조회 오류 :"+ t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, StoreCouponEventInfoEntity receivedData) {
                if(receivedData == null){
                    couponEnventYn = "N";
                    binding.giveCouponCslt.setVisibility(View.GONE);
                }else{
                    couponEnventYn = "Y";
                    binding.giveCouponCslt.setVisibility(View.VISIBLE);
                    // The amount fields arrive as strings and are parsed to long for the shared
                    // number format before the currency suffix is appended.
                    binding.couponGiveAmtTv.setText( KioskApplication.df.format( Long.parseLong( receivedData.getConditionAmt() )) + "원");
                    binding.couponDscAmtTv.setText( KioskApplication.df.format( Long.parseLong( receivedData.getUnitCost() ) ) + "원");
                    binding.couponPeriodTv.setText( receivedData.getStartDt() + " ~ " + receivedData.getEndDt());
                    binding.giveAmtTv.setText( KioskApplication.df.format( Long.parseLong( receivedData.getUseCondiAmt() ) ) ); // 할인가능금액
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(MobileNoInputActivity.this, "쿠폰이벤트 조회 실패 :"+String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
