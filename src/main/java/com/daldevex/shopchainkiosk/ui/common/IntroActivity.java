/*
 * Entry screen of the kiosk app that gates startup: it fixes orientation and full screen, asks for
 * runtime permissions, and only once they are granted checks connectivity, loads the basic
 * settings and compares the server's kiosk version with a fixed one. If the server version is
 * newer, the user is sent to the store page. Otherwise a logged-in kiosk fetches its sales date
 * and goes to its wait screen, and a logged-out one goes to login. The fields waitScrType, posId
 * and catSelectYn carry stored login data from the version check into moveToWaitScr, and they are
 * filled only on the logged-in path.
 */
package com.daldevex.shopchainkiosk.ui.common;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityIntroBinding;
import com.daldevex.shopchainkiosk.model.BasicSetEntity;
import com.daldevex.shopchainkiosk.model.OnResumeSalesDtEntity;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.CatSelectActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.NetworkUtil;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.HashMap;
import java.util.List;

/**
 * 앱 진입하면 제일 처음 보이는 인트로 화면
 * 권한 허용 받고, 버전정보, 포스 정보 조회, 로그인 화면으로 이동
 * */
public class IntroActivity extends AppCompatActivity {

    ActivityIntroBinding binding = null;
    private UtilRepository utilRepository;
    private StoreRepository storeRepository;
    private LoginPrefManager mLoginPref = null;
    /**
     * Filled from the stored login data just before the sales-date request, and read by
     * moveToWaitScr after that request succeeds.
     */
    private String waitScrType, posId, catSelectYn;

    /**
     * 화면 생성 시 세팅
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 화면 방향 설정
        mLoginPref = new LoginPrefManager(this.getApplicationContext());
        // Orientation is set before the content view. Any stored value other than exactly
        // "landscape" gives portrait.
        setRequestedOrientation((mLoginPref.getScrOrientation().equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        // 데이터 바인딩을 사용하여 액티비티의 컨텐트 뷰를 설정 함
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        // 전체화면
        if (binding.fullscreenContent != null) {
            // Hides the status and navigation bars. The immersive sticky flag lets a swipe show
            // them briefly before they hide again.
            binding.fullscreenContent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        utilRepository = new UtilRepository();
        storeRepository = new StoreRepository();

        Handler handler = new Handler();

        // Both permission requests below share this listener, so everything after startup runs
        // from onPermissionGranted or ends in onPermissionDenied.
        PermissionListener permissionListener = new PermissionListener() {

            /**
             * 권한 승인 시 처리
             */
            @Override
            public void onPermissionGranted() {
                int conn = NetworkUtil.getConnectivityStatus(getApplicationContext());
                // With no connection, no request is made. The dialog cannot be cancelled, and its
                // only button closes the activity.
                if (conn == NetworkUtil.TYPE_NOT_CONNECTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(IntroActivity.this);
                    builder.setTitle(getString(R.string.notification));
                    builder.setMessage(getString(R.string.not_connected_to_internet)).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    finish();
                                }
                            });

                    final AlertDialog alert = builder.create();

                    // Showing a dialog on an activity that is already finishing can fail with a
                    // window token error, so the show is skipped in that case.
                    if (!isFinishing()) {
                        alert.show();
                    }
                } else {
                    utilRepository.getBasicSetNew(Global.COM_CD, new RetroCallback<BasicSetEntity>() {
                        @Override
                        public void onError(Throwable t) {
                            // The activity stays on the intro screen with no retry, so the user
                            // has to restart the app.
                            Toast.makeText(IntroActivity.this, "인터넷 연결이 불안정합니다. 인터넷 연결 상태를 확인하시고 앱을 재실행해 주세요.", Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onSuccess(int code, BasicSetEntity BasicSetInfo) {
                            // The settings go into the application-wide static field before any
                            // branch below runs, so they are set even when the update dialog
                            // appears.
                            KioskApplication.posBasicSetInfo = BasicSetInfo;

                            String version = KioskApplication.posBasicSetInfo.getKioskVersion();
                            Log.d("버전: ", "" + version);
                            if (version == null || version.equals("")) {
                                version = KioskApplication.posBasicSetInfo.getKioskVersion();
                            }

                            if (compareVersions(version, "1.0.0.108") > 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(IntroActivity.this);
                                builder.setTitle("업데이트 확인.");
                                builder.setMessage("업데이트가 존재합니다. 업데이트 후 사용해 주세요.").setCancelable(false).setPositiveButton("업데이트 바로가기", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens Global.MARKET_URL with a generic view intent, then
                                        // closes this screen, so the kiosk cannot get past this
                                        // point until the version check passes.
                                        Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                                        marketLaunch.setData(Uri.parse(Global.MARKET_URL));
                                        startActivity(marketLaunch);

                                        dialog.cancel();
                                        finish();
                                    }
                                });

                                final AlertDialog alert = builder.create();

                                if (!isFinishing()) {
                                    alert.show();
                                }

                            } else {
                                // The login flag decides between resuming the saved POS session
                                // and starting at the login screen.
                                if (mLoginPref.isLoggedIn()) {
                                    HashMap<String, String> user = mLoginPref.getStoredData();
                                    waitScrType = user.get("waitScrType");
                                    posId = user.get("posId");
                                    catSelectYn = user.get("catSelectYn");

                                    // Navigation waits for this asynchronous call, and its success
                                    // path reads the fields set just above.
                                    getOnResumSalesDt(posId);
                                } else {
                                    Intent intent = new Intent(IntroActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }


                        }

                        @Override
                        public void onFailure(int code) {
                            Toast.makeText(IntroActivity.this, "인터넷 연결이 불안정합니다. 인터넷 연결 상태를 확인하시고 앱을 재실행해 주세요.", Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // The names of the denied permissions are added to the message, then the activity
                // closes and startup ends.
                Toast.makeText(IntroActivity.this, "권한설정이 필요합니다.\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        // API 33 이상은 저장공간 대신 미디어 이미지 권한을 요청
        if (Build.VERSION.SDK_INT >= 33) {
            // Both branches use the same listener and messages. They differ only in the media
            // permission: READ_MEDIA_IMAGES here, the external storage read and write permissions
            // below.
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setRationaleMessage("앱사용을 위해 저장공간과 카메라에 대한 권한 허용이 필요합니다.")
                    .setDeniedMessage("[설정] > [권한] 에서 권한을 허용할 수 있습니다.\n권한을 허용하지 않으면 앱을 사용할 수 없습니다.")
                    .setGotoSettingButton(true)
                    .setPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.INTERNET)
                    .check();
        } else {
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setRationaleMessage("앱사용을 위해 저장공간과 카메라에 대한 권한 허용이 필요합니다.")
                    .setDeniedMessage("[설정] > [권한] 에서 권한을 허용할 수 있습니다.\n권한을 허용하지 않으면 앱을 사용할 수 없습니다.")
                    .setGotoSettingButton(true)
                    .setPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET)
                    .check();
        }
    }

    /**
     * 버전 스트링을 .으로 나눠 앞자리부터 숫자로 비교하는 함수: "1.0.1.0" is newer than "1.0.0.108".
     */
    private int compareVersions(String a, String b) {
        String[] x = (a == null || a.trim().equals("") ? "0.0" : a).split("\\.");
        // b is not null-checked; the only caller passes a literal.
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            float p = i < x.length ? Float.parseFloat(x[i]) : 0;
            float q = i < y.length ? Float.parseFloat(y[i]) : 0;
            if (p != q) return Float.compare(p, q);
        }
        return 0;
    }


    /**
     * 영업일자 조회 후 대기 화면으로 이동
     *
     * @param posId 포스 ID
     */
    private void getOnResumSalesDt(String posId) {
        storeRepository.getOnResumSalesDt(posId, new RetroCallback<OnResumeSalesDtEntity>() {
            @Override
            public void onError(Throwable t) {
                // Errors are logged and shown in a toast, and the user stays on the intro screen.
                Log.e("Err", "" + t.getMessage());
                Toast.makeText(IntroActivity.this, " 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, OnResumeSalesDtEntity receivedData) {
                // A null body leaves the kiosk on the intro screen with no message.
                if (receivedData != null) {
                    // Sales date, close flag, open time and stamp flag are all saved before
                    // navigating.
                    mLoginPref.createLoginPrefSalesDt(receivedData.getSales_dt(), receivedData.getClose_yn(), receivedData.getOpen_dtm());
                    mLoginPref.editPrefStr("stampUseYn", receivedData.getStamp_yn()); // 스탬프 사용 여부

                    moveToWaitScr();
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(IntroActivity.this, " 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void moveToWaitScr() {
        // "A" selects the advertisement wait screen. Any other value goes to category selection or
        // the main screen, depending on catSelectYn. Both fields must be non-null here, because
        // equals is called on them.
        if (waitScrType.equals("A")) {
            Intent intent = new Intent(IntroActivity.this, AdvtActivity.class); // 광고 대기 화면
            // With CLEAR_TOP, if AdvtActivity is already in the task, the activities above it are
            // removed and it is brought forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent;
            // Only "Y" turns on category selection, which receives posId as an extra. The main
            // screen gets no extras.
            if (catSelectYn.equals("Y")) {
                intent = new Intent(IntroActivity.this, CatSelectActivity.class);
                intent.putExtra("posId", posId);
            } else {
                intent = new Intent(IntroActivity.this, MainActivity.class);
            }
            startActivity(intent);
        }

    }

    /**
     * 뒤로가기 무시
     **/
    @Override
    public void onBackPressed() {

    }

}
