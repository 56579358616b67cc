/*
 * Fetches one text from the server and shows it in a full-screen dialog. onCreate reads posId,
 * caches the Context and applies the full-screen style. onCreateView creates the repository and
 * starts the single request, whose success callback writes the reply, or a placeholder string when
 * the reply is blank, into originInfoTv. A failure or exception only shows a toast and leaves the
 * text view as the layout sets it.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentFrOriginInfoDialogBinding;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

/**
 * Full-screen dialog with the store's origin information (원산지 표시). The text is fetched for
 * the "posId" argument through StoreRepository.getStoreOriginalInfo when the dialog opens.
 */
public class FrOriginInfoDialogFragment extends DialogFragment {
    private Context context;
    private String posId;

    private StoreRepository storeRepository;
    FragmentFrOriginInfoDialogBinding bnd = null;

    public FrOriginInfoDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The window is resized here because the dialog and its window exist by onStart; MATCH_PARENT
     * in both directions fills the screen.
     */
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
        }
        // Cached because the async callbacks below need a Context for their toasts.
        context = getContext();
        // setStyle takes effect only when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_origin_info_dialog, container, false);
        View view = bnd.getRoot();

        storeRepository = new StoreRepository();

        bnd.closeImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // The request runs each time the view is created, so a recreated view fetches the text
        // again.
        getStoreOriginalInfo(posId);

        return view;
    }

    private void getStoreOriginalInfo(String posId) {
        storeRepository.getStoreOriginalInfo(posId, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                // Exceptions and non-success responses both end in the same toast; the text keeps
                // whatever the layout shows.
                Toast.makeText(context, R.string.txt_origin_info_err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receivedData) {
                // A store that has entered nothing answers null or an empty text.
                if (receivedData == null || receivedData.trim().equals("")) {
                    bnd.originInfoTv.setText(R.string.txt_origin_info_empty);
                } else {
                    bnd.originInfoTv.setText(receivedData);
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(context, R.string.txt_origin_info_err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
