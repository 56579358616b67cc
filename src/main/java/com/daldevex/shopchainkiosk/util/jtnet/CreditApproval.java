package com.daldevex.shopchainkiosk.util.jtnet;

/**
 * Credit approval / cancel request frame (ApprovalCode.CREDIT_START, CREDIT_CANCEL).
 *
 * <pre>
 * offset width
 *   0     9  STX, length, code (BaseAbility)
 *   9    10  terminal ID
 *  19    12  order number (echoed by the reply at the same offset)
 *  31     1  중도 약관 Y/N (space when unused)
 *  32   100  VAN 부가 정보
 * 132     2  installment months, "00" for a lump sum
 * 134     9  supply amount (payment less VAT), zero-padded
 * 143     9  VAT, zero-padded
 * 152     9  service charge, zero-padded
 * 161     6  original approval date YYMMDD (cancel only)
 * 167    12  original approval number (cancel only)
 * 179    12  original VAN transaction key (cancel only)
 * 191     1  50,000 won or more (signature): Y/N
 * 192     1  ETX
 * </pre>
 */
public class CreditApproval extends BaseAbility {

    private static final int[] WIDTHS = {10, 12, 1, 100, 2, 9, 9, 9, 6, 12, 12, 1};

    private final byte[][] fields;

    public CreditApproval(byte[] code, byte[] terminalId, byte[] orderNo, byte[] midTermsYn,
                          byte[] vanAdd, byte[] installment, byte[] supplyAmt, byte[] vatAmt,
                          byte[] serviceCharge, byte[] orgApprovalDate, byte[] orgApprovalNo,
                          byte[] orgVanKey, byte[] signOption) {
        super(code);
        this.fields = new byte[][]{terminalId, orderNo, midTermsYn, vanAdd, installment, supplyAmt,
                vatAmt, serviceCharge, orgApprovalDate, orgApprovalNo, orgVanKey, signOption};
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
