/*
 * Builds a phone number from keypad taps and returns it to the host activity. The number lives in
 * the telNo field, which onCreate seeds from the "mobileNo" argument. Every keypad button goes
 * through makeTelNoStr, which edits telNo and redraws the text view. Confirm sends an empty or
 * bare "010" value as the not-entered state; any other value must first match mRegExp.
 * doneInputTelNo delivers and dismisses only while a listener is attached, between onAttach and
 * onDetach.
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

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentTelNoInputDialogBinding;

import java.util.regex.Pattern;

public class TelNoInputDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    private Context context;

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private TelNoInputListener mListener;

    public TelNoInputDialogFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TelNoInputDialogFragment.
     */
    public static TelNoInputDialogFragment newInstance(String param1, String param2) {
        TelNoInputDialogFragment fragment = new TelNoInputDialogFragment();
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
        context = getContext();

        // "mobileNo" is not one of the keys newInstance puts, so the caller has to add it to the
        // arguments. A missing or empty value starts the field at "010".
        telNo = getArguments().getString("mobileNo");
        if(telNo == null || telNo.equals("")) {
            telNo = "010";
        }
    }

    FragmentTelNoInputDialogBinding bnd = null;
    private String telNo;
    /**
     * A leading 0, an optional digit from the class, an optional digit, then 3 to 4 digits and 4
     * digits, for 8 to 11 characters in all. Example: "01012345678" matches as 0, 1, 0, 1234,
     * 5678.
     */
    private String mRegExp = "^0([1|2|3|4|5|6|7|8]?)\\d{0,1}\\d{3,4}\\d{4}$";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_tel_no_input_dialog, container, false);
        View view = bnd.getRoot();

        // Shows the seeded value before the first key press.
        bnd.telNoTv.setText(telNo);

        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each digit button appends its own single character through makeTelNoStr.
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

        // Backspace and clear use the reserved symbols "del" and "clear" that makeTelNoStr checks
        // for.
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

        bnd.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "" appears after every digit has been deleted and "010" is the default; both are
                // sent without the pattern check and stand for no number entered.
                if(telNo.equals("") || telNo.equals("010")) {
                    // 미입력 상태로 관리!
                    doneInputTelNo(telNo);
                } else {
                    // Example: "0101234" has only 7 characters and fails, so the toast appears and
                    // the dialog stays open for editing.
                    if (!Pattern.matches(mRegExp, telNo)) {
                        Toast.makeText(context, "전화번호 형식이 다릅니다. 다시 입력해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        // 입력 완료 처리
                        doneInputTelNo(telNo);
                    }
                }
            }
        });

        return view;
    }


    private void makeTelNoStr(String symbol) {
        switch(symbol) {
            case "del":
                // The length guard makes backspace on an empty value a no-op instead of calling
                // substring(0, -1).
                if(telNo.length() > 0) {
                    telNo = telNo.substring(0, telNo.length()-1);
                }
                break;
            case "clear":
                // Clearing goes back to the same "010" default as onCreate, not to an empty value.
                telNo = "010";
                break;
            default :
                // Nothing limits the length here; a number that is too long is only caught by the
                // pattern on confirm.
                telNo += symbol;
                break;
        }

        bnd.telNoTv.setText(telNo);
    }

    public void doneInputTelNo(String telNo) {
        // Without a listener nothing is delivered and the dialog stays open.
        if (mListener != null) {
            mListener.telNoInputDone(telNo);
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without TelNoInputListener fails as soon as the fragment is attached.
        if (context instanceof TelNoInputListener) {
            mListener = (TelNoInputListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, confirm no longer delivers or dismisses.
        mListener = null;
    }

    public interface TelNoInputListener {
        /**
         * telNo holds digits only, exactly as typed; it can be "" or "010" when no number was
         * entered.
         */
        void telNoInputDone(String telNo);
    }
}
