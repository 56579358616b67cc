package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentCoDialogBinding;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

/**
 * Full-screen "are you still there?" dialog that the order and payment screens add after their idle
 * time. It counts down COUNT_DOWN_MS; a tap on stayBtn closes it and asks the host to start its idle
 * timer again (reScheduleOtm), otherwise the host is told to go back to the wait screen (gotoAdv).
 * The host activity must implement OnCoInteractionListener.
 */
public class CoDialogFragment extends DialogFragment {
    // 처음 화면으로 돌아가기까지의 시간 (10초)
    private static final long COUNT_DOWN_MS = 10000L;

    private OnCoInteractionListener mListener;
    private CountDownTimer countDown;

    FragmentCoDialogBinding bnd = null;

    public CoDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Back and outside taps would close the dialog without rescheduling the host's timer,
            // so it closes only through stayBtn or the countdown.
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
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_co_dialog, container, false);
        View view = bnd.getRoot();

        bnd.countTv.setText(getString(R.string.txt_co_count_back_to_cs, (int) (COUNT_DOWN_MS / 1000L)));

        // 계속 주문하기: 타이머를 멈추고 화면의 대기 타이머를 다시 시작한다.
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

        // Shows whole seconds left, truncated like OrderCompleteDialogFragment's countdown.
        countDown = new CountDownTimer(COUNT_DOWN_MS, 1000L) {
            public void onTick(long millisUntilFinished) {
                bnd.countTv.setText(getString(R.string.txt_co_count_back_to_cs, (int) (millisUntilFinished / 1000L)));
            }

            public void onFinish() {
                if (mListener != null) {
                    mListener.gotoAdv();
                }
                // The host was added with commitAllowingStateLoss and may have saved its state by
                // now, so the dialog is removed the same way.
                dismissAllowingStateLoss();
            }
        }.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog removed with its activity must not call gotoAdv afterwards.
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

    /**
     * Implemented by the screens that add this dialog on idle.
     */
    public interface OnCoInteractionListener {
        // 대기 화면(광고)으로 이동
        void gotoAdv();

        // 대기 타이머 재시작
        void reScheduleOtm();
    }
}
