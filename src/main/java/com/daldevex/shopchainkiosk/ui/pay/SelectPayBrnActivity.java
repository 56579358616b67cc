/*
 * Offers the choice between paying the whole order at once and splitting it by amount, and loads
 * the order's goods lines in the background for the split case. A full payment goes to
 * MobileNoInputActivity when kioskDreamGiveYn is Y, otherwise to PayActivity, and this screen
 * finishes. A split payment passes a tax-free total, summed from lines with zero VAT, to
 * DivByAmtPayActivity and keeps this screen open. A 15-second timeout shows CoDialogFragment; it
 * is re-armed on each onResume and through reScheduleOtm, and removed in onStop and onDestroy.
 * Both cancel and the dialog's gotoAdv call toAdv, which opens AdvtActivity.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivitySelectPayBrnBinding;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.dialog.CoDialogFragment;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

public class SelectPayBrnActivity extends AppCompatActivity implements CoDialogFragment.OnCoInteractionListener{

    ActivitySelectPayBrnBinding bnd = null;
    OrderRepository orderRepository;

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
    private String mBanCd ="";
    private String coinSaveYn;
    private String talkGb;
    /**
     * Chooses where a full payment goes: Y sends the customer to mobile-number entry, any other
     * value goes straight to PayActivity.
     */
    private String kioskDreamGiveYn;

    private Handler handler = new Handler();

    /**
     * Starts as a fresh entity and is replaced only when the goods request succeeds; on error or
     * failure it is left as it is, so dpBtn reads whatever list it holds at tap time.
     */
    public ListOrderAskGoodsEntity mListOrderAskGoods = new ListOrderAskGoodsEntity();

    @Override
    protected void onResume() {
        super.onResume();

        // Re-arms the 15-second timeout each time the screen returns to the foreground, for
        // example after DivByAmtPayActivity, since onStop cleared it.
        orderTimeLimit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the pending timeout while the screen is hidden so the dialog is not added behind
        // another activity.
        handler.removeCallbacks(confirmCod);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_select_pay_brn);
        orderRepository = new OrderRepository();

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
        talkGb              = intent.getStringExtra("talkGb");
        kioskDreamGiveYn    = intent.getStringExtra("kioskDreamGiveYn");

        if(mCustNickNm == null) mCustNickNm = "";

        // Loads the order's goods lines in the language in KioskApplication.langCd; only dpBtn
        // uses the result, to work out the tax-free amount.
        orderRepository.getOrderAskGoodsSumListLang(mPosId, mOrderNo, mOrderDt, KioskApplication.langCd, new RetroCallback<ListOrderAskGoodsEntity>() {
            @Override
            public void onError(Throwable t) {}

            @Override
            public void onSuccess(int code, ListOrderAskGoodsEntity receivedOrderAskGoods) {
                mListOrderAskGoods = receivedOrderAskGoods;
            }

            @Override
            public void onFailure(int statusCode) {}
        });

        //일시불 결제---------------------------------------------------------------------------------
        bnd.button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class toPayActivity;

                if(kioskDreamGiveYn.equals("Y")) {
                    toPayActivity = MobileNoInputActivity.class;
                } else {
                    toPayActivity = PayActivity.class;
                }

                // Forwards the order context, including floor and table numbers; no point-related
                // extras are set on this path.
                Intent intent = new Intent(SelectPayBrnActivity.this, toPayActivity);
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
                intent.putExtra("floorNo", mFloorNo);
                intent.putExtra("tableNo", mTableNo);

                startActivityForResult(intent, 10008);
                // finish() takes this choice screen off the stack once the next screen has been
                // started.
                finish();
            }
        });

        //금액별 분할 결제-----------------------------------------------------------------------------------
        bnd.dpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sums goodsAmt over lines whose vatAmt is 0. Example: lines of 3000 (VAT 0), 5000
                // (VAT 455) and 2000 (VAT 0) give 5000.
                int taxfreeAmt = 0;

                for (int i = 0; i < mListOrderAskGoods.getList().size(); i++) {
                    if(mListOrderAskGoods.getList().get(i).getVatAmt() == 0) {
                        taxfreeAmt += mListOrderAskGoods.getList().get(i).getGoodsAmt();
                    }
                }

                Intent intent = new Intent(SelectPayBrnActivity.this, DivByAmtPayActivity.class);
                intent.putExtra("posId", mPosId);
                intent.putExtra("orderNo", mOrderNo);
                intent.putExtra("orderDt", mOrderDt);
                intent.putExtra("paySumAmt", mSumAmt);
                intent.putExtra("mobileNo", mMobileNo);
                intent.putExtra("nickNm", mCustNickNm);
                intent.putExtra("custAsk", mCustAsk);
                intent.putExtra("viewGB", mViewGb);
                intent.putExtra("orderTp", mOrderTp);
                intent.putExtra("floorNo", mFloorNo);
                intent.putExtra("tableNo", mTableNo);
                intent.putExtra("taxfreeAmt", taxfreeAmt);

                // Unlike the full-payment path, this screen is not finished, so it resumes when
                // the split screen ends and onResume restarts the timer.
                startActivityForResult(intent, 10004);
            }
        });


        //취소---------------------------------------------------------------------------------
        bnd.cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                toAdv();
            }
        });

        orderTimeLimit();
    }

    /**
     * Runs when the timeout ends and adds CoDialogFragment without a container view;
     * commitAllowingStateLoss keeps the commit from throwing if state was already saved.
     */
    private Runnable confirmCod = new Runnable() {
        @Override
        public void run()
        {
            getSupportFragmentManager();
            CoDialogFragment coDialog = new CoDialogFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(coDialog, "coDialog");
            ft.commitAllowingStateLoss();
        }
    };

    private void orderTimeLimit()
    {
        // Removing first keeps at most one timeout pending, which matters because onCreate and
        // onResume both call this on first launch.
        handler.removeCallbacks(confirmCod);
        handler.postDelayed(confirmCod, 15000L);
    }

    @Override
    public void reScheduleOtm()
    {
        orderTimeLimit();
    }

    /**
     * Opens AdvtActivity with FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task the
     * activities above it are closed.
     */
    public void toAdv() {
        Intent intent = new Intent(this, AdvtActivity.class);
        intent.addFlags(67);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Listener hook from CoDialogFragment that leaves the order flow the same way as the cancel
     * button.
     */
    @Override
    public void gotoAdv() {
        toAdv();
    }

}
