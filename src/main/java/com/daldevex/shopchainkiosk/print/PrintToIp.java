package com.daldevex.shopchainkiosk.print;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Sends a print list to a network printer over TCP, off the main thread: construct it and call
 * start(). The chunks go out in list order on one connection. When the printer can't be reached
 * (a bad address or port, no answer within the connect timeout, connection refused or dropped) a
 * toast tells the user, and nothing else happens.
 */
public class PrintToIp extends Thread {
    private static final String TAG = "PrintToIp";
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final Context mContext;
    private final String mIp;
    private final String mPort;
    private final ArrayList<byte[]> mPrintData;

    /**
     * ip and port are the stored printer settings (port as text). The list is sent as it is when
     * the thread runs.
     */
    public PrintToIp(Context context, String ip, String port, ArrayList<byte[]> printData) {
        this.mContext = context.getApplicationContext();
        this.mIp = ip;
        this.mPort = port;
        this.mPrintData = printData;
    }

    @Override
    public void run() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(mIp, Integer.parseInt(mPort.trim())), CONNECT_TIMEOUT_MS);
            OutputStream out = socket.getOutputStream();
            for (byte[] chunk : mPrintData) {
                out.write(chunk);
            }
            out.flush();
            socket.shutdownOutput();
        } catch (Exception e) {
            Log.e(TAG, "print to " + mIp + ":" + mPort + " failed", e);
            showFailure();
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    private void showFailure() {
        final String msg = "프린터(" + mIp + ":" + mPort + ")에 연결할 수 없습니다. 프린터 전원과 설정을 확인해 주세요.";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
