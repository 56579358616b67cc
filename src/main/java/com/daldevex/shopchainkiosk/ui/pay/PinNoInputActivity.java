/*
 * Collects a PIN of up to six digits on an on-screen keypad, hashes it with SHA-256 and has the
 * server check it for the customer's mobile number before stamp points may be used. The order
 * context read from the launching intent in onCreate is passed on unchanged to PayActivity; only
 * the point fields are adjusted, either by the check result or by cancel. The confirm button is
 * disabled on tap, and each result path of checkPinNo enables it again. A Handler posts confirmCod
 * 60 seconds after creation, which shows PayCntDwnDialogFragment. onStop and onDestroy remove that
 * post, while onRestart and reScheduleOtm arm it again.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.app.AlertDialog;
import android.content.Context;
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

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityPinNoInputBinding;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.dialog.PayCntDwnDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TermsDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

public class PinNoInputActivity extends AppCompatActivity implements PayCntDwnDialogFragment.OnCoInteractionListener {
    /**
     * Data-binding object for activity_pin_no_input; every key, button and the PIN display are
     * reached through it.
     */
    ActivityPinNoInputBinding bnd = null;
    private Context context;

    private LoginPrefManager mLoginPref;
    private PaymentRepository paymentRepository;

    private String mPosId;
    private String mMobileNo;
    private String mOrderDt;
    private int mOrderNo;
    private String mOrderTp;
    private int mViewGb;
    private int mSumAmt;
    private int mDeliveryAmt;
    private String mCustNickNm;
    private String mCustAsk;
    private String mStdRate = "0.0";
    private int mTableNo;
    private int mFloorNo;
    private String mBrandCd;
    private String mBanCd ="";

    private String coinSaveYn;
    private String talkGb;

    private int saveDream = 0;      //적립여부
    private int ableUseDream = 0;   //사용가능
    private int usedDream = 0;      //사용할 드림
    private int realStampUseAmt = 0;    // 사용한 금액
    private String dreamStampGb;      // 드림스탬프 사용구분
    private String waitScrType;  //주문대기화면 이동 구분

    private TermsDialogFragment termsDialogFragment;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, the main thread, where the fragment transaction in confirmCod has to run.
     */
    private Handler handler = new Handler();

    /**
     * Digits typed so far, kept as a string so leading zeros survive; makePinNoStr caps it at six
     * characters and checkPinNo hashes it.
     */
    private String pinNo = "";

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the pending timeout so the countdown dialog is not added while the screen is
        // hidden.
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears any leftover post before arming, so coming back to the screen starts one fresh
        // 60-second window rather than two.
        handler.removeCallbacks(confirmCod);
        orderTimeLimit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending Runnable, which refers to this activity, so the handler no longer
        // holds it once the activity is gone.
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_pin_no_input);
        mLoginPref = new LoginPrefManager(this);

        paymentRepository = new PaymentRepository();

        // Reads the order context from the previous screen; missing int extras fall back to the
        // given defaults (viewGB to 1, the others to 0), while missing string extras stay null.
        Intent intent       = getIntent();
        mPosId              = intent.getStringExtra("posId");
        mMobileNo           = intent.getStringExtra("mobileNo");
        mOrderDt            = intent.getStringExtra("orderDt");
        mOrderNo            = intent.getIntExtra("orderNo", 0);
        mSumAmt             = intent.getIntExtra("paySumAmt", 0);
        mViewGb             = intent.getIntExtra("viewGB", 1);
        mOrderTp            = intent.getStringExtra("orderTp");
        mCustNickNm         = intent.getStringExtra("nickNm");
        mCustAsk            = intent.getStringExtra("custAsk");
        mStdRate            = intent.getStringExtra("stdRate");
        mFloorNo            = intent.getIntExtra("floorNo", 0);
        mTableNo            = intent.getIntExtra("tableNo", 0);
        coinSaveYn          = intent.getStringExtra("pointsaveYn");
        talkGb = intent.getStringExtra("talkGb");
        saveDream           = intent.getIntExtra("savePoint", 0);
        usedDream           = intent.getIntExtra("usedPoint", 0);
        realStampUseAmt     = intent.getIntExtra("realStampUseAmt", 0);
        dreamStampGb        = intent.getStringExtra("dreamStampGb");

        // Only the nickname is normalised to an empty string; the other string extras may still be
        // null.
        if(mCustNickNm == null) mCustNickNm = "";

        // Digit keys only pass their character on; the six-digit cap is enforced in makePinNoStr.
        bnd.button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("0");
            }
        });

        bnd.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("1");
            }
        });

        bnd.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("2");
            }
        });

        bnd.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("3");
            }
        });

        bnd.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("4");
            }
        });

        bnd.button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("5");
            }
        });

        bnd.button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("6");
            }
        });

        bnd.button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("7");
            }
        });

        bnd.button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("8");
            }
        });

        bnd.button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("9");
            }
        });

        // Backspace and clear send the words del and clear, which makePinNoStr matches before its
        // default append case.
        bnd.bsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("del");
            }
        });

        bnd.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePinNoStr("clear");
            }
        });

        //confirmBtn 클릭-------------------------------------------------------------------
        bnd.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Disabled before the check so a second tap cannot start a parallel request;
                // checkPinNo enables it again in every outcome.
                bnd.confirmBtn.setEnabled(false);
                checkPinNo();
            }
        });

        //cancelBtn 클릭-------------------------------------------------------------------
        bnd.cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Returns to PayActivity without using points: usedPoint and realStampUseAmt are
                // sent as 0, while savePoint keeps its incoming value.
                bnd.cancelBtn.setEnabled(false);
                Intent intent = new Intent(PinNoInputActivity.this, PayActivity.class);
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

                // The same request code is used on the confirm path; finish() right after takes
                // this keypad screen off the stack.
                startActivityForResult(intent, 10005);

                bnd.cancelBtn.setEnabled(false);

                finish();
            }
        });

        bnd.drPwRgInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                // A new dialog is created on each tap, and the TERMS_URL argument names the page
                // handed to it.
                termsDialogFragment = new TermsDialogFragment();
                Bundle b = new Bundle();
                b.putString("TERMS_URL", "dpinfo.html");
                termsDialogFragment.setArguments(b);
                termsDialogFragment.show(fm, "dpInfo");
            }
        });


        // Arms the first 60-second timeout; no earlier post exists at this point, so nothing is
        // removed first.
        orderTimeLimit();
    }

    /**
     * Edits pinNo for one key press and redraws the display. Example: from 12345, a 6 gives
     * 123456; a further 7 is ignored because the length is already 6; del gives 12345; clear gives
     * an empty string. del on an empty string changes nothing.
     */
    private void makePinNoStr(String str)
    {
        switch (str) {
            case "del" : if (pinNo.length() > 0) pinNo = pinNo.substring(0, (pinNo.length() - 1));
                break;
            case "clear" : pinNo = "";
                break;
            default : if(pinNo.length() < 6) pinNo = pinNo + str;
        }

        bnd.pinNoTv.setText(pinNo);
    }

    //드림스탬프 포인트 사용전 비밀번호 확인
    private void checkPinNo() {

        // Only this SHA-256 string is passed to the repository, never pinNo itself; it is computed
        // before the branch even though the all-zero case does not use it.
        String sha256Str = StringHash.testSHA256(pinNo);

        Log.d("사용 ", dreamStampGb + "");

        // Six zeros count as a PIN that was never set: a non-cancelable dialog asks the user to
        // set one, no server call is made, and its OK button enables confirm again. Entries
        // shorter than six digits skip this branch and are checked as typed.
        if(pinNo.equals("000000")) {

            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setMessage("예시마켓에서 비밀번호를 설정하시고 사용하세요.")
                    .setCancelable(false)
                    .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            bnd.confirmBtn.setEnabled(true);
                        }
                    });
            AlertDialog alert = ad.create();
            alert.setTitle("비밀번호설정 요청");

            alert.show();

        }else {
            // Asynchronous check keyed by mobile number; error, success and failure each enable
            // the confirm button again so the user can retry.
            paymentRepository.getPinNoCheck(mMobileNo, sha256Str, new RetroCallback<String>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(PinNoInputActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    bnd.confirmBtn.setEnabled(true);
                }

                @Override
                public void onSuccess(int code, String rst_phone_unq_id) {

                    // The server answers with the string 1 for a matching PIN; any other body is
                    // reported as a wrong PIN.
                    if(rst_phone_unq_id.equals("1")) {
                        // Only one kind of point use is passed on: with gb S, usedDream is cleared
                        // and realStampUseAmt kept; otherwise the reverse. Example: usedDream 500,
                        // realStampUseAmt 3000 and gb S forward usedPoint 0 and realStampUseAmt
                        // 3000.
                        if(dreamStampGb.equals("S")) {
                            usedDream = 0;
                        }else {
                            realStampUseAmt = 0;
                        }

                        Log.d("usedDream ", usedDream + "");
                        Log.d("realStampUseAmt ", realStampUseAmt + "");
                        Intent intent = new Intent(PinNoInputActivity.this, PayActivity.class);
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

                        startActivityForResult(intent, 10005);
                        bnd.confirmBtn.setEnabled(true);
                        finish();
                    }else{
                        Toast.makeText(PinNoInputActivity.this, "핀번호가 틀립니다. 다시확인해주세요.", Toast.LENGTH_SHORT).show();
                        bnd.confirmBtn.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(int statusCode) {
                    Toast.makeText(PinNoInputActivity.this, "onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                    bnd.confirmBtn.setEnabled(true);
                }
            });
        }
    }

    /**
     * Run by the handler when the timeout ends; it shows PayCntDwnDialogFragment, whose listener
     * interface, implemented here, carries reScheduleOtm.
     */
    private Runnable confirmCod = new Runnable() {
        @Override
        public void run()
        {
            getSupportFragmentManager();
            PayCntDwnDialogFragment payCntDwnDialog = new PayCntDwnDialogFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(payCntDwnDialog, "payCntDwnDialog");
            // commitAllowingStateLoss lets the transaction go through even if the activity state
            // was already saved when the delay ran out, where commit would throw.
            ft.commitAllowingStateLoss();
        }
    };

    private void orderTimeLimit()
    {
        // One 60-second timeout from creation. Key presses do not reset it; only reScheduleOtm
        // and onRestart arm it again.
        handler.postDelayed(confirmCod, 60000L);
    }

    /**
     * Listener hook from PayCntDwnDialogFragment that starts another 60-second window through
     * orderTimeLimit.
     */
    @Override
    public void reScheduleOtm()
    {
        orderTimeLimit();
    }
}
