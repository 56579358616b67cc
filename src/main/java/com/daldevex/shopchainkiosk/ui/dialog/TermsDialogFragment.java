package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentTermsDialogBinding;
import com.daldevex.shopchainkiosk.util.Global;

/**
 * Full-screen terms page. The caller names the page in the "TERMS_URL" argument: userterms.html
 * (이용약관), userprivacy.html (개인정보 수집 및 이용), userlocterms.html (위치기반서비스 이용약관)
 * or dpinfo.html (드림 포인트 안내), loaded from the server under Global.BaseUrl.
 */
public class TermsDialogFragment extends DialogFragment {
    private String termsUrl;

    FragmentTermsDialogBinding bnd = null;

    public TermsDialogFragment() {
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
            termsUrl = getArguments().getString("TERMS_URL");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_dialog, container, false);
        View view = bnd.getRoot();

        bnd.termsWv.loadUrl(Global.BaseUrl + termsUrl);

        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
}
