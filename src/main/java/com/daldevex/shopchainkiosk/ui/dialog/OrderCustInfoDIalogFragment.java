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
import com.daldevex.shopchainkiosk.databinding.FragmentOrderCustInfoDialogBinding;
import com.daldevex.shopchainkiosk.model.ListCustInfoAddrEntity;
import com.daldevex.shopchainkiosk.model.OrderCustInfoEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.util.RetroCallback;

/**
 * 주문 고객 정보 다이얼로그. 주문에 붙은 고객(닉네임, 전화번호, 주소)과 저장된 주소 목록을 보여 준다.
 * 주소를 바꾸면 닫을 때 host 의 RemoveCustListener.ChangeCustDone("Y", ...) 로, "고객 삭제"는
 * ChangeCustDone("N", ...) 로 알린다. Arguments: "posId", "mobileNo".
 */
public class OrderCustInfoDIalogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Context context;
    private RemoveCustListener mListener;

    private String mPosId;
    private String mMobileNo;
    // 바꾼 주소의 좌표
    private String mLat = "";
    private String mLng = "";
    // setAddrChngSet 으로 주소를 바꿨는지
    private boolean mAddrChanged = false;

    private OrderRepository orderRepository;
    private OrderCustAddrAdapter orderCustAddrAdapter;

    FragmentOrderCustInfoDialogBinding bnd = null;

    public OrderCustInfoDIalogFragment() {
        // Required empty public constructor
    }

    public static OrderCustInfoDIalogFragment newInstance(String param1, String param2) {
        OrderCustInfoDIalogFragment fragment = new OrderCustInfoDIalogFragment();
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
        mLat = "";
        mLng = "";
        mAddrChanged = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_order_cust_info_dialog, container, false);
        View view = bnd.getRoot();

        bnd.telNoTv.setText(makeTelNoStr(mMobileNo));
        bnd.addrListRcv.setLayoutManager(new LinearLayoutManager(context));

        // 고객 정보(닉네임, 주소, 저장된 주소) 조회
        getCustInfo();

        // 주소 변경: host 가 주소 검색 다이얼로그를 열고, 고른 주소를 setAddrChngSet 으로 돌려준다.
        bnd.searchAddrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.ModifyAddr(mMobileNo);
                }
            }
        });

        // 고객 삭제: 주문에서 고객을 뺀다.
        bnd.delCustBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.ChangeCustDone("N", "", "", "", "");
                }
                dismiss();
            }
        });

        // 닫기: 주소를 바꿨으면 바뀐 주소(상세 주소는 입력된 값)를 알린다.
        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddrChanged && mListener != null) {
                    mListener.ChangeCustDone("Y", bnd.addrEt.getText().toString(),
                            bnd.addrDtlEt.getText().toString(), mLat, mLng);
                }
                dismiss();
            }
        });

        return view;
    }

    /**
     * The customer record fills the nickname and the current address; the kept addresses go to the
     * list.
     */
    private void getCustInfo() {
        orderRepository.getOrderCustInfo(mPosId, mMobileNo, new RetroCallback<ListCustInfoAddrEntity>() {
            @Override
            public void onSuccess(int code, ListCustInfoAddrEntity receivedData) {
                if (bnd == null) return;
                if (receivedData == null) {
                    Toast.makeText(context, R.string.txt_cust_info_none, Toast.LENGTH_SHORT).show();
                    return;
                }

                OrderCustInfoEntity cust = receivedData.getMlist();
                if (cust != null) {
                    bnd.nickNameTv.setText(cust.getCustNickNm());
                    // 바꾼 주소가 이미 있으면 그대로 둔다.
                    if (!mAddrChanged) {
                        bnd.addrEt.setText(cust.getAddr());
                        bnd.addrDtlEt.setText(cust.getAddrDtl());
                        bnd.gibunAddrTv.setText(cust.getgAddr());
                        mLat = cust.getGpsLat() == null ? "" : cust.getGpsLat();
                        mLng = cust.getGpsLng() == null ? "" : cust.getGpsLng();
                    }
                }
                orderCustAddrAdapter = new OrderCustAddrAdapter(receivedData, context, OrderCustInfoDIalogFragment.this);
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
     * 주소 변경 세팅: 저장된 주소 목록(OrderCustAddrAdapter)이나 주소 검색 결과(host)가 부른다.
     * The change is reported when the dialog is closed. Null values are kept as "".
     */
    public void setAddrChngSet(String addr, String addrDtl, String lat, String lng, String gAddr) {
        mLat = lat == null ? "" : lat;
        mLng = lng == null ? "" : lng;
        mAddrChanged = true;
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
        // DividedPayActivity shows this dialog without implementing the listener; then the buttons
        // only close it.
        if (context instanceof RemoveCustListener) {
            mListener = (RemoveCustListener) context;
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

    // 고객 삭제/주소 변경 결과 및 주소 검색 요청을 받기 위한 리스너
    public interface RemoveCustListener {
        // custAskYn: "Y" 고객 유지(주소 변경), "N" 주문에서 고객 삭제 (주소 값은 "")
        void ChangeCustDone(String custAskYn, String addr1, String addr2, String lat, String lng);

        // 주소 검색 다이얼로그 요청 (s: 고객 전화번호)
        void ModifyAddr(String s);
    }
}
