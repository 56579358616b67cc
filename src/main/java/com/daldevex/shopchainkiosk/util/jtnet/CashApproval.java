package com.daldevex.shopchainkiosk.util.jtnet;

/**
 * Cash receipt approval / cancel request frame (ApprovalCode.CASH_START, CASH_CANCEL). The
 * customer's identification number is keyed in on the terminal, not sent here.
 *
 * <pre>
 * offset width
 *   0     9  STX, length, code (BaseAbility)
 *   9    10  terminal ID
 *  19    12  order number (echoed by the reply at the same offset)
 *  31     1  발행 번호 구분 (space when unused)
 *  32   100  original TID (cancel only)
 * 132     9  amount less tax, zero-padded
 * 141     9  tax, zero-padded
 * 150     9  tip, zero-padded
 * 159     1  receipt type: "0" personal (소득공제), "1" business (지출증빙)
 * 160     6  original approval date YYMMDD (cancel only)
 * 166    12  original approval number (cancel only)
 * 178     1  ETX
 * </pre>
 */
public class CashApproval extends BaseAbility {

    private static final int[] WIDTHS = {10, 12, 1, 100, 9, 9, 9, 1, 6, 12};

    private final byte[][] fields;

    public CashApproval(byte[] code, byte[] terminalId, byte[] orderNo, byte[] issueNo,
                        byte[] orgTid, byte[] amount, byte[] taxAmt, byte[] tipAmt,
                        byte[] issueType, byte[] orgApprovalDate, byte[] orgApprovalNo) {
        super(code);
        this.fields = new byte[][]{terminalId, orderNo, issueNo, orgTid, amount, taxAmt, tipAmt,
                issueType, orgApprovalDate, orgApprovalNo};
    }

    @Override
    protected int[] getFieldWidths() {
        return WIDTHS;
    }

    @Override
    protected byte[][] getFields() {
        return fields;
    }
}
