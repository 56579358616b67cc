/*
 * A full-screen dialog that loads the TID entries for a POS id from StoreRepository and lists them
 * in a RecyclerView through TidInfoAdapter. The adapter is handed this fragment, and selectTid
 * passes the chosen TidInfoEntity to the host activity and closes the dialog. The host must
 * implement OnSelectTidItxListener, which onAttach enforces; the reference is held only between
 * onAttach and onDetach. Loading starts in onCreateView, after the list has its layout manager, so
 * the callback only has to attach an adapter or close the dialog.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.TidInfoAdapter;
import com.daldevex.shopchainkiosk.databinding.FragmentSelTidDialogBinding;
import com.daldevex.shopchainkiosk.model.ListTidInfoEntity;
import com.daldevex.shopchainkiosk.model.TidInfoEntity;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

public class SelTidDialogFragment extends DialogFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Captured in onCreate and reused for the layout manager, the divider, the adapter and every
     * toast.
     */
    private Context context;
    private String mParam1;
    private String mParam2;
    /**
     * Read from the "posId" argument, which newInstance does not write, so callers must put it
     * into the arguments bundle themselves; it stays null when the key is absent.
     */
    private String posId;

    private StoreRepository storeRepository;
    /**
     * Set in onCreateView; the network callback sets the adapter on its RecyclerView, so it has to
     * exist before getTidInfo runs.
     */
    FragmentSelTidDialogBinding bnd = null;
    private RecyclerView.LayoutManager lm;
    private TidInfoAdapter tidInfoAdapter;

    /**
     * Host callback, set in onAttach and cleared in onDetach; selectTid checks it for null.
     */
    private OnSelectTidItxListener listener; // 액티비티

    public static SelTidDialogFragment newInstance(String param1, String param2) {
        SelTidDialogFragment fragment = new SelTidDialogFragment();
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
            // Stretches the dialog window to the full screen; getDialog() is null when the
            // fragment is not shown as a dialog, hence the check.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            posId = getArguments().getString("posId");

        }

        context = getContext();
        // The style must be set before the dialog is created, and onCreate runs before that.
        setStyle(STYLE_NORMAL,R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater,R.layout.fragment_sel_tid_dialog,container,false);
        View view = bnd.getRoot();

        storeRepository = new StoreRepository();

        lm = new LinearLayoutManager(context);
        bnd.tidRcv.setLayoutManager(lm);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, LinearLayout.VERTICAL);
        bnd.tidRcv.addItemDecoration(dividerItemDecoration);

        // Starts the asynchronous lookup; the list stays empty until onSuccess sets an adapter.
        getTidInfo(posId);

        bnd.closeImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });

        return view;
    }

    private void getTidInfo(String posId) {
        // onError and onFailure show the same toast and leave the dialog open with an empty list,
        // so the user can close it with the close button.
        storeRepository.getTidInfo(posId, new RetroCallback<ListTidInfoEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(context,"TID 정보를 가져올 수 없습니다. 잠시 후 다시 조회해 주세요.",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ListTidInfoEntity receivedData) {
                // An empty list shows a toast and closes the dialog, unless the dialog is already
                // gone (closed, or the screen recreated). A non-empty list goes to an adapter that
                // is given this fragment.
                if ( receivedData.getList().size() > 0) {
                    tidInfoAdapter = new TidInfoAdapter(context,SelTidDialogFragment.this,receivedData);
                    bnd.tidRcv.setAdapter(tidInfoAdapter);
                } else {
                    Toast.makeText(context,"등록된 TID 정보가 없습니다.",Toast.LENGTH_SHORT).show();
                    if (isAdded()) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(context,"TID 정보를 가져올 수 없습니다. 잠시 후 다시 조회해 주세요.",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Forwards the chosen entry to the host and then closes; when no host is attached it does
     * nothing, and the dialog stays open.
     */
    public void selectTid(TidInfoEntity tidInfoEntity) {
        if ( listener != null ) {
            listener.onSelectTidItx(tidInfoEntity);
            dismiss();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host lacks the interface, so listener is never a wrong
        // type while attached.
        if ( !( context instanceof OnSelectTidItxListener) ) {
            throw new RuntimeException(context.toString() + "must inplement OnSelectTidItxListener");
        }
        listener = (OnSelectTidItxListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once the fragment is detached.
        listener = null;
    }

    public interface OnSelectTidItxListener {
        void onSelectTidItx(TidInfoEntity tidInfoEntity);
    }
}
