package com.daldevex.shopchainkiosk.print;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;

import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import java.util.ArrayList;

/**
 * Sends a print list to the USB receipt printer whose vendor id and product id are stored in the
 * settings (LoginPrefManager "vendorId", "productId": decimal, or hex with "0x"). The bytes go by
 * bulk transfer to the OUT endpoint of the printer's interface. When no such device is attached,
 * or the ids are not set, nothing is sent. Without USB permission it asks for it once and prints
 * when the user allows it.
 */
public class PrintToUsb {
    private static final String TAG = "PrintToUsb";
    private static final String ACTION_USB_PERMISSION = "com.daldevex.shopchainkiosk.USB_PERMISSION";
    private static final int TRANSFER_TIMEOUT_MS = 3000;
    /** Largest buffer one bulkTransfer call takes on older Android versions. */
    private static final int MAX_TRANSFER = 16384;

    public void Print(Context context, final ArrayList<byte[]> printData) {
        LoginPrefManager pref = new LoginPrefManager(context);
        int vendorId = parseId(pref.getVendorId());
        int productId = parseId(pref.getProductId());
        if (vendorId < 0 || productId < 0) {
            Log.d(TAG, "no USB printer set");
            return;
        }

        final UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) return;

        UsbDevice printer = null;
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (device.getVendorId() == vendorId && device.getProductId() == productId) {
                printer = device;
                break;
            }
        }
        if (printer == null) {
            Log.d(TAG, "USB printer " + vendorId + "/" + productId + " not attached");
            return;
        }

        if (usbManager.hasPermission(printer)) {
            send(usbManager, printer, printData);
            return;
        }

        // 권한 요청: 허용되면 그때 출력한다.
        final Context appContext = context.getApplicationContext();
        final UsbDevice device = printer;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                appContext.unregisterReceiver(this);
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    send(usbManager, device, printData);
                } else {
                    Log.d(TAG, "USB permission denied");
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
        Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(appContext.getPackageName());
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
        usbManager.requestPermission(printer, PendingIntent.getBroadcast(appContext, 0, intent, flags));
    }

    /**
     * Claims the printer interface (USB class 7, or else the first interface with a bulk OUT
     * endpoint) and writes the chunks in list order.
     */
    private static void send(UsbManager usbManager, UsbDevice device, ArrayList<byte[]> printData) {
        UsbInterface printIntf = null;
        UsbEndpoint outEp = null;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            UsbEndpoint ep = bulkOut(intf);
            if (ep == null) continue;
            if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                printIntf = intf;
                outEp = ep;
                break;
            }
            if (printIntf == null) {
                printIntf = intf;
                outEp = ep;
            }
        }
        if (printIntf == null) {
            Log.d(TAG, "USB printer has no bulk OUT endpoint");
            return;
        }

        UsbDeviceConnection conn = usbManager.openDevice(device);
        if (conn == null) {
            Log.d(TAG, "USB printer could not be opened");
            return;
        }
        try {
            if (!conn.claimInterface(printIntf, true)) {
                Log.d(TAG, "USB printer interface could not be claimed");
                return;
            }
            for (byte[] chunk : printData) {
                for (int off = 0; off < chunk.length; off += MAX_TRANSFER) {
                    int len = Math.min(MAX_TRANSFER, chunk.length - off);
                    if (conn.bulkTransfer(outEp, chunk, off, len, TRANSFER_TIMEOUT_MS) < 0) {
                        Log.d(TAG, "USB bulk transfer failed");
                        return;
                    }
                }
            }
        } finally {
            conn.releaseInterface(printIntf);
            conn.close();
        }
    }

    private static UsbEndpoint bulkOut(UsbInterface intf) {
        for (int j = 0; j < intf.getEndpointCount(); j++) {
            UsbEndpoint ep = intf.getEndpoint(j);
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                return ep;
            }
        }
        return null;
    }

    /** A stored id as an int, or -1 when it is empty or not a number. */
    private static int parseId(String id) {
        if (id == null) return -1;
        String s = id.trim();
        try {
            if (s.startsWith("0x") || s.startsWith("0X")) return Integer.parseInt(s.substring(2), 16);
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
