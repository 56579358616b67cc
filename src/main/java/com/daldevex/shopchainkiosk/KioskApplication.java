package com.daldevex.shopchainkiosk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.daldevex.shopchainkiosk.model.BasicSetEntity;
import com.daldevex.shopchainkiosk.model.GoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * The kiosk's Application. It holds the state that the screens share through static fields: the
 * display language, the basic settings read at start, and the goods lists handed from one screen
 * to the next.
 */
public class KioskApplication extends Application {
    private static final String TAG = KioskApplication.class.getSimpleName();

    /** Application context, set in onCreate. */
    public static Context mContext;

    /** Display language code: "ko", "en", "zh" or "ja". */
    public static String langCd = "ko";

    /** Money format with thousands separators, e.g. 12000 -> "12,000". */
    public static final DecimalFormat df = new DecimalFormat("#,###");

    /** Basic settings of the service (rates, versions), read by IntroActivity. */
    public static BasicSetEntity posBasicSetInfo;

    /** Option units chosen for the goods being added to the order. */
    public static List<GoodsSetUnitEntity> ListGoodsSetUnit;

    /** Screen to go back to after a payment: "0", "1" or "2". */
    public static String mMenuSelecter;

    /** Order lines handed from the split payment screen to its payment fragment. */
    public static ListOrderAskGoodsEntity posListOrderAskGoodsEntity;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    /**
     * Formats an amount with df.
     */
    public static String dfString(long amt) {
        return df.format(amt);
    }

    /**
     * Visibility for a view that shows only when show is true.
     */
    public static int viSet(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    /**
     * Applies langCd as the locale of the context's resources, so that the -en / -ja layouts and
     * values are picked from then on.
     */
    public static void set_language_code(Context context) {
        Locale locale = new Locale(langCd);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Makes sure posBasicSetInfo is there for callers that read it right after this call, and asks
     * the server for the basic settings again. The reply replaces posBasicSetInfo when it arrives;
     * until then its fields read null and callers use their own defaults.
     */
    public static void initSetGoodsInfo() {
        if (posBasicSetInfo == null) {
            posBasicSetInfo = new BasicSetEntity();
        }
        new UtilRepository().getBasicSetNew(Global.COM_CD, new RetroCallback<BasicSetEntity>() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "getBasicSet: " + t);
            }

            @Override
            public void onSuccess(int code, BasicSetEntity receivedData) {
                if (receivedData != null) {
                    posBasicSetInfo = receivedData;
                }
            }

            @Override
            public void onFailure(int code) {
                Log.e(TAG, "getBasicSet: " + code);
            }
        });
    }

    /**
     * Appends text as one line to fileName + ".txt" in the app's files directory.
     */
    public static void dataSaveLog(String text, String fileName) {
        File file = new File(mContext.getFilesDir(), fileName + ".txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(text);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
