package com.daldevex.shopchainkiosk.print;

import static org.junit.Assert.*;

import org.junit.Test;

/** Receipt line layout: a Korean character takes two columns, an ASCII one. */
public class Print42setTest {

    private static String sp(int n) {
        return " ".repeat(n);
    }

    @Test
    public void linesFillThe32_42And48Columns() {
        Print42set p = new Print42set();
        assertEquals("-".repeat(42) + "\n", p.divLine);
        assertEquals("상 품 명" + sp(42 - 8 - 7) + "금   액\n", p.goodsListTitle);
        assertEquals("Americano L" + sp(42 - 11 - 5) + "4,500", p.lineStr("Americano L", 4500));
        // the amount does not fit beside a 38-column name: it stands on a line of its own
        String name38 = "가".repeat(19);
        assertEquals(name38 + "\n" + sp(42 - 6) + "12,000", p.lineStr(name38, 12000));

        p.setPrintLine(32);
        assertEquals("=".repeat(32) + "\n", p.divLine2);
        assertEquals("아메리카노" + sp(32 - 10 - 5) + "4,500", p.lineStr("아메리카노", 4500));
        assertEquals("승인번호" + sp(32 - 8 - 8) + "12345678", p.lineStrTnd("승인번호", "12345678"));
        // text_big_size halves the columns
        assertEquals("아메리카노" + sp(16 - 10 - 1) + "2", p.lineStrDbSz("아메리카노", 2));

        p.setPrintLine(48);
        assertEquals("-".repeat(48) + "\n", p.divLine);
        // a 50-column name wraps after 48 columns, never inside a character; a discount is negative
        String name50 = "가나다라마바사아자차카타파하".repeat(2).substring(0, 25);
        assertEquals(name50.substring(0, 24) + "\n" + name50.substring(24) + sp(48 - 2 - 6) + "-1,000",
                p.lineStr(name50, -1000));
        // a line after a break starts without the space at the break
        assertEquals("x".repeat(48) + "\n" + "y" + sp(48 - 1 - 1) + "0", p.lineStr("x".repeat(48) + " y", 0));
    }
}
