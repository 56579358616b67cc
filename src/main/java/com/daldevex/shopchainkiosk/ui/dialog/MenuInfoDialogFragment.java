/*
 * Shows two argument strings in a full-screen dialog without any server call. onCreate reads
 * goodsNm and bigo and applies the full-screen style, onCreateView writes them into their text
 * views, and onStart stretches the window to the screen. The close button only dismisses.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentMenuInfoDialogBinding;

/**
 * Full-screen information about one menu: its name (goodsNm) and description (bigo), both passed
 * by MainActivity.viewMenuInfo in the arguments.
 */
public class MenuInfoDialogFragment extends DialogFragment {
    private String goodsNm;
    private String bigo;

    FragmentMenuInfoDialogBinding bnd = null;

    public MenuInfoDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sized in onStart, once the dialog window exists, to fill the whole screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and are shown as empty texts.
        if (getArguments() != null) {
            goodsNm = getArguments().getString("goodsNm");
            bigo = getArguments().getString("bigo");
        }
        // setStyle is called here so it is applied before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_info_dialog, container, false);
        View view = bnd.getRoot();

        // A menu without a description shows an empty text, not "null".
        bnd.goodsNmTv.setText(goodsNm == null ? "" : goodsNm);
        bnd.bigoTv.setText(bigo == null ? "" : bigo);

        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
}
