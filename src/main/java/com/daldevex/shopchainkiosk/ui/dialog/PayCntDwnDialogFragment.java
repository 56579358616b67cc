package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentPayCntDwnDialogBinding;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

/**
 * Full-screen idle countdown of the PIN screen. A tap on stayBtn closes it and asks the host to
 * start its idle timer again (reScheduleOtm); when the countdown ends the dialog itself opens the
 * wait screen, AdvtActivity, the way the other pay screens' gotoAdv do. The host activity must
 * implement OnCoInteractionListener.
 */
public class PayCntDwnDialogFragment extends DialogFragment {
    // 처음 화면으로 돌아가기까지의 시간 (10초)
    private static final long COUNT_DOWN_MS = 10000L;

    private OnCoInteractionListener mListener;
    private CountDownTimer countDown;

    FragmentPayCntDwnDialogBinding bnd = null;

    public PayCntDwnDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Closing without stayBtn would leave the host with no idle timer.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_cnt_dwn_dialog, container, false);
        View view = bnd.getRoot();

        bnd.countTv.setText(getString(R.string.txt_co_count_back_to_cs, (int) (COUNT_DOWN_MS / 1000L)));

        bnd.stayBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                countDown.cancel();
                if (mListener != null) {
                    mListener.reScheduleOtm();
                }
                dismissAllowingStateLoss();
            }
        });

        countDown = new CountDownTimer(COUNT_DOWN_MS, 1000L) {
            public void onTick(long millisUntilFinished) {
                bnd.countTv.setText(getString(R.string.txt_co_count_back_to_cs, (int) (millisUntilFinished / 1000L)));
            }

            public void onFinish() {
                // 대기 화면(광고)으로 이동: AdvtActivity above which every screen is finished.
                Intent intent = new Intent(getActivity(), AdvtActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dismissAllowingStateLoss();
            }
        }.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog removed with its activity must not open the wait screen afterwards.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCoInteractionListener) {
            mListener = (OnCoInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCoInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnCoInteractionListener {
        // 대기 타이머 재시작
        void reScheduleOtm();
    }
}
