package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.CouponListAdapter;
import com.daldevex.shopchainkiosk.databinding.FragmentCouponSelectDialogBinding;
import com.daldevex.shopchainkiosk.model.CouponEntity;
import com.daldevex.shopchainkiosk.model.ListCouponEntity;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

/**
 * Full-screen list of the customer's usable coupons of the store ("posId", "mobileNo" arguments).
 * A tapped coupon (CouponListAdapter calls getSelectCoupon) is handed to the host activity through
 * OnFragmentInteractionListener, provided the order amount ("paySumAmt") reaches the coupon's use
 * condition amount.
 */
public class CouponSelectDialogFragment extends DialogFragment {
    private Context context;
    private String posId;
    private String mobileNo;
    private int paySumAmt;

    private PaymentRepository paymentRepository;
    private CouponListAdapter couponListAdapter;
    private OnFragmentInteractionListener mListener;

    FragmentCouponSelectDialogBinding bnd = null;

    public CouponSelectDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posId = getArguments().getString("posId");
            mobileNo = getArguments().getString("mobileNo");
            paySumAmt = getArguments().getInt("paySumAmt");
        }
        // Cached because the async callbacks below need a Context for toasts and the adapter.
        context = getContext();
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_select_dialog, container, false);
        View view = bnd.getRoot();

        paymentRepository = new PaymentRepository();

        bnd.couponDscRcv.setLayoutManager(new LinearLayoutManager(context));
        bnd.couponDscRcv.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));
        // Shown only once the server has answered with no coupon.
        bnd.doNotExistCouponTv.setVisibility(View.GONE);

        bnd.closeBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        getStoreCouponCustAbleList();

        return view;
    }

    // 고객 보유 쿠폰 목록 조회
    private void getStoreCouponCustAbleList() {
        paymentRepository.getStoreCouponCustAbleList(posId, mobileNo, new RetroCallback<ListCouponEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, R.string.txt_coupon_list_err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ListCouponEntity receivedData) {
                // "No data" arrives as null, the same as an empty list.
                if (receivedData == null || receivedData.getList() == null || receivedData.getList().size() == 0) {
                    bnd.couponDscRcv.setVisibility(View.GONE);
                    bnd.doNotExistCouponTv.setVisibility(View.VISIBLE);
                } else {
                    bnd.doNotExistCouponTv.setVisibility(View.GONE);
                    bnd.couponDscRcv.setVisibility(View.VISIBLE);
                    couponListAdapter = new CouponListAdapter(receivedData, context, CouponSelectDialogFragment.this);
                    bnd.couponDscRcv.setAdapter(couponListAdapter);
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(context, R.string.txt_coupon_list_err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called by CouponListAdapter with the tapped coupon. A coupon whose use condition amount is
     * above the order amount shows a toast and keeps the dialog open; otherwise the coupon's event
     * code, coupon code and amount go to the host and the dialog closes.
     */
    public void getSelectCoupon(CouponEntity couponEntity) {
        if (paySumAmt < couponEntity.getUseCodiAmt()) {
            Toast.makeText(context, getString(R.string.txt_coupon_use_codi, KioskApplication.dfString(couponEntity.getUseCodiAmt())), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mListener != null) {
            mListener.onSelectAbleCoupon(couponEntity.getEventCd(), couponEntity.getCouponCd(), couponEntity.getCouponAmt());
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        // 선택한 쿠폰 (이벤트코드, 쿠폰코드, 쿠폰 사용금액)
        void onSelectAbleCoupon(String eventCd, String couponCd, int couponUseAmt);
    }
}
