package com.daldevex.shopchainkiosk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentPayCnfmDialogBinding;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

/**
 * "Confirm payment" dialog that the pay screen's card button opens before the card terminal is
 * asked. Confirm tells the host activity (PayActivity) to start the card payment through
 * setPaymentIngYes; cancel only closes it. The host must implement OnFragmentInteractionListener.
 * The caller's "posId" argument is not needed here.
 */
public class PayCnfmDialogFragment extends DialogFragment {
    private OnFragmentInteractionListener mListener;

    FragmentPayCnfmDialogBinding bnd = null;

    public PayCnfmDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_cnfm_dialog, container, false);
        View view = bnd.getRoot();

        // The single-click guard keeps a double tap from asking the terminal twice.
        bnd.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                onConfirmButtonPressed();
            }
        });

        bnd.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    /**
     * After onDetach the listener is null, so the confirmation is dropped.
     */
    public void onConfirmButtonPressed() {
        if (mListener != null) {
            mListener.setPaymentIngYes();
        }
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
        // 결제 진행 (카드 결제 요청)
        void setPaymentIngYes();
    }
}
