/*
 * Shows an editable amount for one part of a split payment, checks it against a ceiling and hands
 * an accepted value to the host activity. onCreate reads the starting amount and the ceiling from
 * the arguments, and onCreateView fills the field and wires the buttons. The modify button strips
 * commas and validates with checkModAmt, and only then notifies the listener and closes. Cancel
 * and the close icon dismiss without notifying.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentModDivAmtDialogBinding;
import com.daldevex.shopchainkiosk.util.NumberTextWatcher;

public class ModDivAmtDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private int modPayAmt;      // 개별결제 선택한 금액
    private int maxModAmt;      // 수정할 수 있는 최대 값
    private OnModPayAmtInteractionListener mListener;

    FragmentModDivAmtDialogBinding bnd = null;

    public ModDivAmtDialogFragment() {
        // Required empty public constructor
    }

    public static ModDivAmtDialogFragment newInstance(String param1, String param2) {
        ModDivAmtDialogFragment fragment = new ModDivAmtDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Unlike the param reads above, these run without a null check, so the dialog must be
        // created with a bundle; missing dividePayAmt or maxModAmt keys read as 0.
        Bundle args = getArguments();
        modPayAmt = args.getInt("dividePayAmt");    // 수정하기 하려는 초기 개별결제 금액
        maxModAmt = args.getInt("maxModAmt");       // 수정하려고 했을 때 최대 값
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_mod_div_amt_dialog, container, false);
        View view = bnd.getRoot();
         // 다이얼로그 화면 생성

        bnd.modAmtEt.setText(KioskApplication.dfString(modPayAmt));

        // The watcher is added after setText, so the starting text does not pass through it.
        bnd.modAmtEt.addTextChangedListener(new NumberTextWatcher(bnd.modAmtEt));

        bnd.modBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Commas are removed so the text parses as a plain integer, for example 25,000
                // becomes 25000.
                String cash = bnd.modAmtEt.getText().toString().replace(",","");
                if(checkModAmt(cash)){
                    // The host is notified before dismiss, and only when checkModAmt accepts the
                    // value.
                    onModButtonPressed(Integer.valueOf(cash));
                    dismiss();
                }

            }
        });
        bnd.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



        return view;
    }

    /**
     * Returns true only for a non-blank value that is neither 0 nor above maxModAmt. A value equal
     * to the ceiling passes, while with maxModAmt 30000 an entry of 31000 is refused with a toast.
     * Text that is not an integer, including digits with surrounding spaces, makes Integer.valueOf
     * throw.
     */
    public boolean checkModAmt(String modAmt) {
        if (modAmt.trim().equals("")) {
            Toast.makeText(getContext(), "분할 결제 금액을 입력하세요.", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (Integer.valueOf(modAmt) == 0) {
                Toast.makeText(getContext(), "결제금액은 0원보다 커야 합니다.", Toast.LENGTH_SHORT).show();
                return false;
            } else if(Integer.valueOf(modAmt) > maxModAmt) {
                Toast.makeText(getContext(), "수정 금액이 " + KioskApplication.dfString(maxModAmt) + "원보다  클 수 없습니다.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing once onDetach has cleared the listener.
     */
    public void onModButtonPressed(int payAmt) {
        if (mListener != null) {
            mListener.onModPayAmtInteraction(payAmt);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement OnModPayAmtInteractionListener makes attaching
        // throw.
        if (context instanceof OnModPayAmtInteractionListener) {
            mListener = (OnModPayAmtInteractionListener) context;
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

    /**
     * Implemented by the host activity to receive the accepted amount as an int, without commas.
     */
    public interface OnModPayAmtInteractionListener {
        void onModPayAmtInteraction(int payAmt);
    }
}
