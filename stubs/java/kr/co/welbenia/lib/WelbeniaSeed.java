/*
 * Stand-in for the SEED helper of the WELBENIA (KIS) simple-pay library
 * (kr.co.welbenia.lib.WelbeniaSeed), shaped like the KISA SEED reference API that WelbeniaCrypt
 * calls: 32-bit word buffers, a round-key call and ECB processing. The cipher itself is
 * BouncyCastle's SEEDEngine (KISA SEED, 128-bit key, 16-byte blocks).
 */
package kr.co.welbenia.lib;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public class WelbeniaSeed {
    public static final int BLOCK_SIZE = 16;

    private WelbeniaSeed() {
    }

    /** Byte and 32-bit word conversions. */
    public static class Common {
        public static final int BIG_ENDIAN = 0;
        public static final int LITTLE_ENDIAN = 1;

        /** The 4 bytes at offset as one word, in the given byte order. */
        public static int byte_to_int(byte[] src, int offset, int endian) {
            int b0 = src[offset] & 0xff, b1 = src[offset + 1] & 0xff;
            int b2 = src[offset + 2] & 0xff, b3 = src[offset + 3] & 0xff;
            if (endian == LITTLE_ENDIAN) return b0 | b1 << 8 | b2 << 16 | b3 << 24;
            return b0 << 24 | b1 << 16 | b2 << 8 | b3;
        }

        /** The words from offset to the end as bytes, 4 a word, in the given byte order. */
        public static byte[] get_bytes_for_ints(int[] src, int offset, int endian) {
            byte[] out = new byte[(src.length - offset) * 4];
            for (int i = offset, j = 0; i < src.length; i++, j += 4) {
                int v = src[i];
                if (endian == LITTLE_ENDIAN) {
                    out[j] = (byte) v; out[j + 1] = (byte) (v >> 8);
                    out[j + 2] = (byte) (v >> 16); out[j + 3] = (byte) (v >> 24);
                } else {
                    out[j] = (byte) (v >> 24); out[j + 1] = (byte) (v >> 16);
                    out[j + 2] = (byte) (v >> 8); out[j + 3] = (byte) v;
                }
            }
            return out;
        }
    }

    /** Key material of a SEED operation, as set by SeedRoundKey. */
    public static class KISA_SEED_KEY {
        public int[] key_data = new int[32];
    }

    /** A SEED operation: encrypt 1 encrypts, 0 decrypts, with seed_key. */
    public static class KISA_SEED_INFO {
        public int encrypt;
        public KISA_SEED_KEY seed_key = new KISA_SEED_KEY();
    }

    /**
     * Prepares the key words for userKey's first 16 bytes. The round keys themselves are
     * derived by SEEDEngine, so the 16 key bytes are kept big-endian in roundKey[0..3].
     */
    public static void SeedRoundKey(int[] roundKey, byte[] userKey) {
        for (int i = 0; i < roundKey.length; i++) roundKey[i] = 0;
        for (int i = 0; i < 4; i++) roundKey[i] = Common.byte_to_int(userKey, i * 4, Common.BIG_ENDIAN);
    }

    /**
     * Encrypts or decrypts the first inLen bytes of in (big-endian words) block by block in ECB
     * mode into out. Only whole 16-byte blocks are processed; outLen[0] gets the byte count.
     * Returns 1 on success, 0 when the arguments do not fit.
     */
    public static int SEED_ECB_Process(KISA_SEED_INFO info, int[] in, int inLen, int[] out, int[] outLen) {
        if (info == null || info.seed_key == null || info.seed_key.key_data == null
                || in == null || out == null || outLen == null || inLen < 0) {
            return 0;
        }
        int blocks = inLen / BLOCK_SIZE;
        int words = blocks * (BLOCK_SIZE / 4);
        if (in.length < words || out.length < words) return 0;

        byte[] key = new byte[BLOCK_SIZE];
        for (int i = 0; i < 4; i++) {
            int v = info.seed_key.key_data[i];
            key[i * 4] = (byte) (v >> 24); key[i * 4 + 1] = (byte) (v >> 16);
            key[i * 4 + 2] = (byte) (v >> 8); key[i * 4 + 3] = (byte) v;
        }
        SEEDEngine engine = new SEEDEngine();
        engine.init(info.encrypt == 1, new KeyParameter(key));

        byte[] block = new byte[BLOCK_SIZE];
        byte[] result = new byte[BLOCK_SIZE];
        for (int b = 0; b < blocks; b++) {
            for (int w = 0; w < 4; w++) {
                int v = in[b * 4 + w];
                block[w * 4] = (byte) (v >> 24); block[w * 4 + 1] = (byte) (v >> 16);
                block[w * 4 + 2] = (byte) (v >> 8); block[w * 4 + 3] = (byte) v;
            }
            engine.processBlock(block, 0, result, 0);
            for (int w = 0; w < 4; w++) {
                out[b * 4 + w] = Common.byte_to_int(result, w * 4, Common.BIG_ENDIAN);
            }
        }
        outLen[0] = blocks * BLOCK_SIZE;
        return 1;
    }
}
