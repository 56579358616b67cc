package com.daldevex.shopchainkiosk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.OrderCustAddrAdapter;
import com.daldevex.shopchainkiosk.databinding.FragmentAddCustConfirmDialogBinding;
import com.daldevex.shopchainkiosk.model.ListCustInfoAddrEntity;
import com.daldevex.shopchainkiosk.model.OrderCustInfoEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.util.RetroCallback;

/**
 * 주문에 붙일 고객 확인 다이얼로그. 전화번호의 고객 정보(닉네임, 저장된 주소)를 보여 주고, 배달 주소를
 * 저장된 주소 목록이나 주소 검색으로 정한 뒤 "고객 추가"로 host 의 AddCustListener 에 넘긴다.
 * Arguments: "posId", "mobileNo".
 */
public class AddCustConfirmDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Context context;
    private AddCustListener mListener;

    private String mPosId;
    private String mMobileNo;
    private String mNickNm = "";
    // 선택한 주소의 좌표 (저장된 주소 또는 주소 검색 결과)
    private String mLat = "";
    private String mLng = "";

    private OrderRepository orderRepository;
    private OrderCustAddrAdapter orderCustAddrAdapter;

    FragmentAddCustConfirmDialogBinding bnd = null;

    public AddCustConfirmDialogFragment() {
        // Required empty public constructor
    }

    public static AddCustConfirmDialogFragment newInstance(String param1, String param2) {
        AddCustConfirmDialogFragment fragment = new AddCustConfirmDialogFragment();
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

        // The host puts both values before show(); the same instance is shown again with new ones.
        Bundle args = getArguments();
        mPosId = args.getString("posId");
        mMobileNo = args.getString("mobileNo");
        mNickNm = "";
        mLat = "";
        mLng = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_add_cust_confirm_dialog, container, false);
        View view = bnd.getRoot();

        bnd.telNoTv.setText(makeTelNoStr(mMobileNo));
        bnd.addrListRcv.setLayoutManager(new LinearLayoutManager(context));

        // 고객 정보(닉네임, 저장된 주소) 조회
        getCustInfo();

        // 주소 검색: host 가 주소 검색 다이얼로그를 열고, 고른 주소를 setAddrSet 으로 돌려준다.
        bnd.searchAddrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.searchAddr(mMobileNo);
                }
            }
        });

        // 고객 추가
        bnd.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.addCustDone(mMobileNo, mNickNm,
                            bnd.addrEt.getText().toString(), bnd.addrDtlEt.getText().toString(),
                            mLat, mLng, "");
                }
                dismiss();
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

    /**
     * The customer record fills the nickname and, when it has one, the address; the kept addresses
     * go to the list. A number without a record (a new customer) leaves the fields empty.
     */
    private void getCustInfo() {
        orderRepository.getOrderCustInfo(mPosId, mMobileNo, new RetroCallback<ListCustInfoAddrEntity>() {
            @Override
            public void onSuccess(int code, ListCustInfoAddrEntity receivedData) {
                if (receivedData == null || bnd == null) return;

                OrderCustInfoEntity cust = receivedData.getMlist();
                if (cust != null) {
                    mNickNm = cust.getCustNickNm() == null ? "" : cust.getCustNickNm();
                    bnd.nickNameTv.setText(mNickNm);
                    if (cust.getAddr() != null && !cust.getAddr().equals("")) {
                        setAddrSet(cust.getAddr(), cust.getAddrDtl(), cust.getGpsLat(), cust.getGpsLng(), cust.getgAddr());
                    }
                }
                orderCustAddrAdapter = new OrderCustAddrAdapter(receivedData, context, AddCustConfirmDialogFragment.this);
                bnd.addrListRcv.setAdapter(orderCustAddrAdapter);
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(context, R.string.txt_srch_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, R.string.txt_srch_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 주소 세팅: 저장된 주소 목록(OrderCustAddrAdapter)이나 주소 검색 결과(host)가 부른다.
     * Null values show as empty text and are kept as "".
     */
    public void setAddrSet(String addr, String addrDtl, String lat, String lng, String gAddr) {
        mLat = lat == null ? "" : lat;
        mLng = lng == null ? "" : lng;
        if (bnd == null) return;
        bnd.addrEt.setText(addr == null ? "" : addr);
        bnd.addrDtlEt.setText(addrDtl == null ? "" : addrDtl);
        bnd.gibunAddrTv.setText(gAddr == null ? "" : gAddr);
    }

    // 01012345678 -> 010-1234-5678, 0111234567 -> 011-123-4567; other text is shown as is.
    private String makeTelNoStr(String telNo) {
        if (telNo == null) return "";
        return telNo.replaceFirst("^(\\d{3})(\\d{3,4})(\\d{4})$", "$1-$2-$3");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // DividedPayActivity shows this dialog too without implementing the listener; then the
        // buttons only close it.
        if (context instanceof AddCustListener) {
            mListener = (AddCustListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bnd = null;
    }

    // 고객 추가 결과 및 주소 검색 요청을 받기 위한 리스너
    public interface AddCustListener {
        // custMemo: 고객 메모 (이 다이얼로그는 "" 을 넘긴다)
        void addCustDone(String mobile, String nickNm, String addr1, String addr2, String lat, String lng, String custMemo);

        // 주소 검색 다이얼로그 요청 (cust: 고객 전화번호)
        void searchAddr(String cust);
    }
}
