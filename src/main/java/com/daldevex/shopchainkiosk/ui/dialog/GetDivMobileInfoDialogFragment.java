package com.daldevex.shopchainkiosk.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevex.shopchainkiosk.ui.pay.DividedPayActivity;

/**
 * 분할 결제용 전화번호 입력 다이얼로그: GetMobileInfoDialogFragment 와 같은 키패드로 한 몫의 적립 예정
 * 드림("savePoint")을 보여 주고, 받은 전화번호(또는 바로 결제면 "")를 host(DividedPayActivity)의
 * MobileNoInputListener 로 넘긴다. 취소는 DividedPayActivity 를 닫는다.
 */
public class GetDivMobileInfoDialogFragment extends GetMobileInfoDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // cancel 버튼 선택: 분할 결제 화면을 닫는다
        (bnd != null ? bnd.cancelBtn : bndp.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DividedPayActivity) getActivity()).closeView();
                dismiss();
            }
        });
        return view;
    }

    // 전화번호 입력결과 받기위한 리스너
    public interface MobileNoInputListener extends GetMobileInfoDialogFragment.MobileNoInputListener {
    }
}
