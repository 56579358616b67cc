package com.daldevex.shopchainkiosk.util.jtnet;

/**
 * A JTNet daemon request frame, and on its own the frame of a function request (AbilityCode),
 * which is the code alone.
 *
 * <pre>
 * offset width
 *   0      1  STX (0x02)
 *   1      4  length: bytes from the code up to the last field, zero-padded digits
 *   5      4  request code (RequestCode.getCode)
 *   9    ...  fields of the request (getFieldWidths), each at its fixed width
 *   n      1  ETX (0x03)
 * </pre>
 *
 * A field value shorter than its width is filled with spaces, a longer one is cut. Approval
 * frames put the terminal ID (10) at 9 and the order number (12) at 19, where the daemon's reply
 * echoes them.
 */
public class BaseAbility {
    public static final byte STX = 0x02;
    public static final byte ETX = 0x03;

    public static final int LENGTH_WIDTH = 4;
    public static final int CODE_WIDTH = 4;
    /** Offset of the first field after the code. */
    public static final int HEADER_SIZE = 1 + LENGTH_WIDTH + CODE_WIDTH;

    private static final int[] NO_FIELDS = new int[0];

    protected final byte[] code;

    public BaseAbility(byte[] code) {
        this.code = code;
    }

    /** Widths of the fields after the code, in frame order. */
    protected int[] getFieldWidths() {
        return NO_FIELDS;
    }

    /** Values of the fields after the code, in the order of getFieldWidths. */
    protected byte[][] getFields() {
        return new byte[0][];
    }

    /** Builds the frame: STX, length, code, the fields at their widths, ETX. */
    public byte[] create() {
        int[] widths = getFieldWidths();
        byte[][] fields = getFields();

        int bodyLen = CODE_WIDTH;
        for (int w : widths) bodyLen += w;

        byte[] frame = new byte[1 + LENGTH_WIDTH + bodyLen + 1];
        frame[0] = STX;
        put(frame, 1, LENGTH_WIDTH, StringUtil.getLPadZero(LENGTH_WIDTH, String.valueOf(bodyLen)).getBytes());
        put(frame, 1 + LENGTH_WIDTH, CODE_WIDTH, code);

        int offset = HEADER_SIZE;
        for (int i = 0; i < widths.length; i++) {
            put(frame, offset, widths[i], fields[i]);
            offset += widths[i];
        }
        frame[offset] = ETX;
        return frame;
    }

    private static void put(byte[] frame, int offset, int width, byte[] value) {
        int n = value == null ? 0 : Math.min(width, value.length);
        if (n > 0) System.arraycopy(value, 0, frame, offset, n);
        for (int i = n; i < width; i++) frame[offset + i] = ' ';
    }
}
