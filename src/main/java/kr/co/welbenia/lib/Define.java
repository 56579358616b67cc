package kr.co.welbenia.lib;

public class Define
{
    final static public String KISVANLIB_VERSION = "1.14";

	/**
	 * These are char constants, so placing one in a byte array needs an explicit cast; every value
	 * here fits in a single byte.
	 */
	final static public char NUL = 0x00;
	final static public char STX = 0x02;
	final static public char ETX = 0x03;
	final static public char EOT = 0x04;
	final static public char ENQ = 0x05;
	final static public char ACK = 0x06;
	final static public char NAK = 0x15;
    /**
     * DC4 is 0x14, one below NAK, even though it is listed after it.
     */
    final static public char DC4 = 0x14;
	final static public char ESC = 0x1B;
	final static public char FS  = 0x1C;
	final static public char CR  = 0x0D;
	
    /**
     * Each NACF3 transaction type is exactly two characters long.
     */
    final static public String TRAN_TYPE_NACF3_CREDIT_ATUH          = "D1";
    final static public String TRAN_TYPE_NACF3_CREDIT_VOID          = "D2";
	final static public String TRAN_TYPE_NACF3_CREDIT_VOID_VANKEY   = "D7";
    final static public String TRAN_TYPE_NACF3_CASH_ATUH            = "H1";
    final static public String TRAN_TYPE_NACF3_CASH_VOID            = "H2";
    final static public String TRAN_TYPE_NACF3_CASH_VOID_VANKEY     = "H7";
    final static public String TRAN_TYPE_NACF3_POINT_CHECK          = "MQ";
    final static public String TRAN_TYPE_NACF3_POINT_ATUH           = "M3";
    final static public String TRAN_TYPE_NACF3_POINT_VOID           = "M4";
    final static public String TRAN_TYPE_NACF3_POINT_SAVE           = "MS";
    final static public String TRAN_TYPE_NACF3_POINT_SAVECAN        = "MR";
    final static public String TRAN_TYPE_NACF3_MEMBER_SKTATUH       = "S3";
    final static public String TRAN_TYPE_NACF3_MEMBER_SKTVOID       = "S4";
    final static public String TRAN_TYPE_NACF3_MEMBER_CHECK         = "GQ";
    final static public String TRAN_TYPE_NACF3_MEMBER_LGTAUTH       = "G3";
    final static public String TRAN_TYPE_NACF3_MEMBER_LGTVOID       = "G4";
    final static public String TRAN_TYPE_NACF3_CREDIT_NETVOID       = "R2";
    final static public String TRAN_TYPE_NACF3_CASH_NETVOID         = "H4";
    final static public String TRAN_TYPE_NACF3_SSGPAY_ATUH          = "S1"; //SSGPAY결제
    final static public String TRAN_TYPE_NACF3_SSGPAY_VOID          = "S2"; //SSGPAY취소
	final static public String TRAN_TYPE_NACF3_TOKEN_REG            = "TQ"; //토큰등록
    final static public String TRAN_TYPE_NACF3_TOKEN_AUTH           = "D8"; //토큰거래
	final static public String TRAN_TYPE_NACF3_TOKEN_VOID           = "D9"; //토큰취소
	final static public String TRAN_TYPE_NACF3_ZEROPAY_CHECK		= "ZQ"; // ZeroPay 점검 TR
	final static public String TRAN_TYPE_NACF3_ZEROPAY_ATUH			= "ZP"; // ZeroPay 거래 TR
	final static public String TRAN_TYPE_NACF3_ZEROPAY_VOID			= "ZR"; // ZeroPay 취소 TR
	final static public String TRAN_TYPE_NACF3_KEYDOWN				= "KD";	// KEY 다운로드

	
	
	/**
	 * CASHIC types are six-digit strings, not two characters like the NACF3 codes.
	 */
	final static public String TRAN_TYPE_CASHIC_CHECK       = "500000";
	final static public String TRAN_TYPE_CASHIC_ATUH        = "400000";
	final static public String TRAN_TYPE_CASHIC_VOID        = "410000";

    /**
     * Only 0 and 1 are defined; any other value matches neither encoding.
     */
    final static public int ENCODE_TYPE_EUCKR   = 0;   //short msg새성시 TR-DATA를 EUC-KR 인코딩한다.(recv msg도 디코딩후 파싱한다.)
    final static public int ENCODE_TYPE_UTF8    = 1;   //short msg새성시 TR-DATA를 UTF-8 인코딩한다.(recv msg도 디코딩후 파싱한다.)


    /**
     * Values run 0 to 3; going by the comments, every value above 0 also involves VanKey handling.
     */
    final static public int SPEC_CRYPT_NORMAL     = 0;   //암호통신 안함.
    final static public int SPEC_CRYPT_SEED       = 1;   //Welbenia SEED 암호통신하고 VanKey I/O 한다.
    final static public int SPEC_CRYPT_TLS12      = 2;   //TLS v1.2 암호통신하고 VanKey I/O 한다.
    final static public int SPEC_CRYPT_TLS12_MVI  = 3;   //TLS v1.2 암호통신하고 VanKey MVI 한다.(현재 proxy com port에는 사용안됨.)

    /**
     * Spec types are numbered 0 to 9 without gaps.
     */
    final static public int SPEC_TYPE_NACF3           = 0;
    final static public int SPEC_TYPE_NACF3_MOBILE    = 1;
    final static public int SPEC_TYPE_POSDOWN         = 2;
    final static public int SPEC_TYPE_NACF3_VANKEY    = 3;
    final static public int SPEC_TYPE_NACF3_HOSPITAL  = 4;
    final static public int SPEC_TYPE_KAKAOPAY        = 5;
    final static public int SPEC_TYPE_BYPASS          = 6;
    final static public int SPEC_TYPE_CASHIC          = 7;
    final static public int SPEC_TYPE_SIMPLEPAYMENT   = 8;
    final static public int SPEC_TYPE_POSDOWN_MVI     = 9;

    /**
     * Sign types run 0 to 4; the comments mark only 0 and 1 as involving no signature.
     */
    final static public int SIGN_TYPE_NOSIGN          = 0;   //싸인이 없음.
    final static public int SIGN_TYPE_NOCVM           = 1;   //cvm없음 버전, 싸인이 필요없는 결제.
    final static public int SIGN_TYPE_CRYPT           = 2;   //NAC3 KEYTYPE #SP# CVM으로 싸인뜸, NAC3 단말 고유번호 정보 추가로 , 싸인전문을 암호화한다.
    final static public int SIGN_TYPE_BITMAP          = 3;   //NAC3 KEYTYPE #SI# CVM으로 싸인뜸, NAC3 단말 고유번호 정보 추가 안함, 싸인전문을 암호화 안한다.
    final static public int SIGN_TYPE_FILEPATH        = 4;   // filepath를 첨부(영수증 CVM에 bitmap 대신)한다. width height 정보를 보낸다. 금액도 보낸다.(결제금액<=명세서금액 여야한다.)

}
