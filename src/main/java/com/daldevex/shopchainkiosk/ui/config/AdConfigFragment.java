/*
 * Shows the kiosk's advertising slots in a four-column grid and lets the operator add a slot,
 * extend a slot's period, attach or clear a slot image, and choose the image change interval. When
 * the view is created, it reads the stored POS id and interval, then requests the point balance
 * and the slot list from StoreRepository. Locally saved image URIs are merged into the returned
 * slots before they go to AdInfoAdapter together with this fragment. Adding or extending checks
 * the balance against the per-slot charge, asks for confirmation, calls the repository, and
 * patches the cached entry and adapter row only on a TRUE response.
 */
package com.daldevex.shopchainkiosk.ui.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.AdInfoAdapter;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentAdConfigBinding;
import com.daldevex.shopchainkiosk.model.CurrentPointEntity;
import com.daldevex.shopchainkiosk.model.ListAdvSlotEntity;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.GridSpacingItemDecoration;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class AdConfigFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RequestOptions options;
    private LoginPrefManager mLoginPref;
    private HashMap<String, String> loginData;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private ConfigActivity configActivity;
    private Context mContext;
    FragmentAdConfigBinding bnd = null;
    private RecyclerView.LayoutManager layoutManager;
    private AdInfoAdapter adInfoAdapter;
    private StoreRepository storeRepository;
    private ListAdvSlotEntity lasEntity;
    /**
     * Physical display size in pixels, filled in onCreate and used only for the recommended image
     * size label.
     */
    private int scrWidth,scrHeight;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Point balance kept as a numeric string; it stays "0" until the balance request succeeds, so
     * with a positive charge every add or extend request is refused until then.
     */
    private String currentStorePoint="0";
    private CurrentPointEntity mCurrentPointEntity = new CurrentPointEntity();
    /**
     * Per-slot charge as a string; it is parsed with Integer.parseInt in the balance checks and
     * dialog texts, so it must hold a plain integer.
     */
    private String slotAddPoint = "0";
    private String posId;
    /**
     * Currently chosen interval, compared entry by entry against R.array.chg_time_array and
     * written back to LoginPrefManager when it changes.
     */
    private String chgImgCycle;
    private String[] chgImgCycleArray;
    private ListAdvSlotEntity listAdvSlotEntity;

    /**
     * A new dialog and binding are built on every request, and these fields hold the latest ones
     * so that their own button listeners can dismiss them.
     */
    Dialog adSlotDialog, extSlotDialog;
    CustomDialogBinding asdBnd = null, xsdBnd = null;

    public AdConfigFragment() {

    }

    public static AdConfigFragment newInstance(String param1, String param2) {
        AdConfigFragment fragment = new AdConfigFragment();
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
        mContext = getContext();

        storeRepository = new StoreRepository();
        setHasOptionsMenu(true);
        options = new RequestOptions();
        options.fitCenter();

        // getRealSize reports the full display size without subtracting system decoration areas,
        // which is the size shown to the operator as the best image size.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        scrWidth = size.x;
        scrHeight = size.y;

        slotAddPoint = KioskApplication.posBasicSetInfo.getAdvSlotAddAmt();

        // If the global basic settings have no charge yet, they are loaded again and read a second
        // time; the value can still be null after that.
        if( slotAddPoint == null ){
            KioskApplication.initSetGoodsInfo();
            slotAddPoint = KioskApplication.posBasicSetInfo.getAdvSlotAddAmt();
        }

        // The fragment assumes its host is ConfigActivity, and the cast fails otherwise; the close
        // button and image picking rely on this reference.
        configActivity = (ConfigActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_ad_config, container, false);
        View root = bnd.getRoot();

        // Hides the activity's own layout while this screen is open, and closeImgBtn makes it
        // visible again before leaving.
        configActivity.binding.constraintLayout.setVisibility(View.GONE);
        mLoginPref = new LoginPrefManager( mContext );
        loginData = mLoginPref.getStoredData();
        // posId is passed to every repository call in this class, so all server requests depend on
        // it being stored at login.
        posId = loginData.get("posId");
        chgImgCycle = loginData.get("chgImgCycle");

        // The balance and slot list requests are both asynchronous, so their responses can arrive
        // in either order.
        currentStorePoint();

        bnd.imgSzInfoTv.setText("이미지 최적 사이즈 ( "+String.valueOf(scrWidth)+" * "+String.valueOf(scrHeight)+" )");

        layoutManager = new GridLayoutManager(mContext,4);
        bnd.advRcv.setLayoutManager(layoutManager);
        bnd.advRcv.addItemDecoration(new GridSpacingItemDecoration(4,2,false));

        chgImgCycleArray = getResources().getStringArray(R.array.chg_time_array);
        // An empty or missing stored interval falls back to the first array entry, which is then
        // selected.
        if( chgImgCycle == null || chgImgCycle.equals("") ) chgImgCycle=chgImgCycleArray[0].toString();
        int selectIdx =0;
        // Scans every entry and keeps the last index whose text matches, leaving 0 when nothing
        // matches.
        for(int i=0;i<chgImgCycleArray.length;i++){
            if( chgImgCycle.equals(chgImgCycleArray[i].toString())) selectIdx=i;
        }
        // The selection is set before the listener is attached, and the listener's equality check
        // avoids rewriting preferences when the spinner reports the value that is already stored.
        bnd.biChgSecSp.setSelection(selectIdx);

        getSlotInfo();

        bnd.biChgSecSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if( !chgImgCycle.equals(chgImgCycleArray[i].toString()) ) {
                    chgImgCycle = chgImgCycleArray[i].toString();
                    mLoginPref.editChgImgCycle(chgImgCycle);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                configActivity.binding.constraintLayout.setVisibility(View.VISIBLE);
                ((ConfigActivity) getActivity()).changeToConfigSc();
            }
        });

        return root;
    }

    /**
     * Loads the slot list, and is the only place that sets lasEntity and adInfoAdapter;
     * insertSlotInfo, updateAdvPrd, setAddedImg and delAdImg dereference both, so they work only
     * after this request has succeeded.
     */
    private void getSlotInfo() {
        storeRepository.getAdvSlotInfoForRcv(posId, "K", new RetroCallback<ListAdvSlotEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText( mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, ListAdvSlotEntity response) {
                lasEntity = response;
                for( int i=0;i<lasEntity.getList().size();i++){
                    // Image URIs live only in local preferences under "adImage" plus the slot
                    // number; for example, slotNo 2 reads "adImage2", and a missing key yields
                    // null.
                    String tempUri = loginData.get("adImage"+String.valueOf(lasEntity.getList().get(i).getSlotNo()));
                    lasEntity.getList().get(i).setAdUri(tempUri);
                }
                // The adapter gets a reference to this fragment, which makes the public slot
                // methods below reachable from it.
                adInfoAdapter = new AdInfoAdapter(mContext, lasEntity, AdConfigFragment.this);
                bnd.advRcv.setAdapter(adInfoAdapter);
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText( mContext, "onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Refuses when the balance is below the charge, for example a balance of 5000 against a charge
     * of 10000, and shows both amounts; equal amounts pass to the dialog.
     */
    public void addSlot(int slotNo) {
        if( Integer.parseInt(currentStorePoint) < Integer.parseInt(slotAddPoint) ) {
            Toast.makeText( mContext, "드림이 부족합니다. 충전후 추가하세요. " +
                            "(현잔액드림:" + currentStorePoint +
                            " 차감될 드림:" + slotAddPoint +
                            ")",
                    Toast.LENGTH_SHORT).show();

        }else {
            showAddSlotDialog(slotNo);
        }
    }

    private void showAddSlotDialog(int slotNo) {
        adSlotDialog = new Dialog(mContext);
        adSlotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        asdBnd = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog, null, false);

        adSlotDialog.setContentView(asdBnd.getRoot());
        asdBnd.titleTv.setText("광고추가");
        // The charge is formatted through KioskApplication.dfString for display only; the raw
        // string is what gets sent.
        asdBnd.mainMsgTv.setText("광고 추가시 " +
                KioskApplication.dfString( Integer.parseInt(slotAddPoint)) +
                " 드림이 차감됩니다.\n추가 하시겠습니까?");
        asdBnd.subMsgTv.setText("추가시 기본 1개월 사용 신청됩니다.\n차감되는 드림은 부가세를 포함한 가격입니다.");
        asdBnd.confirmBtn.setText("예");
        asdBnd.cancelBtn.setText("아니요");

        asdBnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adSlotDialog.dismiss();
            }
        });

        asdBnd.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adSlotDialog.dismiss();
            }
        });

        // The dialog is dismissed right after the request is sent, and the result is reported
        // later through the callback.
        asdBnd.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                insertSlotInfo(slotNo);
                adSlotDialog.dismiss();
            }
        });

        adSlotDialog.show();

    }

    private void insertSlotInfo(int slotNo) {

        Calendar c = Calendar.getInstance();
        // The new slot ends one calendar month after today, formatted as yyyy-MM-dd; Calendar.add
        // clamps the day when the next month is shorter.
        c.add(Calendar.MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDt = sdf.format(c.getTime());

        storeRepository.insertAdvSlot(posId, "K", slotNo, endDt, slotAddPoint,  "20",new RetroCallback<Boolean>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText( mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, Boolean response) {
                // Only a literal TRUE updates the cached list, so a null or false response leaves
                // the screen unchanged without a message.
                if (!Boolean.TRUE.equals(response)) return;
                // The row is located as slotNo minus one, which assumes slot n sits at list index
                // n-1; for example, slot 3 updates index 2.
                lasEntity.getList().get(slotNo-1).setPsNo(slotNo);
                lasEntity.getList().get(slotNo-1).setEndDt(endDt);
                adInfoAdapter.notifyItemChanged(slotNo-1);
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText( mContext, "onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Applies the same balance check as addSlot, with the same per-slot charge used for an
     * extension.
     */
    public void advPrdExt(int slotNo, int position, String curEndDt) {
        if( Integer.parseInt(currentStorePoint) < Integer.parseInt(slotAddPoint) ) {
            Toast.makeText( mContext, "드림이 부족합니다. 충전후 추가하세요. " +
                            "(현잔액드림:" + currentStorePoint +
                            " 차감될 드림:" + slotAddPoint +
                            ")",
                    Toast.LENGTH_SHORT).show();

        }else {
            showExtSlotDialog(slotNo, position, curEndDt);
        }
    }

    private void showExtSlotDialog(int slotNo, int position, String curEndDt) {
        extSlotDialog = new Dialog(mContext);
        extSlotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        xsdBnd = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog, null, false);

        extSlotDialog.setContentView(xsdBnd.getRoot());
        xsdBnd.titleTv.setText("광고 연장");
        xsdBnd.mainMsgTv.setText("기간 연장 시 " +
                KioskApplication.dfString( Integer.parseInt(slotAddPoint)) +
                " 드림이 차감됩니다.\n연장하시겠습니까?");
        xsdBnd.subMsgTv.setText("1개월 단위로 연장 사용 신청됩니다.\n차감되는 드림은 부가세를 포함한 가격입니다.");
        xsdBnd.confirmBtn.setText("예");
        xsdBnd.cancelBtn.setText("아니요");

        xsdBnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extSlotDialog.dismiss();
            }
        });

        xsdBnd.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extSlotDialog.dismiss();
            }
        });

        xsdBnd.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                updateAdvPrd(slotNo, position, curEndDt);
                extSlotDialog.dismiss();
            }
        });

        extSlotDialog.show();

    }

    /**
     * Extends the given end date, not today's date, by one month, so curEndDt must be in
     * yyyy-MM-dd form.
     */
    private void updateAdvPrd(int slotNo, int position, String curEndDt) {
        String tempStr = curEndDt;
        int year  = Integer.parseInt(tempStr.substring(0,4));
        // Characters 5 to 6 hold the month, and one is subtracted because Calendar months start at
        // 0.
        int month = Integer.parseInt(tempStr.substring(5,7))-1;
        int day   = Integer.parseInt(tempStr.substring(8));
        Calendar c = Calendar.getInstance();
        // Only the date fields are replaced; the time of day stays current, but it is dropped by
        // the date-only format.
        c.set(year, month, day);
        c.add(Calendar.MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDt = sdf.format(c.getTime());

        storeRepository.updateAdvSlot(posId, "K", slotNo, endDt, slotAddPoint, "20", new RetroCallback<Boolean>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText( mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, Boolean response) {
                if (!Boolean.TRUE.equals(response)) return;
                // Unlike insertSlotInfo, the row is located by the adapter position that the
                // caller passes in.
                lasEntity.getList().get(position).setEndDt(endDt);
                adInfoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText( mContext, "onFailure" + String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });

    }

    // The file picker request code is the slot number offset by 42.
    public void addImg(int slotNo) {
        ((ConfigActivity)this.getActivity()).performFileSearch(slotNo+42);
    }

    /**
     * The first argument is the picker request code from addImg, not the slot number; for example,
     * slot 3 gives request code 45, which stores the URI under "adImage3" and updates list index
     * 2.
     */
    public void setAddedImg(int slotNo, Uri uriData) {

        mLoginPref.editAdImgUriStrings("adImage"+String.valueOf(slotNo-42), uriData.toString());
        lasEntity.getList().get(slotNo-43).setAdUri(uriData.toString());
        adInfoAdapter.notifyItemChanged(slotNo-43);
    }

    /**
     * Here slotNo is the real slot number; the stored URI is set to an empty string rather than
     * removed, so the next slot load puts "" back into the list.
     */
    public void delAdImg(int slotNo, int position) {
        mLoginPref.editAdImgUriStrings("adImage"+String.valueOf(slotNo), "");
        lasEntity.getList().get(position).setAdUri("");
        adInfoAdapter.notifyItemChanged(position);
    }

    private String getToday() {
        Calendar c = Calendar.getInstance();
        return sdf.format(c.getTime());
    }

    /**
     * Fetches the balance, stores it for the add and extend checks, and shows it formatted; a
     * failed request leaves the previous value, initially "0".
     */
    private void currentStorePoint() {
        storeRepository.getCurrentStorePoint(posId, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Log.e("Err", String.valueOf(t.getMessage()));
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                currentStorePoint = response;
                // The response is parsed as a long for display, so it must be a plain integer
                // string.
                bnd.pointBalancdTv.setText(String.valueOf(KioskApplication.df.format(Long.parseLong(currentStorePoint))));
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText( mContext, " 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
