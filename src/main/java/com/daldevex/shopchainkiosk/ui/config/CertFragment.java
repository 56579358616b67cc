/*
 * Guards the configuration screen with a password that the server checks against the stored POS
 * id; any non-null response switches the host ConfigActivity to its config screen. A 20-second
 * timer started when the view is created sends the activity back to its main view unless a login
 * succeeds first, and a successful login, onPause, onStop and onDestroy each cancel that timer.
 * The app version name is shown on the same screen.
 */
package com.daldevex.shopchainkiosk.ui.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentCertBinding;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.HashMap;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CertFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CertFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String posId;
    private String saupNo;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private Context mContext;
    FragmentCertBinding bnd = null;
    private StoreRepository storeRepository;
    private LoginPrefManager mLoginPref;

    /**
     * Posts the timeout runnable; the same instance is used for every removeCallbacks call, which
     * is what lets those calls cancel it.
     */
    Handler handler = new Handler();
    // Returns to the main view when no password is entered in time.
    private Runnable toAdview = new Runnable() {
        @Override
        public void run() {
            // Skips navigation when the fragment is no longer attached at the time the timer
            // fires.
            if( getActivity() == null ) return;
            ((ConfigActivity) Objects.requireNonNull(getActivity())).mainView();
        }
    };

    public CertFragment() {

    }

    public static CertFragment newInstance(String param1, String param2) {
        CertFragment fragment = new CertFragment();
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
        storeRepository = new StoreRepository();
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_cert, container, false);
        View view = bnd.getRoot();

        bnd.versionTv.setText(getVersionInfo(mContext));

        mLoginPref = new LoginPrefManager( getContext() );
        final HashMap<String, String> loginData = mLoginPref.getStoredData();
        // saupNo is only written to the log here; the login request itself uses posId and the
        // typed password.
        saupNo = loginData.get("saupNo");
        posId = loginData.get("posId");

        if( saupNo == null || saupNo.equals("") ) saupNo = "1";

        bnd.certBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty password never reaches the server; the field is focused again instead.
                if( bnd.pwTiet.getText().toString().equals("")){
                    Toast.makeText( getContext(), "비밀번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
                    bnd.pwTiet.requestFocus();
                }else {
                    String accessPwd = bnd.pwTiet.getText().toString();
                    Log.d("login-id", saupNo);

                    // Uses the raw RetroCallback type, so the response is handled only as an
                    // Object whose non-null value means success.
                    storeRepository.getMultiStoreLoginInfo(posId, accessPwd, new RetroCallback() {
                        @Override
                        public void onError(Throwable t) {
                            Toast.makeText( getContext(), "비번을 확인하세요", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, Object response) {
                            // The response can arrive after the fragment has been detached, and in
                            // that case it is ignored.
                            if( getActivity() == null ) return;
                            if( response != null ) {
                                // The timer is cancelled before navigating so that it cannot pull
                                // the activity back to the main view afterwards.
                                handler.removeCallbacks(toAdview);
                                ((ConfigActivity) getActivity()).changeToConfigSc();
                            }else{
                                Toast.makeText( getContext(), "비번을 확인하세요", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode) {
                            Toast.makeText( getContext(), "비번을 확인하세요", Toast.LENGTH_SHORT).show();
                        }

                    });
                }
            }
        });

        // 20000 ms, counted from view creation and not restarted by typing or failed attempts.
        handler.postDelayed(toAdview, 20000);

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is posted only in onCreateView, so once a lifecycle callback removes it, it
        // does not restart until the view is created again.
        if( handler != null) handler.removeCallbacks(toAdview);
    }
    @Override
    public void onPause() {
        super.onPause();
        if( handler != null) handler.removeCallbacks(toAdview);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if( handler != null) handler.removeCallbacks(toAdview);
    }

    /**
     * Returns null when the package lookup fails, and that null is passed straight to versionTv.
     */
    public String getVersionInfo(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
