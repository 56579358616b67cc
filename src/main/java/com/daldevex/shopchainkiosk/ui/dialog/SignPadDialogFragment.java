/*
 * Turns what the user drew on the pad into a file and an encoded string, then passes both to the
 * host when confirm is pressed. The confirm handler calls rcpCapture, which draws the pad view
 * into a bitmap and has saveMonochromeBitmap write it to disk. It then encrypts that file and
 * stores the results in the mSignData, mSignLength, mFileNm, kOutSignData and kSignPath fields.
 * onButtonPressed reads those fields and sends them to the listener set in onAttach, so it must
 * run after rcpCapture. A null mSignData is the only failure signal that confirm checks.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentSignPadDialogBinding;
import com.daldevex.shopchainkiosk.util.MediaScanner;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.welbenia.lib.WelbeniaSign;

/**
 * Full-screen dialog that captures a signature, saves it as a 128x64 one-bit BMP, encrypts it
 * through WelbeniaSign and hands the result to the host activity. The host must implement
 * OnFragmentInteractionListener.
 */
public class SignPadDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Context context;

    /**
     * Set in onAttach and cleared in onDetach; while it is null, onButtonPressed delivers nothing.
     */
    private OnFragmentInteractionListener mListener;

    public SignPadDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SignPadDialogFragment.
     */
    public static SignPadDialogFragment newInstance(String param1, String param2) {
        SignPadDialogFragment fragment = new SignPadDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog() returns null when the fragment is not shown as a dialog, so the window is
        // only resized when a dialog exists.
        if (dialog != null) {
            int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
            int dialogHeight = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Cached for the toasts and for the MediaScanner built in rcpCapture.
        context = getContext();
    }

    FragmentSignPadDialogBinding bnd = null;
    /**
     * Starts as the empty 2048-byte buffer from onCreateView, then holds the whole output buffer
     * of the last encryption, its 8-byte prefix included.
     */
    private byte[] kOutSignData;
    /**
     * Base64 of the encrypted bytes after the prefix; null until a capture succeeds, and reset to
     * null at the start of every capture.
     */
    private String mSignData;
    /**
     * Byte count returned by the encryption as a decimal string, counting the 8 prefix bytes.
     */
    private String mSignLength;
    private String mFileNm;
    private String kSignPath;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_pad_dialog, container, false);
        View view = bnd.getRoot();

        kOutSignData = new byte[2048];

        bnd.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bnd.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming a blank pad only shows a toast, so no file is written.
                if(bnd.spSpv.isEmpty) {
                    Toast.makeText(context,"사인을 해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A 14-digit timestamp plus ".bmp", so captures made within the same second get
                // the same name.
                String mFileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".bmp";
                rcpCapture(bnd.spSpv, mFileName);
                // rcpCapture returns nothing, and any step that fails leaves mSignData null.
                if(mSignData == null) {
                    Toast.makeText(context,"사인 저장에 실패했습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener gets the result before the dialog closes.
                onButtonPressed();
                dismiss();
            }
        });

        return view;
    }

    /**
     * Renders the view, writes the monochrome BMP, then encrypts that file. On an I/O or
     * encryption failure the exception is printed and mSignData is left null.
     */
    private void rcpCapture(View v, String mFileNm) {
        // Cleared first so that the result of an earlier capture cannot pass the caller's null
        // check.
        mSignData = null;
        if(v == null) {
            Toast.makeText(context,"전송할 사인이 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bitmap takes the view's current size, and draw() copies the pad's background
        // together with the strokes.
        Bitmap bitmap= Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c= new Canvas(bitmap);
        v.draw(c);

        File dirFile = null;
        // mkdirs creates any missing parent folders; if that fails, the write below throws.
        dirFile = new File(Environment.getExternalStorageDirectory()+"/Pictures","scsg");
        if(!dirFile.exists()) {
            dirFile.mkdirs();
        }

        String sendPath = Environment.getExternalStorageDirectory()+"/Pictures/scsg/";
        try {
            // Any write error comes back wrapped in a RuntimeException, and returning here skips
            // encryption.
            saveMonochromeBitmap(sendPath, mFileNm, bitmap);
        }
        catch(Exception e) {
            e.printStackTrace();
            return;
        }
        MediaScanner ms = new MediaScanner(context);
        try{
            ms.mediaScanning(sendPath + mFileNm);
            Log.d("파일위치 ", sendPath + mFileNm);
            byte[] bytOutSignData = new byte[2048];
            // Returns the number of bytes placed in bytOutSignData; zero or less means there is no
            // usable data.
            int nSize = WelbeniaSign.EncryptSignData(4, null, sendPath + mFileNm, bytOutSignData);

            // These two fields are set even when nSize is not positive.
            kOutSignData = bytOutSignData;
            kSignPath = sendPath + mFileNm;
            byte[] realData = null;
            // When nSize is not positive, mSignData stays null.
            if(nSize > 0) {
                // skip the 8-byte prefix of the encrypted sign data
                realData = new byte[nSize - 8];
                System.arraycopy(bytOutSignData, 8, realData, 0, realData.length);
                // Flag 0 is Base64.DEFAULT, so long output contains line breaks.
                mSignData = Base64.encodeToString(realData, 0);
            }
            // For the same example this is "520", which still counts the prefix.
            mSignLength = String.valueOf(nSize);
            this.mFileNm = mFileNm;

            Log.d("mSignData", mSignData);
            Log.d("mSignLength", mSignLength);
        }
        catch(Exception e) {
            e.printStackTrace();
            mSignData = null;
        }
    }

    public void onButtonPressed() {
        if (mListener != null) {
            // Sends the fields left by the last rcpCapture, so it must be called after a capture.
            mListener.setSignImage(mSignData, mSignLength, mFileNm, kOutSignData, kSignPath);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails when the fragment is attached, not
        // later on confirm.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    // 서명 이미지 bmp 저장
    private void saveMonochromeBitmap(String sPath, String mFileName, Bitmap bm) {
        // 62 fixed header bytes that are written before exactly 1024 pixel bytes, so the same
        // header is reused for every image.
        byte bmpHeaderData[] = {
                0x42, 0x4D, 0x3E, (byte) 0x04, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x3E, 0x00, 0x00, 0x00, 0x28, 0x00,
                0x00, 0x00, (byte) 128, 0x00, 0x00, 0x00,
                64, 0x00, 0x00, 0x00, 0x01, 0x00,
                0x01, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x04, 0x00, 0x00, (byte) 0xC4, 0x0E,
                0x00, 0x00, (byte) 0xC4, 0x0E, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, 0x00
        };

        // The true flag enables filtering, which turns stroke edges grey; the packing below treats
        // that grey as ink.
        Bitmap realImage =  Bitmap.createScaledBitmap(bm, 128, 64, true);

        // An ARGB_8888 copy makes getPixels return packed ARGB ints, whose lowest byte is the blue
        // channel.
        Bitmap mutableCopy = realImage.copy(Bitmap.Config.ARGB_8888, true);

        int[] intArray = new int[mutableCopy.getHeight()*mutableCopy.getWidth()];
        // Row-major order: the pixel at (x, y) is at y*128+x, which gives 8192 ints.
        mutableCopy.getPixels(intArray, 0, mutableCopy.getWidth(), 0, 0, mutableCopy.getWidth(), mutableCopy.getHeight());

        try(FileOutputStream fos = new FileOutputStream(sPath + mFileName)) {
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            bos.write(bmpHeaderData, 0, 62);

            // 64 rows of 16 bytes each, because one row of 128 one-bit pixels fills exactly 16
            // bytes.
            byte[] data = new byte[1024];

            // pack 8 pixels per byte, rows stored bottom-up
            for( int i = 0 ; i < 1024 ; i++ )
            {
                // Each source row takes 16 bytes, so i/16 is that row and 63 minus it flips the
                // image. Example: i=0 covers pixels 0 to 7 of the top row and lands in data[1008];
                // i=1023 lands in data[15].
                int realY = 63 - ( i / 16 );

                // The (byte) cast keeps the low byte of the ARGB int, the blue channel. Any ink,
                // the grey left by smoothing included, gives bit 0 (black); only white (blue 0xff)
                // gives bit 1. This first branch overwrites the whole byte, so it must stay before
                // the &=/|= steps. The rightmost pixel of the group maps to 0x01.
                if( (((byte)intArray[(i*8) + 7])&0xff)  != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] = (byte)0x00;
                else
                    data[((realY * 16) + ( i % 16 ) )]  =  (byte)0x01;

                // Each later step clears or sets a single bit, and the leftmost pixel (offset 0)
                // ends up in 0x80.
                if( (((byte)intArray[(i*8) + 6])&0xff)  != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] &= (byte)(0xff - 0x02);
                else
                    data[((realY * 16) + ( i % 16 ) )]  |=  (byte)0x02;

                if( (((byte)intArray[(i*8) + 5])&0xff) != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] &= (byte)(0xff - 0x04);
                else
                    data[((realY * 16) + ( i % 16 ) )]  |=  (byte)0x04;

                if( (((byte)intArray[(i*8) + 4])&0xff)  != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] &= (byte)(0xff - 0x08);
                else
                    data[((realY * 16) + ( i % 16 ) )]  |=  (byte)0x08;

                if( (((byte)intArray[(i*8) + 3])&0xff)  != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] &= (byte)(0xff - 0x10);
                else
                    data[((realY * 16) + ( i % 16 ) )]  |=  (byte)0x10;

                if( (((byte)intArray[(i*8) + 2])&0xff)  != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] &= (byte)(0xff - 0x20);
                else
                    data[((realY * 16) + ( i % 16 ) )]  |=  (byte)0x20;

                if( (((byte)intArray[(i*8) + 1])&0xff)  != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] &= (byte)(0xff - 0x40);
                else
                    data[((realY * 16) + ( i % 16 ) )]  |=  (byte)0x40;

                if( (((byte)intArray[(i*8) + 0])&0xff)  != 0xff )
                    data[((realY * 16 ) + ( i % 16 ) )] &= (byte)(0xff - 0x80);
                else
                    data[((realY * 16) + ( i % 16 ) )]  |=  (byte)0x80;
            }

            bos.write(data, 0, 1024);

            // Closing the buffered stream flushes its bytes into fos before try-with-resources
            // closes fos; without this call the buffered pixel data would never reach the file.
            bos.close();

        }catch(Exception e) {
            e.printStackTrace();
            // Rethrown so that rcpCapture stops before it encrypts a partial file.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference means a capture finishing after detach delivers nothing.
        mListener = null;
    }

    /**
     * Implemented by the host activity to receive the captured signature.
     */
    public interface OnFragmentInteractionListener {
        /**
         * signData is the Base64 string, signLength the raw byte count, mFileNm the bare file
         * name, kOutSignData the full output buffer and kSignPath the full file path.
         */
        void setSignImage(String signData, String signLength, String mFileNm, byte[] kOutSignData, String kSignPath);
    }
}
