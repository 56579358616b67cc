/*
 * Stand-in for the DES helper of the WELBENIA (KIS) simple-pay library
 * (kr.co.welbenia.lib.WelbeniaDes), used by WelbeniaCrypt to encrypt the sign data. It is
 * single DES in ECB mode without padding, done by javax.crypto.
 */
package kr.co.welbenia.lib;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class WelbeniaDes {

    private WelbeniaDes() {
    }

    /**
     * DES-ECB encryption of data (a multiple of 8 bytes) with the first 8 bytes of key; the
     * result has the length of data.
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(key)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES encryption failed", e);
        }
    }
}
