/*
 * Collects a customer's mobile number on an on-screen keypad before payment, and shows the points
 * to be saved. onCreate reads the arguments and preferences. onCreateView inflates either the
 * landscape or the portrait binding, then setUiValue maps the views from that binding. The keypad
 * listeners all feed makeTelNoStr, which edits telNo and redraws the hyphenated text. Confirm
 * checks telNo against mRegExp and hands it to the host through MobileNoInputListener; the pay
 * button hands over an empty string to skip saving. The host must implement the listener (checked
 * in onAttach), and cancel also requires the host to be PayActivity.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentGetMobileInfoDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentGetMobileInfoDialogPBinding;
import com.daldevex.shopchainkiosk.ui.pay.PayActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import java.util.regex.Pattern;

public class GetMobileInfoDialogFragment extends DialogFragment {

    // parameter arguments
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // parameters
    private String mParam1;
    private String mParam2;
    private Context context;
    /**
     * Point amount shown in giveCoinAmtTv. It is read from the "savePoint" argument, which
     * newInstance does not write, so callers must add it to the arguments themselves; otherwise it
     * shows 0.
     */
    private int saveDream;

    /**
     * Raw digits typed so far, without hyphens. It starts as "010" and only makeTelNoStr changes
     * it.
     */
    private String telNo;
    /**
     * Accepts 10 or 11 digits: "01", then 0, 1 or 6–9, then 3 or 4 digits, then 4 digits. For
     * example "01012345678" and "0101234567" match, but "0151234567" fails on its third digit and
     * "010123" fails on length.
     */
    private String mRegExp = "^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})$";

    /**
     * Set in onAttach to the host Activity and cleared in onDetach, so doneInputTelNo does nothing
     * once the dialog is detached.
     */
    private MobileNoInputListener mListener;

    // view
    private TextView telNoTv;
    private TextView giveCoinAmtTv;
    private Button button0;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button bsBtn;
    private Button clearBtn;
    private Button toPayBtn;
    private Button confirmBtn;
    private Button cancelBtn;

    // 약관 다이얼로그
    TermsDialogFragment termsDialogFragment;
    private Button showTermsBtn;
    private Button showPrivacyBtn;
    private Button showLocSrvTermsBtn;

    // layout setting
    FragmentGetMobileInfoDialogBinding bnd = null;
    /**
     * Only the binding that matches the saved orientation is inflated and the other stays null, so
     * every view lookup must go through setUiValue's orientation check.
     */
    FragmentGetMobileInfoDialogPBinding bndp = null;

    // 설정 정보
    private LoginPrefManager mLoginPref;

    public GetMobileInfoDialogFragment() {
        // Required empty public constructor
    }

    public static GetMobileInfoDialogFragment newInstance(String param1, String param2) {
        GetMobileInfoDialogFragment fragment = new GetMobileInfoDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing the window to MATCH_PARENT in both directions makes the dialog fill the screen
        // instead of wrapping its content. getDialog can be null when the fragment is not shown as
        // a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        context = getContext();
        mLoginPref = new LoginPrefManager(context);
        saveDream = getArguments().getInt("savePoint", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // Any orientation value other than "landscape" falls through to the portrait layout.
        if (mLoginPref.getScrOrientation().equals("landscape")) {
            bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_get_mobile_info_dialog, container, false);
            view = bnd.getRoot();
        } else {
            bndp = DataBindingUtil.inflate(inflater, R.layout.fragment_get_mobile_info_dialog_p, container, false);
            view = bndp.getRoot();
        }
        // Must run after inflation and before any listener is set, because every button field used
        // below is still null until setUiValue fills it from bnd or bndp.
        setUiValue(mLoginPref.getScrOrientation(), mLoginPref.getMustGetMobileNo());

        // telNo 기본 앞번호 입력
        telNo = "010";
        // Matches what makeTelNoStr would render for "010": the formatting pattern yields empty
        // second and third groups, giving "010--".
        telNoTv.setText("010--");
        // 적립예정 금액 설정
        giveCoinAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(saveDream))));

        // 숫자 "0" 선택
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("0");
            }
        });
        // 숫자 "1" 선택
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("1");
            }
        });
        // 숫자 "2" 선택
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("2");
            }
        });
        // 숫자 "3" 선택
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("3");
            }
        });
        // 숫자 "4" 선택
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("4");
            }
        });
        // 숫자 "5" 선택
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("5");
            }
        });
        // 숫자 "6" 선택
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("6");
            }
        });
        // 숫자 "7" 선택
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("7");
            }
        });
        // 숫자 "8" 선택
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("8");
            }
        });
        // 숫자 "9" 선택
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("9");
            }
        });
        // backspace 버튼 선택
        bsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("del");
            }
        });
        // clear 버튼 선택
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("clear");
            }
        });
        // confirm 버튼 선택
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reaching the regex check means at least one digit was added or the prefix was
                // edited, because an untouched prefix or a fully deleted number is turned away
                // here first.
                if (telNo.equals("") || telNo.equals("010")) {
                    Toast.makeText(context, "드림을 받으시려면 전화번호를 입력해주세요. " +
                            "드림 적립없이 바로 결제를 진행하시려면 '결제' 버튼을 터치하세요.", Toast.LENGTH_SHORT).show();
                } else {
                    // 전화번호 패턴에서 숫자만 걸러냄 11자리 이상 10자리미만 숫자가 아닌경우 차단~
                    if (!Pattern.matches(mRegExp, telNo)) {
                        Toast.makeText(context, "전화번호 형식이 다릅니다. 다시 입력해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        // 콜백 리스너 호출
                        doneInputTelNo(telNo);
                        dismiss();
                    }
                }
            }
        });
        // cancel 버튼 선택
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            // Cancel does not call the listener at all; it casts the host to PayActivity and
            // closes that view, so this dialog only works when shown from PayActivity.
            @Override
            public void onClick(View view) {
                ((PayActivity) getActivity()).closeView();
                dismiss();
            }
        });
        // 결제 버튼 선택
        toPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string tells the listener to go on to payment without saving points.
                // This button is visible only when the must-get-mobile setting is "N".
                doneInputTelNo("");
                dismiss();
            }
        });
        // 가로 화면(fragment_get_mobile_info_dialog)에는 약관 보기 버튼이 없다
        if (showTermsBtn == null) return view;
        // 이용약관 보기 버튼 선택
        showTermsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getChildFragmentManager();
                // Each terms button builds a new TermsDialogFragment in the child fragment manager
                // under the same tag and passes it a page name under "TERMS_URL". The field keeps
                // only the most recently opened one.
                termsDialogFragment = new TermsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TERMS_URL", "userterms.html");
                termsDialogFragment.setArguments(bundle);
                termsDialogFragment.show(fm, "termsDialog");
            }
        });
        // 개인정보활용동의서 보기 버튼 선택
        showPrivacyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getChildFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TERMS_URL", "userprivacy.html");
                termsDialogFragment.setArguments(bundle);
                termsDialogFragment.show(fm, "termsDialog");
            }
        });

        // 위치기반서비스 이용약관 보기 버튼 선택
        showLocSrvTermsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getChildFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TERMS_URL", "userlocterms.html");
                termsDialogFragment.setArguments(bundle);
                termsDialogFragment.show(fm, "termsDialog");
            }
        });

        return view;
    }

    // new NumPad Layout 객체 세팅
    private void setUiValue(String scrOrientation, String mustGetMobileNo) {
        boolean isL = scrOrientation.equals("landscape");
        // 드림 적립예정 금액
        giveCoinAmtTv = isL ? bnd.giveCoinAmtTv : bndp.giveCoinAmtTv;
        // telNo
        telNoTv = isL ? bnd.telNoTv : bndp.telNoTv;
        // 1~9 및 0 버튼 맵핑
        button1 = isL ? bnd.button1 : bndp.button1;
        button2 = isL ? bnd.button2 : bndp.button2;
        button3 = isL ? bnd.button3 : bndp.button3;
        button4 = isL ? bnd.button4 : bndp.button4;
        button5 = isL ? bnd.button5 : bndp.button5;
        button6 = isL ? bnd.button6 : bndp.button6;
        button7 = isL ? bnd.button7 : bndp.button7;
        button8 = isL ? bnd.button8 : bndp.button8;
        button9 = isL ? bnd.button9 : bndp.button9;
        button0 = isL ? bnd.button0 : bndp.button0;
        // backspace 버튼
        bsBtn = isL ? bnd.bsBtn : bndp.bsBtn;
        // clear 버튼
        clearBtn = isL ? bnd.clearBtn : bndp.clearBtn;
        // confirm 버튼
        confirmBtn = isL ? bnd.confirmBtn : bndp.confirmBtn;
        // cancel 버튼
        cancelBtn = isL ? bnd.cancelBtn : bndp.cancelBtn;
        // 결제 버튼
        toPayBtn = isL ? bnd.toPayBtn : bndp.toPayBtn;
        // 약관 보기 버튼 (세로 화면에만 있음)
        showTermsBtn = isL ? null : bndp.showTermsBtn;
        showPrivacyBtn = isL ? null : bndp.showPrivacyBtn;
        showLocSrvTermsBtn = isL ? null : bndp.showLocSrvTermsBtn;
        // Hides the skip-to-payment button unless the mobile number is optional ("N"). Any other
        // value, including an unexpected one, forces the customer to enter a number or cancel.
        toPayBtn.setVisibility(mustGetMobileNo.equals("N") ? View.VISIBLE : View.GONE);
    }

    // NumPad로 입력받은 telNo값 포맷팅
    private void makeTelNoStr(String inputChar) {
        switch (inputChar) {
            case "del" :
                if (telNo.length()>0) {
                    // Backspace can remove the "010" prefix too, down to an empty string; further
                    // presses on an empty string do nothing.
                    telNo = telNo.substring(0, telNo.length()-1);
                }
                break;
            case "clear" :
                telNo = "010";
                break;
            default: // 0~9 까지의 숫자
                // Digits are appended with no length cap. Overlong input is left to the regex
                // check on confirm.
                telNo += inputChar;
                break;
        }
        // The three groups take up to 3, 4 and 4 digits greedily. "01012345678" renders as
        // "010-1234-5678", and "0101234" as "010-1234-". Past 11 digits the extra digits stay
        // after the match, so "010123456789" shows "010-1234-56789". An empty telNo renders as
        // "--".
        telNoTv.setText(telNo.replaceFirst("([0-9]{0,3})([0-9]{0,4})([0-9]{0,4})",
                "$1-$2-$3"));
    }

    public void doneInputTelNo(String telNo) {
        // Dismissal happens here only when a listener is attached, so callers still dismiss on
        // their own after calling this.
        if (mListener != null) {
            mListener.MobileNoInputDone(telNo);
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Activity must implement MobileNoInputListener; any other context stops the
        // fragment with a RuntimeException as soon as it attaches.
        if (context instanceof MobileNoInputListener) {
            mListener = (MobileNoInputListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // 전화번호 입력결과 받기위한 리스너
    public interface MobileNoInputListener {
        /**
         * Receives either a number that passed mRegExp, in digits only, or an empty string when
         * the customer chose to pay without saving points.
         */
        void MobileNoInputDone(String telNo);
    }
}
