/*
 * Lets a customer type a mobile number on an on-screen keypad and open the terms, privacy and
 * location-terms pages. The layout depends on the stored orientation, and setUiValue copies the
 * views from whichever binding was inflated into shared fields. All keypad listeners then work on
 * those fields no matter which layout is in use. Each key goes through makeTelNoStr, which edits
 * telNo and redraws it in dashed form. Confirm checks the number against mRegExp and shows a toast
 * when it is missing or malformed.
 */
package com.daldevex.shopchainkiosk.ui.access;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityGetMobileInfoBinding;
import com.daldevex.shopchainkiosk.databinding.ActivityGetMobileInfoPBinding;
import com.daldevex.shopchainkiosk.ui.dialog.TermsDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import java.util.regex.Pattern;

public class GetMobileInfoActivity extends AppCompatActivity {

    private LoginPrefManager mLoginPref;

    private Context context;

    /**
     * Only one of the two bindings is inflated, and the other stays null; setUiValue must read
     * from the one that matches the orientation.
     */
    ActivityGetMobileInfoBinding bnd = null;
    ActivityGetMobileInfoPBinding bndp = null;

    private Button confirmBtn, cancelBtn, toPayBtn;

    private Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9;
    private Button bsBtn, clearBtn;
    private Button showTermsBtn, showPrivacyBtn, showLocSrvTermsBtn;
    private TextView telNoTv, giveCoinAmtTv;

    private String telNo;

    /**
     * Accepts 01, then 0, 1 or 6 to 9, then 3 or 4 digits, then 4 digits; e.g. "01012345678" (11
     * digits) and "0111234567" (10 digits) both match.
     */
    private String mRegExp = "^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})$";

    TermsDialogFragment termsDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoginPref = new LoginPrefManager(getApplicationContext());
        context = this;
        String ori = mLoginPref.getScrOrientation();

        if (ori.equals("landscape")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bnd = DataBindingUtil.setContentView(this, R.layout.activity_get_mobile_info);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            bndp = DataBindingUtil.setContentView(this, R.layout.activity_get_mobile_info_p);
        }

        // Must run before any listener is attached, because the button fields are null until it
        // copies them out of the binding.
        setUiValue(mLoginPref.getScrOrientation());

        // Input starts with the "010" prefix already filled in, shown as "010--", the same form
        // makeTelNoStr produces for "010".
        telNo = "010";
        telNoTv.setText("010--");

        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("0");
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("1");
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("2");
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("3");
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("4");
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("5");
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("6");
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("7");
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("8");
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("9");
            }
        });
        bsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("del");
            }
        });
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeTelNoStr("clear");
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty number or the bare prefix counts as no input; anything longer is
                // checked against mRegExp, and a toast appears only on a mismatch.
                if (telNo.equals("") || telNo.equals("010")) {
                    Toast.makeText(context, "드림을 받으시려면 전화번호를 입력해주세요. 드림 적립없이 바로 결제를 진행하시려면 '결제' 버튼을 터치하세요.", Toast.LENGTH_SHORT).show();
                } else {
                    if (!Pattern.matches(mRegExp, telNo)) {
                        Toast.makeText(context, "전화번호 형식이 다릅니다. 다시 입력해주세요.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        toPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        showTermsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                //Fragment에게 넘겨줄 값
                Bundle termsUrl = new Bundle();
                // The page file name reaches the dialog through its arguments under the
                // "TERMS_URL" key; all three buttons reuse the same field and the "termsDialog"
                // tag.
                termsUrl.putString("TERMS_URL", "userterms.html");
                termsDialogFragment.setArguments(termsUrl);
                //보여주기
                termsDialogFragment.show(fm, "termsDialog");
            }
        });
        showPrivacyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                //Fragment에게 넘겨줄 값
                Bundle privacyUrl = new Bundle();
                privacyUrl.putString("TERMS_URL", "userprivacy.html");
                termsDialogFragment.setArguments(privacyUrl);
                //보여주기
                termsDialogFragment.show(fm, "termsDialog");
            }
        });
        showLocSrvTermsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                termsDialogFragment = new TermsDialogFragment();
                //Fragment에게 넘겨줄 값
                Bundle locSrvUrl = new Bundle();
                locSrvUrl.putString("TERMS_URL", "userlocterms.html");
                termsDialogFragment.setArguments(locSrvUrl);
                //보여주기
                termsDialogFragment.show(fm, "termsDialog");
            }
        });
    }

    private void setUiValue(String ori) {
        boolean isLand = ori.equals("landscape");

        // Each field is taken from the landscape binding or the portrait one, decided by the same
        // "landscape" comparison that chose the layout in onCreate.
        giveCoinAmtTv = isLand ? bnd.giveCoinAmtTv : bndp.giveCoinAmtTv;
        telNoTv = isLand ? bnd.telNoTv : bndp.telNoTv;

        button1 = isLand ? bnd.button1 : bndp.button1;
        button2 = isLand ? bnd.button2 : bndp.button2;
        button3 = isLand ? bnd.button3 : bndp.button3;
        button4 = isLand ? bnd.button4 : bndp.button4;
        button5 = isLand ? bnd.button5 : bndp.button5;
        button6 = isLand ? bnd.button6 : bndp.button6;
        button7 = isLand ? bnd.button7 : bndp.button7;
        button8 = isLand ? bnd.button8 : bndp.button8;
        button9 = isLand ? bnd.button9 : bndp.button9;
        button0 = isLand ? bnd.button0 : bndp.button0;

        bsBtn = isLand ? bnd.bsBtn : bndp.bsBtn;
        clearBtn = isLand ? bnd.clearBtn : bndp.clearBtn;
        confirmBtn = isLand ? bnd.confirmBtn : bndp.confirmBtn;

        showTermsBtn = isLand ? bnd.showTermsBtn : bndp.showTermsBtn;
        showPrivacyBtn = isLand ? bnd.showPrivacyBtn : bndp.showPrivacyBtn;
        showLocSrvTermsBtn = isLand ? bnd.showLocSrvTermsBtn : bndp.showLocSrvTermsBtn;

        cancelBtn = isLand ? bnd.cancelBtn : bndp.cancelBtn;
        toPayBtn = isLand ? bnd.toPayBtn : bndp.toPayBtn;

    }

    /**
     * "del" drops the last character and can remove the "010" prefix down to an empty string;
     * "clear" restores "010"; any other key is appended with no length limit.
     */
    private void makeTelNoStr (String numStr) {
        switch (numStr) {
            case "del":
                if(telNo.length() > 0){
                    telNo = telNo.substring(0, telNo.length() - 1);
                }
                break;
            case "clear":
                telNo = "010";
                break;
            default:
                telNo = telNo + numStr;
        }
        // Splits the leading digits into groups of up to 3, 4 and 4 joined by dashes: "0101234"
        // becomes "010-1234-", an empty string becomes "--", and "010123456789" becomes
        // "010-1234-56789", because the digit past 11 is left after the replaced match.
        telNoTv.setText(telNo.replaceFirst("([0-9]{0,3})([0-9]{0,4})([0-9]{0,4})", "$1-$2-$3"));
    }
}
