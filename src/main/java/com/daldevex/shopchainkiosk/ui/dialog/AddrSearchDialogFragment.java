/*
 * Searches addresses page by page and passes the row the user picks to the host. A submitted query
 * stores the trimmed keyword and requests page 1, which replaces the list. Scrolling down to the
 * bottom requests mPageNum + 1, whose rows are appended to the same juso list the adapter was
 * built on. The fields mKeyword, mPageNum, mLoading and mLastPage are shared between the search
 * view, the scroll listener and the request callbacks. mLoading and mLastPage keep the scroll
 * listener from starting a request while one is pending or after the last page.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.SearchAddrAdapter;
import com.daldevex.shopchainkiosk.databinding.FragmentAddrSearchDialogBinding;
import com.daldevex.shopchainkiosk.model.AddrEntity;
import com.daldevex.shopchainkiosk.model.AddrJusoEntity;
import com.daldevex.shopchainkiosk.repository.SearchAddrRepository;
import com.daldevex.shopchainkiosk.util.RetroCallback;

/**
 * 주소 검색 다이얼로그. 검색어로 주소를 찾아(SearchAddrAdapter, 목록 끝까지 내리면 다음 페이지) 고른
 * 주소를 host 의 OnSelectAddrClickListener 로 넘기고 닫는다. 좌표 조회(searchAddrCoods)는 주소를 받은
 * host 가 한다.
 */
public class AddrSearchDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Context context;
    private OnSelectAddrClickListener mListener;

    private SearchAddrRepository searchAddrRepository;
    private SearchAddrAdapter searchAddrAdapter;
    private AddrEntity mAddrEntity;     // 지금까지 받은 검색 결과 (다음 페이지는 juso 에 덧붙임)

    private String mKeyword = "";       // 검색어
    private int mPageNum = 1;           // 마지막으로 받은 페이지
    private boolean mLoading = false;   // 조회 중
    private boolean mLastPage = false;  // 빈 페이지를 받으면 더 조회하지 않음

    /**
     * Set in onCreateView and cleared in onDestroyView; searchAddr's success callback returns
     * early when it is null, so a late reply does not touch a destroyed view.
     */
    FragmentAddrSearchDialogBinding bnd = null;

    public AddrSearchDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings go into the arguments Bundle and are read back in onCreate.
     */
    public static AddrSearchDialogFragment newInstance(String param1, String param2) {
        AddrSearchDialogFragment fragment = new AddrSearchDialogFragment();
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
        // Cached here because the request callbacks use it for toasts and for building the
        // adapter.
        context = getContext();
        searchAddrRepository = new SearchAddrRepository();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_addr_search_dialog, container, false);
        View view = bnd.getRoot();

        bnd.addrSrchRsltListRcv.setLayoutManager(new LinearLayoutManager(context));

        // 검색어 입력 후 검색
        bnd.addrSechStrSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A query of only spaces shows a toast and starts no request; returning true in
                // both branches marks the submit as handled.
                if (query.trim().equals("")) {
                    Toast.makeText(context, R.string.txt_addr_srch_input, Toast.LENGTH_SHORT).show();
                } else {
                    mKeyword = query.trim();
                    searchAddr(1);
                    bnd.addrSechStrSv.clearFocus();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // 목록 끝에 닿으면 다음 페이지
        bnd.addrSrchRsltListRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // All four conditions must hold. dy > 0 reacts only to downward scrolls,
                // canScrollVertically(1) false means the end of the list is reached, and a
                // non-null mAddrEntity means a first page has arrived. For example, after page 1
                // with rows (mPageNum 1), reaching the bottom requests page 2.
                if (dy > 0 && !recyclerView.canScrollVertically(1)
                        && mAddrEntity != null && !mLoading && !mLastPage) {
                    searchAddr(mPageNum + 1);
                }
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
     * Page 1 starts a new list; a later page is appended to it. A reply whose errorCode is not "0"
     * or that has no rows ends the paging.
     */
    private void searchAddr(final int pageNum) {
        // Set before the call and cleared first in each of the three callbacks. The keyword is
        // copied so the reply can be compared with the keyword that was current when it was asked
        // for.
        mLoading = true;
        final String keyword = mKeyword;
        searchAddrRepository.searchAddr(String.valueOf(pageNum), keyword, new RetroCallback<AddrEntity>() {
            @Override
            public void onSuccess(int code, AddrEntity receivedData) {
                mLoading = false;
                // mLoading is already cleared above, so an early return here still lets a later
                // search run.
                if (bnd == null) return;
                // 다음 페이지를 받는 사이에 새 검색어로 검색했으면 버린다.
                if (pageNum > 1 && !keyword.equals(mKeyword)) return;
                // A reply counts as found only with errorCode "0" and at least one juso row.
                boolean found = receivedData != null && receivedData.getCommon() != null
                        && "0".equals(receivedData.getCommon().getErrorCode())
                        && receivedData.getJuso() != null && receivedData.getJuso().size() > 0;

                // Page 1 always rebuilds the adapter on the received entity. A null reply becomes
                // an empty AddrEntity, and since mLastPage is then true, the scroll listener never
                // pages it.
                if (pageNum == 1) {
                    mPageNum = 1;
                    mLastPage = !found;
                    mAddrEntity = receivedData == null ? new AddrEntity() : receivedData;
                    searchAddrAdapter = new SearchAddrAdapter(mAddrEntity, context, AddrSearchDialogFragment.this);
                    bnd.addrSrchRsltListRcv.setAdapter(searchAddrAdapter);
                    if (!found) {
                        Toast.makeText(context, R.string.txt_addr_srch_none, Toast.LENGTH_SHORT).show();
                    }
                } else if (found) {
                    mPageNum = pageNum;
                    // The adapter holds the same mAddrEntity, so appending to its list and
                    // notifying the new range is enough. With 10 rows and a page of 10 more, 10
                    // items are inserted at position 10 for 20 rows in all.
                    int start = mAddrEntity.getJuso().size();
                    mAddrEntity.getJuso().addAll(receivedData.getJuso());
                    searchAddrAdapter.notifyItemRangeInserted(start, receivedData.getJuso().size());
                } else {
                    // An empty or error page ends paging; mPageNum stays at the last page that had
                    // rows.
                    mLastPage = true;
                }
            }

            @Override
            public void onFailure(int code) {
                mLoading = false;
                // mPageNum and mLastPage are left as they were, so a later downward scroll
                // reaching the bottom again asks for the same page.
                Toast.makeText(context, R.string.txt_srch_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                mLoading = false;
                Toast.makeText(context, R.string.txt_srch_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 주소 선택(SearchAddrAdapter 의 행): host 에 넘기고 닫는다.
     */
    public void onSelectAddrClick(AddrJusoEntity selectedAddr) {
        // With no listener bound, a chosen address only closes the dialog.
        if (mListener != null) {
            mListener.onSelectAddrClickListener(selectedAddr);
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // DividedPayActivity shows this dialog without implementing the listener; then a chosen
        // address only closes it.
        if (context instanceof OnSelectAddrClickListener) {
            mListener = (OnSelectAddrClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog keeps no reference to the detached host.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null value is what searchAddr's success callback checks before touching the views.
        bnd = null;
    }

    // 선택한 주소를 받기 위한 리스너
    public interface OnSelectAddrClickListener {
        void onSelectAddrClickListener(AddrJusoEntity selectedAddr);
    }
}
