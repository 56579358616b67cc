/*
 * Stand-in for the MD5 helper of the WELBENIA (KIS) simple-pay library (kr.co.welbenia.lib.MD5),
 * used by WelbeniaCrypt for its HMAC and sign hash. The digest itself is the platform's MD5.
 */
package kr.co.welbenia.lib;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    private MessageDigest digest;

    /** Starts a new digest. */
    public void Init() {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds the first len bytes of data. */
    public void Update(byte[] data, int len) {
        digest.update(data, 0, len);
    }

    /** The 16-byte digest of everything added since Init. */
    public byte[] Final() {
        return digest.digest();
    }
}
