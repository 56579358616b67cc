/*
 * Lets a kiosk customer choose how to discount an order (dream points, a stamp reward or an event
 * coupon) and confirm it with a six-digit code sent by SMS before handing off to PayActivity.
 * onCreate reads store settings and order details, shows or hides the stamp and coupon options,
 * computes the usable point amount, wires the keypad and buttons, and starts a 60-second timer.
 * The radio buttons store the chosen mode in dreamStampGb, and that mode decides which discount
 * values survive confirmation. On a matching code, or on cancel, the order extras go to
 * PayActivity and this screen finishes.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityDreamUseBinding;
import com.daldevex.shopchainkiosk.model.CustStampEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.dialog.CoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.CouponSelectDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TermsDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

/**
 * Serves as the callback target for two dialogs: CoDialogFragment, shown by the 60-second timer,
 * calls back through reScheduleOtm and gotoAdv, and CouponSelectDialogFragment calls
 * onSelectAbleCoupon with the coupon the customer picked.
 */
public class DreamUseActivity extends AppCompatActivity implements CoDialogFragment.OnCoInteractionListener, CouponSelectDialogFragment.OnFragmentInteractionListener {

    private String mPosId;
    private String mOrderDt;
    private int mOrderNo;
    private String mMobileNo;
    private String mOrderTp;
    private String mBrandCd;
    private String mCustNickNm;
    private String mCustAsk;
    /**
     * Holds this default only until onCreate overwrites it with the stdRate extra, which is then
     * forwarded unchanged to PayActivity.
     */
    private String mStdRate = "0.0";
    private String mBanCd = "";
    private int mSumAmt;
    private int mViewGb;
    private int mFloorNo;
    private int mTableNo;

    /**
     * Holds the savePoint extra, which is passed through to PayActivity untouched on both confirm
     * and cancel.
     */
    private int saveDream = 0;
    /**
     * Holds the customer's usable point balance from the usedPoint extra; reSetUsePoint compares
     * it with mSumAmt.
     */
    private int ableUseDream = 0;
    /**
     * Holds the point amount actually applied, computed by reSetUsePoint and zeroed at
     * confirmation unless the mode is D.
     */
    private int usedDream = 0;
    private String coinSaveYn;
    private String stampUseYn;
    private String talkGb;
    private LoginPrefManager mLoginPref;

    ActivityDreamUseBinding bnd = null;

    private Handler handler = new Handler();
    public String HideStatusBar = "hide_systemStatubar";

    private PaymentRepository paymentRepository;
    /**
     * Keypad buffer of at most six characters, mirrored into pinNoTv after every key press.
     */
    private String pinNo = "";

    /**
     * Holds the verification code from the most recent SMS request. A value of 0 means none has
     * been requested, and checkPayPinNo rejects every entry while it is 0.
     */
    private int mAccessKey = 0;

    private String custStamcCnt;               //고객 조회디르 스탬프 수
    private String conditionUseCnt;            //사용조건 스탬프수
    private String conditionUseAmt;            //사용조건 금액
    private String realStampCnt;               //스탬프 사용수
    /**
     * Set to conditionUseAmt only when getCustStampInfo finds the customer eligible; otherwise it
     * stays 0.
     */
    private int realStampUseAmt;            //스탬프 사용액
    private String dreamStampGb;               //드림(D), 스탬프(S), 쿠폰(C)

    private String couponEventYn;               //쿠폰 이벤트 정보여부
    private String mEventCd;
    private String mCouponCd;
    /**
     * Coupon discount from onSelectAbleCoupon; it stays 0, with empty codes, until a coupon is
     * chosen.
     */
    private int mCouponUseAmt;

    //약관보기
    private TermsDialogFragment termsDialogFragment;
    private String waitScrType;

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the pending timeout so the dialog is not added after the screen leaves the
        // foreground; nothing here restarts it on return, only reScheduleOtm does.
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_dream_use);

        // Sends a broadcast whose action is the HideStatusBar string every time the screen is
        // created.
        sendBroadcast(new Intent(HideStatusBar));

        mLoginPref = new LoginPrefManager(this);
        paymentRepository = new PaymentRepository();

        HashMap<String, String> pref = mLoginPref.getStoredData();

        this.mBrandCd = pref.get("brandCd");

        this.stampUseYn = pref.get("stampUseYn");
        // A missing preference counts as N, which hides the stamp option below.
        if (this.stampUseYn == null) this.stampUseYn = "N";

        // Order details from the launching screen. Int extras default to 0, except viewGB, which
        // defaults to 1.
        Intent intent = getIntent();
        mPosId = intent.getStringExtra("posId");
        mMobileNo = intent.getStringExtra("mobileNo");
        mOrderDt = intent.getStringExtra("orderDt");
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
        talkGb = intent.getStringExtra("talkGb");

        // usedPoint arrives as the usable balance; the amount actually applied is derived later
        // into usedDream.
        saveDream = intent.getIntExtra("savePoint", 0);
        ableUseDream = intent.getIntExtra("usedPoint", 0);
        couponEventYn = intent.getStringExtra("couponEventYn");
        if (couponEventYn == null) couponEventYn = "N";

        // Point use is the starting mode, matching the pre-checked useDreamRb. Coupon and stamp
        // amounts start empty, so they reach PayActivity only when their mode is chosen.
        dreamStampGb = "D";
        realStampUseAmt = 0;
        mCouponUseAmt = 0;
        mCouponCd = "";
        mEventCd = "";

        bnd.useDreamRb.setChecked(true);

        //쿠폰  쿠폰금액사용 버튼 노출 컨트롤
        if (couponEventYn.equals("Y")) {
            bnd.giveCouponCslt.setVisibility(View.VISIBLE);
            bnd.useCouponRb.setVisibility(View.VISIBLE);
        } else {
            bnd.giveCouponCslt.setVisibility(View.GONE);
            bnd.useCouponRb.setVisibility(View.GONE);
        }

        //스탬프사용유무에 따른 컨트롤 정리 필요
        if (this.stampUseYn.equals("Y")) {
            bnd.useDreamRb.setVisibility(View.VISIBLE);
            bnd.useStampCslt.setVisibility(View.VISIBLE);
            bnd.useStampRb.setVisibility(View.VISIBLE);

            //고객 스탬프 조회
            getCustStampInfo();
        } else {
            bnd.useDreamRb.setVisibility(View.VISIBLE);
            bnd.useStampCslt.setVisibility(View.GONE);
            bnd.useStampRb.setVisibility(View.GONE);
            dreamStampGb = "D";
        }

        if (this.mCustNickNm == null) this.mCustNickNm = "";

        // Fills usedDream and its label once mSumAmt and ableUseDream are known.
        reSetUsePoint(mMobileNo);

        // Cancel forwards the order with usedPoint and realStampUseAmt set to 0 and without the
        // mode or coupon extras, so PayActivity receives it with no discount applied. finish()
        // then removes this screen.
        bnd.cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bnd.cancelBtn.setEnabled(false);

                Intent intent = new Intent(DreamUseActivity.this, PayActivity.class);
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

                intent.putExtra("savePoint", saveDream);
                intent.putExtra("usedPoint", 0);
                intent.putExtra("realStampUseAmt", 0);

                startActivityForResult(intent, 10005);

                bnd.cancelBtn.setEnabled(true);
                finish();
            }
        });

        // Opens the terms dialog, passing the page name through the TERMS_URL argument.
        bnd.drPwRgInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //약관설명
                FragmentManager fm = DreamUseActivity.this.getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TERMS_URL", "dpinfo.html");
                termsDialogFragment.setArguments(bundle);
                termsDialogFragment.show(fm, "dpInfo");
            }
        });

        // Set click listeners
        bnd.button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("0");
            }
        });

        bnd.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("1");
            }
        });

        bnd.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("2");
            }
        });

        bnd.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("3");
            }
        });

        bnd.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("4");
            }
        });

        bnd.button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("5");
            }
        });

        bnd.button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("6");
            }
        });

        bnd.button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("7");
            }
        });

        bnd.button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("8");
            }
        });

        bnd.button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("9");
            }
        });

        // Backspace removes the last character; clear empties the whole entry.
        bnd.bsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("del");
            }
        });

        bnd.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePinNoStr("clear");
            }
        });

        // The button stays disabled while the code is checked, and checkPayPinNo re-enables it on
        // both outcomes, which blocks repeated submissions.
        bnd.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bnd.confirmBtn.setEnabled(false);

                //비밀번호 확인
                checkPayPinNo();
            }
        });

        // Each mode button sets dreamStampGb and unchecks the other two, so only the tapped mode
        // shows as checked. A tap that leaves the button unchecked changes nothing.
        bnd.useDreamRb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (bnd.useDreamRb.isChecked()) {
                    dreamStampGb = "D";

                    bnd.useStampRb.setChecked(false);
                    bnd.useCouponRb.setChecked(false);
                }
            }
        });

        bnd.useStampRb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (bnd.useStampRb.isChecked()) {
                    dreamStampGb = "S";

                    bnd.useDreamRb.setChecked(false);
                    bnd.useCouponRb.setChecked(false);
                }
            }
        });

        //쿠폰금액사용
        bnd.useCouponRb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (bnd.useCouponRb.isChecked()) {
                    dreamStampGb = "C";

                    bnd.useStampRb.setChecked(false);
                    bnd.useDreamRb.setChecked(false);

                    //이용가능쿠폰 조회
                    showUsedCouponChoiceDialog();
                }
            }
        });

        // 본인인증번호발송
        bnd.verificationBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each tap makes a new code that replaces the previous one, so only the most
                // recently sent SMS code will match.
                mAccessKey = randomNumber(100000, 999999);

                // The repository sends the code to the customer's number. The toasts report
                // sending, the server's message when rst is false, or the error or failure code.
                paymentRepository.custAuthChk(mMobileNo, String.valueOf(mAccessKey), new RetroCallback<ResultEntity>() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(DreamUseActivity.this, "인증번호 전송 Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int code, ResultEntity getResponse) {
                        if (getResponse.isRst()) Toast.makeText(DreamUseActivity.this, "인증번호가 SMS로 발송되었습니다.", Toast.LENGTH_SHORT).show();
                        else Toast.makeText(DreamUseActivity.this, getResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(int code) {
                        Toast.makeText(DreamUseActivity.this, "전송 onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Starts the first 60-second countdown to the timeout dialog.
        orderTimeLimit();
    }

    /**
     * Passes the terminal, customer and order amount to the dialog so it can look up coupons
     * usable for this order.
     */
    public void showUsedCouponChoiceDialog() {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle(2);
        bundle.putString("posId", mPosId);
        bundle.putString("mobileNo", mMobileNo);
        bundle.putInt("paySumAmt", mSumAmt);

        CouponSelectDialogFragment fragment = new CouponSelectDialogFragment();

        fragment.setArguments(bundle);
        fragment.show(fm, "CouponSelectDialogFragment");
    }

    /**
     * Caps the applied points at the order total, otherwise leaves at least 100 unpaid. For a
     * total of 5000: a balance of 6000 gives 5000; a balance of 3000 gives 3000 (gap 2000 > 100);
     * a balance of 4950 gives max(0, 4900) = 4900.
     */
    public void reSetUsePoint(String input) {
        if (ableUseDream >= mSumAmt) {
            usedDream = mSumAmt;
        } else {
            if ((mSumAmt - ableUseDream) > 100) {
                usedDream = ableUseDream;
            } else {
                usedDream = Math.max(0, mSumAmt - 100);
            }
        }

        // Shows the applied amount formatted with the application's shared number format.
        bnd.usableCoinAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(usedDream))));
    }

    /**
     * Schedules confirmCod once, 60000 ms (60 s) from now, on the main-thread handler.
     */
    private void orderTimeLimit() {
        handler.postDelayed(confirmCod, 60000);
    }

    /**
     * Timeout action: adds the CoDialogFragment that then reports back through reScheduleOtm or
     * gotoAdv.
     */
    private Runnable confirmCod = new Runnable() {
        @Override
        public void run() {
            FragmentManager fm = getSupportFragmentManager();
            CoDialogFragment dialogFragment = new CoDialogFragment();

            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(dialogFragment, "coDialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity's state has
            // been saved, where commit() would throw IllegalStateException.
            ft.commitAllowingStateLoss();
        }
    };

    /**
     * Restarts the 60-second countdown when the timeout dialog asks to keep the session going.
     */
    @Override
    public void reScheduleOtm() {
        orderTimeLimit();
    }

    /**
     * Leaves for AdvtActivity. setFlags replaces the flags set by addFlags, so the intent carries
     * only FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an existing AdvtActivity.
     */
    @Override
    public void gotoAdv() {
        Intent intent = new Intent(DreamUseActivity.this, AdvtActivity.class);
        intent.addFlags(67);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Back does nothing, so the customer can leave this screen only through cancel, confirm or the
     * timeout dialog.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    /**
     * Edits the buffer by command. For example, "12" with del becomes "1"; del on an empty buffer
     * does nothing; a digit is ignored once six characters are present, matching the six-digit
     * code from randomNumber.
     */
    private void makePinNoStr(String str) {
        switch (str) {
            case "clear": {
                pinNo = "";
                break;
            }
            case "del": {
                if (pinNo.length()>0)pinNo = pinNo.substring(0,pinNo.length()-1);
                break;
            }
            default: {
                if (pinNo.length()<6) pinNo = pinNo + str;        //"000000", "000001"...
                break;
            }
        }

        bnd.pinNoTv.setText(pinNo);

    }

    /**
     * Compares the displayed entry with the last issued code as decimal text. With mAccessKey
     * 482913, "482913" passes, while "48291" or any entry made before a code was requested fails.
     */
    private void checkPayPinNo() {
        String pinNo = bnd.pinNoTv.getText().toString();

        if (mAccessKey != 0 && String.valueOf(mAccessKey).equals(pinNo)) {
            // Keeps only the discount for the chosen mode. S keeps realStampUseAmt, C keeps the
            // coupon amount and codes, and D keeps usedDream; the others are zeroed so PayActivity
            // never applies two discounts.
            if (dreamStampGb.equals("S")) {
                usedDream = 0;
                mCouponUseAmt = 0;
                mCouponCd = "";
                mEventCd = "";
            } else if (dreamStampGb.equals("C")) {
                realStampUseAmt = 0;
                usedDream = 0;
            } else {
                realStampUseAmt = 0;
                mCouponUseAmt = 0;
                mCouponCd = "";
                mEventCd = "";
            }
            Log.d("usedDream ", "" + usedDream);
            Log.d("realStampUseAmt ", "" + realStampUseAmt);

            // Forwards every order extra plus the discount fields, then finishes so this screen is
            // not left on the back stack.
            Intent intent = new Intent(this, PayActivity.class);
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

            intent.putExtra("savePoint", saveDream);
            intent.putExtra("usedPoint", usedDream);
            intent.putExtra("realStampUseAmt", realStampUseAmt);
            intent.putExtra("dreamStampGb", dreamStampGb);
            intent.putExtra("couponUseAmt", mCouponUseAmt);
            intent.putExtra("couponCd", mCouponCd);
            intent.putExtra("eventCd", mEventCd);

            startActivityForResult(intent, 10005);

            bnd.confirmBtn.setEnabled(true);

            finish();
        } else {
            Toast.makeText(DreamUseActivity.this, "인증번호가 틀립니다. 다시 확인해주세요.", Toast.LENGTH_SHORT).show();
            bnd.confirmBtn.setEnabled(true);
        }

    }

    /**
     * Checks a dream password instead of the SMS code. The entry "000000" shows a dialog asking
     * the customer to set a password first; any other entry is passed through
     * StringHash.testSHA256 and sent with the mobile number to getPinNoCheck.
     */
    private void checkPinNo() {
        // Reads the pinNo buffer, which makePinNoStr keeps equal to the text shown in pinNoTv.
        String pinNo_enc = StringHash.testSHA256(pinNo);

        if ("000000".equals(pinNo)){

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("소문난샵에서 드림비밀번호를 설정하시고 드림을 사용하세요.")
                    .setCancelable(false)
                    .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,
                                            final int id) {
                            dialog.cancel();
                            // Closing the dialog ends the attempt, so confirm is re-enabled for
                            // another try.
                            bnd.confirmBtn.setEnabled(true);
                        }
                    });
            final AlertDialog alertDialog = builder.create();
            alertDialog.setTitle("드림비밀번호설정 요청");

            // Show it
            alertDialog.show();

        }else {

            paymentRepository.getPinNoCheck(mMobileNo, pinNo_enc, new RetroCallback<String>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(DreamUseActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    bnd.confirmBtn.setEnabled(true);
                }

                @Override
                public void onSuccess(int code, String getResponse) {
                    // A response of "1" means the password matched. The mode zeroing and
                    // forwarding then follow the same steps as checkPayPinNo.
                    if (getResponse.equals("1")) {
                        //정상
                        if (dreamStampGb.equals("S")) {
                            usedDream = 0;
                            mCouponUseAmt = 0;
                            mCouponCd = "";
                            mEventCd = "";
                        } else if (dreamStampGb.equals("C")) {
                            realStampUseAmt = 0;
                            usedDream = 0;
                        } else {
                            realStampUseAmt = 0;
                            mCouponUseAmt = 0;
                            mCouponCd = "";
                            mEventCd = "";
                        }
                        Log.d("usedDream ", "" + usedDream);
                        Log.d("realStampUseAmt ", "" + realStampUseAmt);

                        Intent intent = new Intent(DreamUseActivity.this, PayActivity.class);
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

                        intent.putExtra("savePoint", saveDream);
                        intent.putExtra("usedPoint", usedDream);
                        intent.putExtra("realStampUseAmt", realStampUseAmt);

                        intent.putExtra("dreamStampGb", dreamStampGb);
                        intent.putExtra("couponUseAmt", mCouponUseAmt);
                        intent.putExtra("couponCd", mCouponCd);
                        intent.putExtra("eventCd", mEventCd);

                        startActivityForResult(intent, 10005);

                        bnd.confirmBtn.setEnabled(true);

                        finish();
                    } else {
                        // Any other response is treated as a wrong password and re-enables
                        // confirm.
                        Toast.makeText(DreamUseActivity.this, "핀번호가 틀립니다. 다시확인해주세요.", Toast.LENGTH_SHORT).show();
                        bnd.confirmBtn.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(DreamUseActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();

                    bnd.confirmBtn.setEnabled(true);
                }
            });
        }

    }

    /**
     * Asks the server for the customer's stamp count and the store's stamp reward rule, then
     * enables or hides stamp mode to match.
     */
    private void getCustStampInfo() {

        paymentRepository.getKioskCustUseStampInfo(mMobileNo, mPosId, new RetroCallback<CustStampEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DreamUseActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, CustStampEntity getResponse) {
                //1. 고객의 보유스탬프 건수가 스탬프 사용 조건을 만족하는지 체크

                custStamcCnt = getResponse.getCustStampCnt();               //고객 조회디르 스탬프 수
                conditionUseAmt = getResponse.getConditionUseAmt();         //사용조건 금액
                conditionUseCnt = getResponse.getConditionUseCnt();         //사용조건 스탬프수

                //2. 고객 스탬프 사용시 필요 정보 셋팅

                if (Integer.parseInt(custStamcCnt) >= Integer.parseInt(conditionUseCnt) && Integer.parseInt(conditionUseCnt) > 0) {
                    bnd.useStampRb.setEnabled(true);

                    bnd.useStampCntTv.setText(conditionUseCnt);
                    bnd.stampDscAmtTv.setText(KioskApplication.df.format(Long.parseLong(conditionUseAmt)));
                    // The formatted string resource text replaces the plain amount set on the line
                    // above.
                    bnd.stampDscAmtTv.setText(String.format(getString(R.string.txt_stamp_dscnt),KioskApplication.df.format(Long.parseLong(conditionUseAmt))));

                    realStampUseAmt = Integer.parseInt(conditionUseAmt);
                } else {
                    // When not eligible, hides the stamp controls and forces point mode, even if
                    // the stamp button was already tapped before the reply came back.
                    bnd.useDreamRb.setVisibility(View.VISIBLE);
                    bnd.useStampCslt.setVisibility(View.GONE);
                    bnd.useStampRb.setVisibility(View.GONE);
                    dreamStampGb = "D";

                    realStampCnt = "0";
                    realStampUseAmt = 0;
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DreamUseActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSelectAbleCoupon(String evetnCd, String couponCd, int couponUseAmt) {
        mCouponCd = couponCd;
        mEventCd = evetnCd;
        mCouponUseAmt = couponUseAmt;

        bnd.couponDscAmtTv.setText(KioskApplication.df.format(couponUseAmt));
    }

    // 인증번호 생성용 난수 (smallest ~ highest)
    private static final int randomNumber(final int smallest, final int highest) {
        // Returns a value in the inclusive range smallest to highest, using SecureRandom.
        final Random rnd = new SecureRandom();
        // An inverted range returns 0, which checkPayPinNo treats as "no code issued".
        if (smallest > highest) return 0;
        if (smallest == highest) return smallest;
        // For 100000 and 999999, nextInt(900000) yields 0 to 899999, and adding 100000 gives a
        // six-digit code from 100000 to 999999.
        return rnd.nextInt((highest - smallest) + 1) + smallest;
    }


}
