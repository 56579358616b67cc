/*
 * Lets the user pick the store's main printer model from a list loaded from the server.
 * onCreateView reads the posId and modelCd arguments, hides the USB connection test button and
 * starts the asynchronous model lookup. Choosing a spinner entry sets mPrintModel and shows its
 * vendor and product IDs. Apply saves the chosen model's code, vendor ID, product ID, connect type
 * and line count through LoginPrefManager, shows a toast, notifies the host through
 * OnFragmentInteractionListener and dismisses. The host activity must implement that listener, or
 * attaching throws.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentSetPrinterDialogBinding;
import com.daldevex.shopchainkiosk.model.ListPrintModelEntity;
import com.daldevex.shopchainkiosk.model.PrintModelEntity;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;

public class SetPrinterDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private StoreRepository storeRepository;
    private ArrayAdapter spModelAdapter;
    /**
     * The last model list received; spinner positions index directly into its list.
     */
    private ListPrintModelEntity ListPrintModel;
    ArrayList arr;
    /**
     * Chosen model; apply does nothing while it is null.
     */
    private PrintModelEntity mPrintModel;

    /**
     * Starts as the "modelCd" argument and decides which spinner entry is selected once the list
     * loads; the selection listener then keeps it current.
     */
    private String mModelCd;
    private String mPosId;
    private String mParam1;
    private String mParam2;
    private Context mContext;
    private OnFragmentInteractionListener mListener;

    FragmentSetPrinterDialogBinding bnd = null;
    private LoginPrefManager mLoginPref;

    public SetPrinterDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SetPrinterDialogFragment.
     */
    public static SetPrinterDialogFragment newInstance(String param1, String param2) {
        SetPrinterDialogFragment fragment = new SetPrinterDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        //전체화면으로 Dialog 보이게 하는 코드
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The window is sized here in onStart, once the dialog exists, so it fills the whole
            // screen.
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
        mContext = getContext();
        storeRepository = new StoreRepository();

        arr = new ArrayList();
        // Empty placeholder adapter; getPrintModel replaces it with the real list.
        spModelAdapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, arr);

        // The style has to be set before the dialog is created, so it is set in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
// DataBinding을 사용하여 Layout과 연결함.
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_set_printer_dialog, container, false);
        View view = bnd.getRoot();
        mLoginPref = new LoginPrefManager(mContext);

        // These reads assume the arguments bundle is non-null.
        mPosId = getArguments().getString("posId");
        mModelCd = getArguments().getString("modelCd");

        bnd.testUsbConnectionBtn.setVisibility(View.GONE);

        storePrintModelRetrieve();

        // Setting the selection from getPrintModel also fires this listener, which keeps mModelCd,
        // mPrintModel and the vendor and product ID fields in step with the spinner.
        bnd.spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mModelCd = ListPrintModel.getList().get(position).getModelCd();
                mPrintModel = ListPrintModel.getList().get(position);
                bnd.vendorIdTv.setText(mPrintModel.getVendorId());
                bnd.productIdTv.setText(mPrintModel.getProductId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bnd.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bnd.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editStorePrintModel();
            }
        });
        return view;
    }

    private void editStorePrintModel() {
        // With no model selected, apply returns without any message and the dialog stays open.
        if (mPrintModel == null) {
            return;
        }
        // All five stored values come from the selected model entry; none come from the form.
        mLoginPref.editStorePrintModel(mPrintModel.getModelCd(), mPrintModel.getVendorId(), mPrintModel.getProductId(), mPrintModel.getConnectType(), mPrintModel.getLineNum());
        Toast.makeText(getContext(), "프린트 기본정보가 등록되었습니다.", Toast.LENGTH_SHORT).show();
        // The preferences are written before the host is notified, so the host sees the new model
        // in its callback.
        onAddButtonPressed();
        dismiss();
    }

    /**
     * Only delegates to getPrintModel.
     */
    private void storePrintModelRetrieve() {
        getPrintModel();

    }

    /**
     * Loads the main printer model list (getPrintModel, unlike the sub-printer dialog's
     * getPrintModelSub). The loop keeps the last index whose code equals mModelCd. For example,
     * codes [X, Y] with mModelCd "Y" give spPosition 1, and no match leaves 0.
     */
    private void getPrintModel() {
        storeRepository.getPrintModel(new RetroCallback<ListPrintModelEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "프린트모델 조회 Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, ListPrintModelEntity printModel) {
                ListPrintModel = printModel;
                arr = new ArrayList();
                if (printModel != null) {
                    int spPosition = 0;
                    for (int i = 0; i < ListPrintModel.getList().size(); i++) {
                        arr.add(ListPrintModel.getList().get(i).getModelNm());
                        if (ListPrintModel.getList().get(i).getModelCd().equals(mModelCd)) {
                            spPosition = i;
                        }
                    }
                    // The adapter needs the activity as its context, so a fragment detached before
                    // the response stops here, after the names have been collected.
                    if (getActivity() == null) {
                        return;
                    }
                    spModelAdapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, arr);
                    bnd.spinner4.setAdapter(spModelAdapter);
                    // mModelCd 값이 없으면 스피너 첫 번째 값을, 있으면 해당 위치를 표시함.
                    if (mModelCd.equals("") && !ListPrintModel.getList().isEmpty()) {
                        mPrintModel = ListPrintModel.getList().get(0);
                        mModelCd = ListPrintModel.getList().get(0).getModelCd();
                        bnd.spinner4.setSelection(0);
                    } else {
                        bnd.spinner4.setSelection(spPosition);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(getContext(), "프린트모델 DB onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });

    }



    /**
     * Notifies the host with no data; the host is expected to read the saved values from the
     * preferences.
     */
    public void onAddButtonPressed() {
        if (mListener != null) {
            mListener.onFragmentInteraction();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes from the attaching context, which must implement it.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so that later callbacks do not reach the old activity.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called after the printer model is saved; it carries no arguments.
         */
        void onFragmentInteraction();
    }
}
