/*
 * Lets the user configure one networked sub printer: its name, model, IP address and port.
 * onCreateView pre-fills the form from the fragment arguments and starts an asynchronous model
 * lookup whose result fills the spinner. Selecting a spinner entry sets mPrintModel, which both
 * the apply path (setOpPrint) and the test-print path require. Apply checks the form, saves it
 * through LoginPrefManager, passes the values to the host activity's OnFragmentInteractionListener
 * and dismisses. The test path sends a short test page to the entered address without saving
 * anything.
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
import com.daldevex.shopchainkiosk.databinding.FragmentSetOpPrinterDialogBinding;
import com.daldevex.shopchainkiosk.model.ListPrintModelEntity;
import com.daldevex.shopchainkiosk.model.PrintModelEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToIp;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;

public class SetOpPrinterDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private StoreRepository storeRepository;
    private ArrayAdapter spModelAdapter;
    /**
     * Holds the last model list from the server; spinner positions index straight into this list,
     * so the names in arr must keep the same order.
     */
    private ListPrintModelEntity ListPrintModel;
    ArrayList arr;
    /**
     * Currently chosen model; it stays null until the model list loads or the user picks an entry,
     * and both apply and test print refuse to run while it is null.
     */
    private PrintModelEntity mPrintModel;

    private String mModelCd;

    private String mParam1;
    private String mParam2;
    private Context mContext;
    private OnFragmentInteractionListener mListener;
    FragmentSetOpPrinterDialogBinding bnd = null;
    private LoginPrefManager mLoginPref;
    /**
     * One command builder kept for the fragment's lifetime; testPrint sets its line width before
     * each test page.
     */
    Print42set print42set = new Print42set();

    /**
     * These fields start as the argument values and are overwritten with the trimmed form text
     * each time apply or test print runs.
     */
    private String mPosId, subPrintNm, subPrintIp, subPrintModelCd, subPrintPortNum;
    /**
     * Slot number read from the "SubPrintCd" argument (Bundle.getInt gives 0 when the key is
     * absent) and passed back unchanged on save.
     */
    private int subPrintCd;

    public SetOpPrinterDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SetOpPrinterDialogFragment.
     */
    public static SetOpPrinterDialogFragment newInstance(String param1, String param2) {
        // onCreateView reads other argument keys (posId, SubPrintCd, spFstCd, spFstNm, spFstIp,
        // spFstPn) that this factory does not set, so a caller that wants a pre-filled form must
        // add them to the arguments itself.
        SetOpPrinterDialogFragment fragment = new SetOpPrinterDialogFragment();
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
        // getDialog() is null when the fragment is not shown as a dialog. The window is sized here
        // in onStart because by this point it exists and the dialog has been created.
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
        // The context is kept here so that onCreateView can build LoginPrefManager with it.
        mContext = getContext();
        storeRepository = new StoreRepository();

        arr = new ArrayList();
        // Empty placeholder adapter; getPrintModel replaces it once the model list arrives.
        spModelAdapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, arr);

        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
// DataBinding을 사용하여 Layout과 연결함.
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_set_op_printer_dialog, container, false);
        View view = bnd.getRoot();
        mLoginPref = new LoginPrefManager(mContext);

        // Unlike onCreate, this code assumes getArguments() is non-null.
        mPosId = getArguments().getString("posId");
        subPrintCd = getArguments().getInt("SubPrintCd");
        subPrintModelCd = getArguments().getString("spFstCd");
        // A missing model code becomes "", so onSuccess can call equals on it and pick the first
        // model by default.
        if (subPrintModelCd == null) {
            subPrintModelCd = "";
        }
        subPrintNm = getArguments().getString("spFstNm");
        if (subPrintNm == null) {
            subPrintNm = "";
        }
        bnd.subPrnNmEt.setText(subPrintNm);
        subPrintIp = getArguments().getString("spFstIp");
        if (subPrintIp == null) {
            subPrintIp = "";
        }
        bnd.ipEt.setText(subPrintIp);
        subPrintPortNum = getArguments().getString("spFstPn");
        // A missing or empty port argument falls back to 9100. For example, a spFstPn of "" shows
        // 9100 in the port field.
        if (subPrintPortNum == null || subPrintPortNum.equals("")) {
            subPrintPortNum = "9100";
        }
        bnd.portEt.setText(subPrintPortNum);

        // OP프린터는 연결테스트 버튼을 숨김
        bnd.testUsbConnectionBtn.setVisibility(View.GONE);

        // 모델명 selectbox
        getPrintModel();

        // The setSelection calls in getPrintModel also fire this listener, so the pre-selected
        // entry updates subPrintModelCd and mPrintModel just as a user tap does.
        bnd.modelSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subPrintModelCd = ListPrintModel.getList().get(position).getModelCd();
                mPrintModel = ListPrintModel.getList().get(position);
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
                setOpPrint();
            }
        });

        bnd.printTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs the same checks as setOpPrint, in the same order, but on success it
                // only prints a test page and saves nothing.
                subPrintNm = bnd.subPrnNmEt.getText().toString().trim();
                subPrintIp = bnd.ipEt.getText().toString().trim();
                subPrintPortNum = bnd.portEt.getText().toString().trim();
                if (mPrintModel == null) {
                    Toast.makeText(getContext(), "프린트 모델을 선택하세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
                subPrintModelCd = mPrintModel.getModelCd();
                if (subPrintNm.equals("")) {
                    Toast.makeText(getContext(), "프린트 식별을 위한 이름을 입력하세요.", Toast.LENGTH_SHORT).show();
                    bnd.subPrnNmEt.requestFocus();
                } else if (subPrintIp.equals("")) {
                    Toast.makeText(getContext(), "프린트 IP를 입력하세요.", Toast.LENGTH_SHORT).show();
                    bnd.ipEt.requestFocus();
                } else if (subPrintPortNum.equals("")) {
                    Toast.makeText(getContext(), "PORT 번호를 입력하세요.", Toast.LENGTH_SHORT).show();
                    bnd.portEt.requestFocus();
                } else {
                    // The model's line count is passed as a String and parsed in testPrint.
                    testPrint(mPrintModel.getLineNum(), subPrintIp, subPrintPortNum);
                }
            }
        });
        return view;
    }

    /**
     * Asks the repository for the sub-printer model list and fills the spinner. The loop keeps the
     * last index whose code matches subPrintModelCd. For example, with codes [A, B, C] and
     * subPrintModelCd "B", spPosition becomes 1. With no match it stays 0.
     */
    private void getPrintModel() {
        storeRepository.getPrintModelSub(new RetroCallback<ListPrintModelEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "프린트모델 조회 Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ListPrintModelEntity printModel) {
                ListPrintModel = printModel;
                arr = new ArrayList();
                // If the fragment has lost its activity before the response arrives, the adapter
                // is not rebuilt and the spinner keeps its earlier adapter.
                if (printModel != null && getActivity() != null) {
                    int spPosition = 0;
                    for (int i = 0; i < ListPrintModel.getList().size(); i++) {
                        arr.add(ListPrintModel.getList().get(i).getModelNm());
                        if (ListPrintModel.getList().get(i).getModelCd().equals(subPrintModelCd)) {
                            spPosition = i;
                        }
                    }
                    spModelAdapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, arr);
                    bnd.modelSp.setAdapter(spModelAdapter);
                    // subPrintModelCd 값이 없으면 스피너 첫 번째 값을, 있으면 해당 위치를 표시함.
                    if (subPrintModelCd.equals("")) {
                        // With no stored code, the first model is assigned directly, so apply
                        // works even before the selection listener has fired.
                        mPrintModel = ListPrintModel.getList().get(0);
                        subPrintModelCd = ListPrintModel.getList().get(0).getModelCd();
                        bnd.modelSp.setSelection(0);
                    } else {
                        // A stored code that matches nothing also lands on position 0; mPrintModel
                        // is then set only through the selection listener.
                        bnd.modelSp.setSelection(spPosition);
                    }
                }
            }

            @Override
            public void onFailure(int resCode) {
                Toast.makeText(getContext(), "프린트모델 DB onFailure" + String.valueOf(resCode), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Validates the form in a fixed order: model, then name, then IP, then port. The first failure
     * shows a toast and focuses that field. The port check uses the current text, so a field the
     * user cleared is rejected rather than defaulted.
     */
    private void setOpPrint() {
        subPrintNm = bnd.subPrnNmEt.getText().toString().trim();
        subPrintIp = bnd.ipEt.getText().toString().trim();
        subPrintPortNum = bnd.portEt.getText().toString().trim();
        if (mPrintModel == null) {
            Toast.makeText(getContext(), "프린트 모델을 선택하세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        subPrintModelCd = mPrintModel.getModelCd();
        if (subPrintNm.equals("")) {
            Toast.makeText(getContext(), "프린트 식별을 위한 이름을 입력하세요.", Toast.LENGTH_SHORT).show();
            bnd.subPrnNmEt.requestFocus();
        } else if (subPrintIp.equals("")) {
            Toast.makeText(getContext(), "프린트 IP를 입력하세요.", Toast.LENGTH_SHORT).show();
            bnd.ipEt.requestFocus();
        } else if (subPrintPortNum.equals("")) {
            Toast.makeText(getContext(), "PORT 번호를 입력하세요.", Toast.LENGTH_SHORT).show();
            bnd.portEt.requestFocus();
        } else {
            // The preferences are written before the host is notified, so a host that reads them
            // back in its callback sees the new values.
            mLoginPref.editSubPrintModel(subPrintCd, subPrintNm, subPrintModelCd, mPrintModel.getLineNum(), subPrintIp, subPrintPortNum);
            onAddButtonPressed(subPrintCd, subPrintNm, subPrintModelCd, subPrintIp, subPrintPortNum);
            bnd.applyBtn.setEnabled(true);
            dismiss();
        }
    }

    /**
     * line_num is parsed before the try block, so a non-numeric value throws here and is not
     * caught by the handler below.
     */
    private void testPrint(String line_num, String ip, String portNum) {
        print42set.setPrintLine(Integer.valueOf(line_num));

        // test print
        try {
            // Builds the test page in order: reset, font, normal size, a blank line, a divider,
            // the test text, a divider, a paper feed, then the cut. Text is encoded as EUC-KR.
            // getBytes can throw UnsupportedEncodingException, which the catch below handles.
            ArrayList<byte[]> prints = new ArrayList<>();

            prints.add(print42set.reset);
            prints.add(print42set.fontA);
            prints.add(print42set.text_normal_size);
            prints.add("\n".getBytes("euc-kr"));
            prints.add(print42set.divLine.getBytes("euc-kr"));
            prints.add("프린터 테스트 프린터 테스트 프린터 테스트 프린터 테스트\n".getBytes("euc-kr"));
            prints.add(print42set.divLine.getBytes("euc-kr"));
            prints.add(print42set.walkPaper((byte) 4));
            prints.add(print42set.cutting);

            PrintToIp printToIp = new PrintToIp(getContext(), ip, portNum, prints);
            printToIp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the saved values to the host; it does nothing if the fragment is no longer
     * attached.
     */
    public void onAddButtonPressed(int subPrintCd, String subPrintNm, String subPrintModelCd, String subPrintIp, String subPrintPortNum) {
        if (mListener != null) {
            mListener.onSetSubPrintInteraction(subPrintCd, subPrintNm, subPrintModelCd, subPrintIp, subPrintPortNum);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement the listener; otherwise attaching throws, so this
        // dialog can only be hosted by such an activity.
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
        // Clearing the listener stops onAddButtonPressed from reaching an activity the fragment
        // has left.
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
         * Receives the slot, name, model code, IP and port; the model's line count is not passed
         * here and is stored only in the preferences.
         */
        void onSetSubPrintInteraction(int subPrintCd, String subPrintNm, String subPrintModelCd, String subPrintIp, String subPrintPortNum);
    }
}
