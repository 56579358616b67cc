/*
 * A full-screen language picker with four buttons. Each button writes a code ("ko", "en", "zh" or
 * "ja") to the static KioskApplication.langCd, calls set_language_code with the context, dismisses
 * the dialog and asks the host AdvtActivity to open the order page. The host is cast to
 * AdvtActivity in onCreate, so the dialog can only be shown from that activity; any other host
 * throws ClassCastException. The stored arguments play no part in the buttons.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentSelectLangDialogBinding;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

public class SelectLangDialogFragment extends DialogFragment {
    /**
     * Bundle keys written by newInstance and read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    FragmentSelectLangDialogBinding bnd = null;
    private Context context;
    /**
     * Host activity, kept from onCreate; the buttons call gotoOrderPage on it.
     */
    private AdvtActivity advtActivity;

    public static SelectLangDialogFragment newInstance(String param1, String param2) {
        SelectLangDialogFragment fragment = new SelectLangDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if ( dialog != null) {
            // Fills the screen with the dialog window once it exists; getDialog() can be null when
            // the fragment is not shown as a dialog.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Called in onCreate because the style must be set before the dialog is built.
        setStyle(STYLE_NORMAL,R.style.FullscreenTheme);

        context = getContext();
        // Unchecked cast: showing this dialog from an activity other than AdvtActivity fails here.
        advtActivity = (AdvtActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bnd = DataBindingUtil.inflate(inflater,R.layout.fragment_select_lang_dialog, container, false);
        final View view = bnd.getRoot();

        bnd.koBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Korean. Every button runs the same four steps in this order: write the code,
                // apply it with set_language_code, dismiss, then navigate.
                KioskApplication.langCd = "ko";
                KioskApplication.set_language_code(context);
                dismiss();
                advtActivity.gotoOrderPage();
            }
        });

        bnd.enBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // English.
                KioskApplication.langCd = "en";
                KioskApplication.set_language_code(context);
                dismiss();
                advtActivity.gotoOrderPage();
            }
        });

        bnd.chineseBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Chinese.
                KioskApplication.langCd = "zh";
                KioskApplication.set_language_code(context);
                dismiss();
                advtActivity.gotoOrderPage();
            }
        });

        bnd.japaneseBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Japanese.
                KioskApplication.langCd = "ja";
                KioskApplication.set_language_code(context);
                dismiss();
                advtActivity.gotoOrderPage();
            }
        });

        return view;
    }
}
