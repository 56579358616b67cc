package com.daldevex.shopchainkiosk.print;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ESC/POS commands and receipt text lines for a receipt printer. The byte[] fields are commands
 * that callers put between the text chunks of a print list; the String fields and the line
 * builders give text that callers encode as EUC-KR. Lines are laid out by display width: a Korean
 * character takes two columns on the printer, an ASCII character one. The width is 42 columns
 * until setPrintLine sets another (32, 42 or 48, by paper width).
 */
public class Print42set {

    /** ESC @ : 프린터 초기화 */
    public final byte[] reset = {0x1B, 0x40};
    /** ESC M 0 : font A (12x24) */
    public final byte[] fontA = {0x1B, 0x4D, 0x00};
    /** GS ! 0 : 기본 크기 */
    public final byte[] text_normal_size = {0x1D, 0x21, 0x00};
    /** GS ! 0x11 : 가로 세로 2배 */
    public final byte[] text_big_size = {0x1D, 0x21, 0x11};
    /** GS ! 0x01 : 세로만 2배 */
    public final byte[] text_big_height = {0x1D, 0x21, 0x01};
    /** ESC a 1 : 가운데 정렬 */
    public final byte[] center = {0x1B, 0x61, 0x01};
    /** ESC a 0 : 왼쪽 정렬 */
    public final byte[] left = {0x1B, 0x61, 0x00};
    /** GS V 1 : 용지 부분 절단 (feeds nothing; callers feed with walkPaper first) */
    public final byte[] cutting = {0x1D, 0x56, 0x01};
    /** ESC p 0 25 250 : 외부 벨(부저, drawer kick port) 한 번 울림 */
    public final byte[] outerbell = {0x1B, 0x70, 0x00, 0x19, (byte) 0xFA};

    /** "-" across the line, ending in a line feed. */
    public String divLine;
    /** "=" across the line, ending in a line feed. */
    public String divLine2;
    /** Header of the goods list: item on the left, amount on the right, ending in a line feed. */
    public String goodsListTitle;
    /** Title of the approval block; callers print it centered. */
    public String titleApInfo = "[ 승 인 정 보 ]\n";
    /** Label of the total line, used with lineStr. */
    public String textSumInfo = "합 계 금 액";
    /** Closing line of a receipt, after a divider. */
    public String infoRcp = "이용해 주셔서 감사합니다.\n";

    private static final String ENCODING = "euc-kr";

    private int lineWidth;

    public Print42set() {
        setPrintLine(42);
    }

    /**
     * Sets the number of columns of normal-size text on the paper (32 for 58mm, 42 or 48 for
     * 80mm) and rebuilds the width-dependent strings.
     */
    public void setPrintLine(int lineNum) {
        lineWidth = lineNum;
        divLine = repeat('-', lineWidth) + "\n";
        divLine2 = repeat('=', lineWidth) + "\n";
        goodsListTitle = layout("상 품 명", "금   액", lineWidth) + "\n";
    }

    /**
     * ESC d n : prints what is in the buffer and feeds n lines.
     */
    public byte[] walkPaper(byte lines) {
        return new byte[]{0x1B, 0x64, lines};
    }

    /**
     * The issue line of a receipt: the date and time it is printed, ending in a line feed.
     */
    public String pubStr() {
        return "발행일시 : " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date()) + "\n";
    }

    /**
     * A name on the left and an amount ("#,##0", minus sign for discounts) on the right of a
     * normal-size line. A name too long for the line wraps onto more lines; the amount ends the
     * last one. No line feed at the end.
     */
    public String lineStr(String name, long amount) {
        return layout(name, new DecimalFormat("#,##0").format(amount), lineWidth);
    }

    /**
     * Like lineStr, with a text (an approval number, a date) on the right instead of an amount.
     */
    public String lineStrTnd(String name, String value) {
        return layout(name, value == null ? "" : value, lineWidth);
    }

    /**
     * A goods name and its count for a line printed in text_big_size: double width halves the
     * columns, so the line is laid out in lineWidth / 2 columns.
     */
    public String lineStrDbSz(String name, int count) {
        return layout(name, String.valueOf(count), lineWidth / 2);
    }

    /**
     * Puts left at the start and right at the end of a line of width columns. A left too long for
     * the line wraps onto whole lines; right ends the last of them when it fits there, or else
     * stands right-aligned on a line of its own.
     */
    private static String layout(String left, String right, int width) {
        if (left == null) left = "";
        int rightWidth = displayWidth(right);

        StringBuilder sb = new StringBuilder();
        String[] parts = wrap(left, width);
        for (int i = 0; i < parts.length - 1; i++) {
            sb.append(parts[i]).append("\n");
        }
        String last = parts[parts.length - 1];
        int gap = width - displayWidth(last) - rightWidth;
        if (gap < 1 && !last.isEmpty()) {
            sb.append(last).append("\n");
            gap = width - rightWidth;
        } else {
            sb.append(last);
        }
        sb.append(repeat(' ', gap)).append(right);
        return sb.toString();
    }

    /**
     * Splits text into lines of at most width columns, never inside a character; a line after a
     * break starts without the spaces that stood at the break. Always gives at least one line (an
     * empty one for empty text).
     */
    private static String[] wrap(String text, int width) {
        List<String> parts = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        int curWidth = 0;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            int w = displayWidth(ch);
            if (curWidth + w > width && curWidth > 0) {
                parts.add(cur.toString());
                cur.setLength(0);
                curWidth = 0;
            }
            if (!(curWidth == 0 && cp == ' ' && !parts.isEmpty())) {
                cur.append(ch);
                curWidth += w;
            }
            i += Character.charCount(cp);
        }
        parts.add(cur.toString());
        return parts.toArray(new String[0]);
    }

    /**
     * Columns the text takes on the printer: the number of bytes it has in EUC-KR (two for a
     * Korean character, one for ASCII and for a character EUC-KR can't hold, which prints as '?').
     */
    static int displayWidth(String text) {
        try {
            return text.getBytes(ENCODING).length;
        } catch (UnsupportedEncodingException e) {
            return text.length();
        }
    }

    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(c);
        return sb.toString();
    }
}
