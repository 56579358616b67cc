/*
 * Lets the operator type a phone number and either search customers by it or accept it as a new
 * customer, then passes the chosen number with posId to the host activity. getTelNo strips the
 * search field's text to digits for both paths. searchCust asks OrderRepository and shows the
 * result through an OrderCustAdapter, which calls onButtonPressed when a row is picked. mListener
 * lives from onAttach to onDetach and bnd from onCreateView to onDestroyView, which is why the
 * reply handler tests bnd first.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.OrderCustAdapter;
import com.daldevex.shopchainkiosk.databinding.FragmentAddCustToOrderDialogBinding;
import com.daldevex.shopchainkiosk.model.ListCustInfoEntity;
import com.daldevex.shopchainkiosk.model.OrderCustInfoEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 주문에 붙일 고객 선택 다이얼로그. 전화번호로 고객을 찾아(OrderCustAdapter) 한 명을 고르거나, 입력한
 * 번호를 새 고객으로 정하면 host 의 CustAddListener.showConfirmDialog 로 넘긴다 (host 는 이어서
 * AddCustConfirmDialogFragment 를 연다). Arguments: "posId".
 */
public class AddCustToOrderDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Context context;
    private CustAddListener mListener;

    /**
     * Read from the "posId" argument, which newInstance does not put, so the host must add it to
     * the arguments bundle before showing the dialog.
     */
    private String mPosId;
    /**
     * 새 고객 번호: 10 or 11 digits, "01" then 0, 1 or 6-9 ("01012345678", "0111234567").
     */
    private String mRegExp = "^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})$";

    private OrderRepository orderRepository;
    private OrderCustAdapter orderCustAdapter;

    FragmentAddCustToOrderDialogBinding bnd = null;

    public AddCustToOrderDialogFragment() {
        // Required empty public constructor
    }

    public static AddCustToOrderDialogFragment newInstance(String param1, String param2) {
        AddCustToOrderDialogFragment fragment = new AddCustToOrderDialogFragment();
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
        orderRepository = new OrderRepository();
        // Unlike the check above, this line needs the arguments bundle to exist; getString returns
        // null if "posId" is absent.
        mPosId = getArguments().getString("posId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_add_cust_to_order_dialog, container, false);
        View view = bnd.getRoot();

        bnd.custSearchRsltRcv.setLayoutManager(new LinearLayoutManager(context));

        // 전화번호로 고객 검색
        bnd.searchCustByTelNoSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Searches the digits, not the raw text, so "010-1234-5678" and "01012345678" send
                // the same request; returning true marks the submit as handled.
                searchCust(getTelNo());
                bnd.searchCustByTelNoSv.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling; results refresh
                // only on submit.
                return false;
            }
        });

        // 입력한 번호를 새 고객으로 추가
        bnd.addAsNewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String telNo = getTelNo();
                // Pattern.matches needs the whole string to match. "01012345678" passes;
                // "0151234567" fails because 5 is not 0, 1 or 6-9; an empty field fails too.
                if (!Pattern.matches(mRegExp, telNo)) {
                    Toast.makeText(context, R.string.txt_cust_mobile_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                onButtonPressed(telNo);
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

    // 검색창의 숫자만 ("010-1234-5678" -> "01012345678")
    private String getTelNo() {
        return bnd.searchCustByTelNoSv.getQuery().toString().replaceAll("[^0-9]", "");
    }

    /**
     * Lists the customers the server finds for the number. No reply body or no list shows an empty
     * list (the adapter needs a list).
     */
    private void searchCust(String telNo) {
        // Checked after stripping, so a query of only dashes or letters counts as empty.
        if (telNo.equals("")) {
            Toast.makeText(context, R.string.txt_cust_srch_input, Toast.LENGTH_SHORT).show();
            return;
        }
        orderRepository.getOrderCustBasic(mPosId, telNo, new RetroCallback<ListCustInfoEntity>() {
            @Override
            public void onSuccess(int code, ListCustInfoEntity receivedData) {
                // The reply may come after the view is destroyed; bnd is null then and the result
                // is dropped.
                if (bnd == null) return;
                ListCustInfoEntity custList = receivedData == null ? new ListCustInfoEntity() : receivedData;
                if (custList.getList() == null) {
                    custList.setList(new ArrayList<OrderCustInfoEntity>());
                }
                // An empty list still replaces the adapter, which clears the rows of an earlier
                // search.
                if (custList.getList().size() == 0) {
                    Toast.makeText(context, R.string.txt_cust_srch_none, Toast.LENGTH_SHORT).show();
                }
                orderCustAdapter = new OrderCustAdapter(custList, context, AddCustToOrderDialogFragment.this);
                bnd.custSearchRsltRcv.setAdapter(orderCustAdapter);
            }

            @Override
            public void onFailure(int code) {
                // The adapter is not replaced on failure, so rows from an earlier search stay on
                // screen.
                Toast.makeText(context, R.string.txt_srch_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, R.string.txt_srch_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 고객 선택(OrderCustAdapter 의 행) 또는 새 고객 번호: host 에 넘기고 닫는다.
     */
    public void onButtonPressed(String mobileNo) {
        // With no listener, for example after onDetach, the number is dropped but the dialog still
        // closes.
        if (mListener != null) {
            mListener.showConfirmDialog(mPosId, mobileNo);
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CustAddListener.
        if (context instanceof CustAddListener) {
            mListener = (CustAddListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CustAddListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a late click cannot reach a detached activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling bnd releases the view; the asynchronous reply handler checks it before touching
        // views.
        bnd = null;
    }

    // 고객 선택 결과를 받기 위한 리스너
    public interface CustAddListener {
        /**
         * mobileNo is either the digits that passed mRegExp or the number a picked row hands to
         * onButtonPressed.
         */
        void showConfirmDialog(String posId, String mobileNo);
    }
}
