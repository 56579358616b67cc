/*
 * Stand-in for the sign encryption entry of the WELBENIA (KIS) simple-pay library
 * (kr.co.welbenia.lib.WelbeniaSign). It hands the work to the library's WelbeniaCrypt, which
 * reads the sign image, compresses and encrypts it and writes "SIGK" + 4-digit length + data.
 */
package kr.co.welbenia.lib;

import java.io.File;

public class WelbeniaSign {

    private WelbeniaSign() {
    }

    /**
     * Encrypts a sign for a payment request into outSignData and returns the bytes written,
     * the 8-byte "SIGKnnnn" header included, or a value below 1 on failure. signType is one of
     * Define.SIGN_TYPE_*: with SIGN_TYPE_FILEPATH (4) the sign is read from the BMP at
     * signFilePath; with SIGN_TYPE_CRYPT (2) signData is an already made sign message.
     */
    public static int EncryptSignData(int signType, byte[] signData, String signFilePath, byte[] outSignData) {
        int signLen;
        if (signData != null) {
            signLen = signData.length;
        } else if (signFilePath != null && !signFilePath.isEmpty()) {
            signLen = (int) new File(signFilePath).length();
        } else {
            signLen = 0;
        }
        return new WelbeniaCrypt().EncryptSign(signType, signData, signFilePath == null ? "" : signFilePath, signLen, outSignData);
    }
}
