package com.daldevex.shopchainkiosk.print;

import android.content.Context;

import java.util.ArrayList;

/**
 * PrintToIp for order (kitchen) slips: after the slip it sends the outer bell commands, so the
 * printer's buzzer calls the kitchen. The bell list is the caller's shared list; it is copied
 * when this is constructed, so each slip rings as many times as the list held then.
 */
public class PrintToIpTt extends PrintToIp {

    public PrintToIpTt(Context context, String ip, String port, ArrayList<byte[]> printData, ArrayList<byte[]> outerBell) {
        super(context, ip, port, withBell(printData, outerBell));
    }

    private static ArrayList<byte[]> withBell(ArrayList<byte[]> printData, ArrayList<byte[]> outerBell) {
        ArrayList<byte[]> all = new ArrayList<>(printData);
        all.addAll(outerBell);
        return all;
    }
}
