/*
 * Turns a tag-length-value byte message into a fixed-width text record. toPosEmvSpec runs the
 * steps in a fixed order: mapping1 checks the header and extracts the outer template, mapping2
 * pulls tags from it, mapping3 pulls tags from the nested template that mapping2 found, tagToHtoa
 * turns each captured byte array into uppercase hex, and makeEmvSpec formats those strings and the
 * constructor's terminal, amount, number and date values into the caller's buffer. The steps share
 * state only through instance fields, so each depends on the fields the previous one set, and the
 * first negative result stops the chain and is returned. makeEmvSpec also sets mToken1, mEmvLen,
 * mEmvData and mAID for the caller to read.
 */
package kr.co.welbenia.lib;

import java.util.Calendar;
import java.util.Date;

public class KisEmvQRSpec {
	/**
	 * Input message of the current toPosEmvSpec call; mapping1 reads it from byte 0.
	 */
	private byte[] mMsg = null;
	/**
	 * Value of the outer 0x61 tag, set by mapping1 and scanned by mapping2.
	 */
	private byte[] mTemplateArray;

	/**
	 * Raw values of tags 4F, 57, 5F34 and 9F60 from the outer template; each stays null when its
	 * tag is absent.
	 */
	private byte[] mDefinitionArr;
	private byte[] mTrack2EquivalentDataArr;
	private byte[] mCardSequenceNumberArr;
	private byte[] mCouponInfoArr;
	/**
	 * Value of the nested 0x63 tag; mapping3 fails with -88 when mapping2 leaves it null.
	 */
	private byte[] mSpecificTransparentTemplateArr;

	/**
	 * Uppercase hex forms filled by tagToHtoa; an absent tag becomes "" rather than null, so
	 * makeEmvSpec can call length() and equals() on them.
	 */
	private String mDefinition;
	private String mTrack2EquivalentData;
	private String mCardSequenceNumber;
	private String mCouponInfo;

	/**
	 * Raw values of tags 9F26, 9F27, 9F10, 9F36, 82 and 9F37, taken from the nested 0x63 template
	 * by mapping3.
	 */
	private byte[] mCryptogramArr;
	private byte[] mCryptogramInfoDataArr;
	private byte[] mIssuerDataArr;
	private byte[] mTransactionCounterArr;
	private byte[] mInterchangeProfileArr;
	private byte[] mUnpredictableNumberArr;

	private String mCryptogram;
	private String mCryptogramInfoData;
	private String mIssuerData;
	private String mTransactionCounter;
	private String mInterchangeProfile;
	private String mUnpredictableNumber;

	/**
	 * Outputs of makeEmvSpec, read by the caller after a successful toPosEmvSpec; when parsing
	 * fails they keep the previous call's values.
	 */
	public String mToken1 = "";
	public int    mEmvLen = 0;
	public String mEmvData = "";
	public String mAID = "";

	/**
	 * Request values from the constructor, used as text by makeEmvSpec and getTradeNo.
	 */
	private String  mInCatId;
	private String  mInTotAmt;
	private String  mInTradeNo;
	private String  mInDate;

	/**
	 * Only stores the four values without checking them; nothing reads them until makeEmvSpec
	 * runs.
	 */
	public KisEmvQRSpec(String p_catid, String p_amount, String p_qrno, String p_qrdt) {

		mInCatId    = p_catid;      // 단말기번호
		mInTotAmt   = p_amount;     // 승인금액
		mInTradeNo  = p_qrno;       // 체크번호
		mInDate     = p_qrdt;       // 거래일시

	}

	/**
	 * Returns the record length written into emv_str, or a negative code: -99 for a null or empty
	 * message, -89 for a wrong first byte, -891 for a wrong identifier, -88 for a truncated or
	 * malformed structure or a missing 0x63 template.
	 */
	public int toPosEmvSpec(byte[] p_msg, byte[] emv_str) {
		mMsg = p_msg;
		// Clearing every tag array first keeps an earlier message's values out of this one when an
		// instance is reused; mapping3's null check and the "" defaults of tagToHtoa depend on
		// absent tags being null.
		mTemplateArray = mDefinitionArr = mTrack2EquivalentDataArr = mCardSequenceNumberArr = mCouponInfoArr = mSpecificTransparentTemplateArr = mCryptogramArr = mCryptogramInfoDataArr = mIssuerDataArr = mTransactionCounterArr = mInterchangeProfileArr = mUnpredictableNumberArr = null;

		int iRet;


		// Needed because mapping1 reads mMsg[0] without its own length check.
		if ( mMsg == null || mMsg.length == 0 ) {
			return -99;
		}

		iRet = this.mapping1();
		if ( iRet < 0 ) return iRet;

		iRet = this.mapping2();
		if ( iRet < 0 ) return iRet;

		iRet = this.mapping3();
		if ( iRet < 0 ) return iRet;

		iRet = this.tagToHtoa();
		if ( iRet < 0 ) return iRet;

		return makeEmvSpec(emv_str);
	}

	/**
	 * Conversion cannot fail; it returns 0 in every case, so the check after the call never stops
	 * the chain.
	 */
	private int tagToHtoa() {
		mDefinition             = byteArrayToHexString(mDefinitionArr);
		mTrack2EquivalentData   = byteArrayToHexString(mTrack2EquivalentDataArr);
		mCardSequenceNumber     = byteArrayToHexString(mCardSequenceNumberArr);
		mCouponInfo             = byteArrayToHexString(mCouponInfoArr);
		mCryptogram             = byteArrayToHexString(mCryptogramArr);
		mCryptogramInfoData     = byteArrayToHexString(mCryptogramInfoDataArr);
		mIssuerData             = byteArrayToHexString(mIssuerDataArr);
		mTransactionCounter     = byteArrayToHexString(mTransactionCounterArr);
		mInterchangeProfile     = byteArrayToHexString(mInterchangeProfileArr);
		mUnpredictableNumber    = byteArrayToHexString(mUnpredictableNumberArr);

		return 0;
	}
    /**
     * Each byte becomes two uppercase hex digits: 0x0A gives 10+256=266, "10a" in base 16,
     * substring(1) "0a", then "0A"; byte -1 masks to 255, then 511, "1ff", "FF". Adding 0x100
     * forces three digits so the dropped first digit keeps any leading zero. Null gives "".
     */
    public static String byteArrayToHexString(byte[] bytes){
        String result = "";
        if(bytes == null) return "";

        for (int i=0; i < bytes.length; i++) {
            result +=  Integer.toString( ( bytes[i] & 0xff ) + 0x100, 16).substring( 1 ).toUpperCase();
        }
        return result;
    }

	/**
	 * Reads the header: a first byte of -123 (0x85 as a signed Java byte), a length byte, that
	 * many bytes forming the text "CPV01", then tag 0x61 with a one-byte length whose value is
	 * copied into mTemplateArray.
	 */
	private int mapping1() {
		int pos = 0;
		int len = 0;

		if ( mMsg[0] == -123 ) {
			if ( mMsg.length < 2 ) return -88;
			len = Util.byteToInt( mMsg[1] );
			if ( !fits(mMsg, 2, len) ) return -88;
			byte[] sid = new byte[len];
			System.arraycopy(mMsg, 2, sid, 0, len);
			String ssid = new String(sid);

			if ( !ssid.equals("CPV01") ) {
				return -891;
			}

			// Example: an identifier length of 5 puts the 0x61 tag at index 7, its length at index
			// 8 and the template from index 9.
			pos = 2 + len;
			if ( pos >= mMsg.length || mMsg[pos] != 0x61 ) {
				return -88;
			}

			pos++;
			if ( pos >= mMsg.length ) return -88;
			len = Util.byteToInt( mMsg[pos] );
			pos++;
			if ( !fits(mMsg, pos, len) ) return -88;

			mTemplateArray = new byte[len];
			System.arraycopy(mMsg, pos, mTemplateArray, 0, len);
			return 0;
		} else {
			return -89;
		}
	}

	/**
	 * Walks mTemplateArray tag by tag, copying the values of five known tags and passing any other
	 * tag to skipTag; a later duplicate tag overwrites the earlier copy. A 0x00 byte where a tag
	 * should start ends the scan, so trailing zero padding is accepted. Returns -88 as soon as a
	 * length byte or value runs past the array.
	 */
	private int mapping2() {
		int pos = 0;
		int len = 0;

		for ( pos = 0; mTemplateArray.length > pos; ) {
			if ( mTemplateArray[pos] == 0x00 ) break;
			if ( mTemplateArray[pos] == 0x4f ) {
				pos++;
				if ( pos >= mTemplateArray.length ) return -88;
				len = Util.byteToInt( mTemplateArray[pos] );
				pos++;
				if ( !fits(mTemplateArray, pos, len) ) return -88;
				mDefinitionArr = new byte[len];
				System.arraycopy(mTemplateArray, pos, mDefinitionArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mTemplateArray[pos] == 0x57 ) {
				pos++;
				if ( pos >= mTemplateArray.length ) return -88;
				len = Util.byteToInt( mTemplateArray[pos] );
				pos++;
				if ( !fits(mTemplateArray, pos, len) ) return -88;
				mTrack2EquivalentDataArr = new byte[len];
				System.arraycopy(mTemplateArray, pos, mTrack2EquivalentDataArr, 0, len);
				pos = pos + len;
				continue;
			}
			// Two-byte tags first check that their second byte exists; a lone 0x5F at the end goes
			// to skipTag instead, which then fails with -88.
			if ( mTemplateArray[pos] == 0x5f && pos + 1 < mTemplateArray.length && mTemplateArray[pos+1] == 0x34 ) {
				pos = pos + 2;
				if ( pos >= mTemplateArray.length ) return -88;
				len = Util.byteToInt( mTemplateArray[pos] );
				pos++;
				if ( !fits(mTemplateArray, pos, len) ) return -88;
				mCardSequenceNumberArr = new byte[len];
				System.arraycopy(mTemplateArray, pos, mCardSequenceNumberArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mTemplateArray[pos] == (byte)0x9f && pos + 1 < mTemplateArray.length && mTemplateArray[pos+1] == (byte)0x60 ) {
				pos = pos + 2;
				if ( pos >= mTemplateArray.length ) return -88;
				len = Util.byteToInt( mTemplateArray[pos] );
				pos++;
				if ( !fits(mTemplateArray, pos, len) ) return -88;
				mCouponInfoArr = new byte[len];
				System.arraycopy(mTemplateArray, pos, mCouponInfoArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mTemplateArray[pos] == (byte)0x63 ) {
				pos++;
				if ( pos >= mTemplateArray.length ) return -88;
				len = Util.byteToInt( mTemplateArray[pos] );
				pos++;
				if ( !fits(mTemplateArray, pos, len) ) return -88;
				mSpecificTransparentTemplateArr = new byte[len];
				System.arraycopy(mTemplateArray, pos, mSpecificTransparentTemplateArr, 0, len);
				pos = pos + len;
				continue;
			}
			pos = skipTag(mTemplateArray, pos);
			if ( pos < 0 ) return -88;
		}
		return 0;
	}

	/**
	 * Same walk as mapping2, over the 0x63 value that mapping2 found; without that template the
	 * whole message is rejected with -88. Tag 82 is one byte long, the others two.
	 */
	private int mapping3() {
		int pos = 0;
		int len = 0;

		if ( mSpecificTransparentTemplateArr == null ) return -88;

		for ( pos = 0; mSpecificTransparentTemplateArr.length > pos; ) {
			if ( mSpecificTransparentTemplateArr[pos] == 0x00 ) break;
			if ( mSpecificTransparentTemplateArr[pos] == (byte)0x9f && pos + 1 < mSpecificTransparentTemplateArr.length && mSpecificTransparentTemplateArr[pos+1] == (byte)0x26 ) {
				pos = pos + 2;
				if ( pos >= mSpecificTransparentTemplateArr.length ) return -88;
				len = Util.byteToInt( mSpecificTransparentTemplateArr[pos] );
				pos++;
				if ( !fits(mSpecificTransparentTemplateArr, pos, len) ) return -88;
				mCryptogramArr = new byte[len];
				System.arraycopy(mSpecificTransparentTemplateArr, pos, mCryptogramArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mSpecificTransparentTemplateArr[pos] == (byte)0x9f && pos + 1 < mSpecificTransparentTemplateArr.length && mSpecificTransparentTemplateArr[pos+1] == (byte)0x27 ) {
				pos = pos + 2;
				if ( pos >= mSpecificTransparentTemplateArr.length ) return -88;
				len = Util.byteToInt( mSpecificTransparentTemplateArr[pos] );
				pos++;
				if ( !fits(mSpecificTransparentTemplateArr, pos, len) ) return -88;
				mCryptogramInfoDataArr = new byte[len];
				System.arraycopy(mSpecificTransparentTemplateArr, pos, mCryptogramInfoDataArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mSpecificTransparentTemplateArr[pos] == (byte)0x9f && pos + 1 < mSpecificTransparentTemplateArr.length && mSpecificTransparentTemplateArr[pos+1] == (byte)0x10 ) {
				pos = pos + 2;
				if ( pos >= mSpecificTransparentTemplateArr.length ) return -88;
				len = Util.byteToInt( mSpecificTransparentTemplateArr[pos] );
				pos++;
				if ( !fits(mSpecificTransparentTemplateArr, pos, len) ) return -88;
				mIssuerDataArr = new byte[len];
				System.arraycopy(mSpecificTransparentTemplateArr, pos, mIssuerDataArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mSpecificTransparentTemplateArr[pos] == (byte)0x9f && pos + 1 < mSpecificTransparentTemplateArr.length && mSpecificTransparentTemplateArr[pos+1] == (byte)0x36 ) {
				pos = pos + 2;
				if ( pos >= mSpecificTransparentTemplateArr.length ) return -88;
				len = Util.byteToInt( mSpecificTransparentTemplateArr[pos] );
				pos++;
				if ( !fits(mSpecificTransparentTemplateArr, pos, len) ) return -88;
				mTransactionCounterArr = new byte[len];
				System.arraycopy(mSpecificTransparentTemplateArr, pos, mTransactionCounterArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mSpecificTransparentTemplateArr[pos] == (byte)0x82 ) {
				pos++;
				if ( pos >= mSpecificTransparentTemplateArr.length ) return -88;
				len = Util.byteToInt( mSpecificTransparentTemplateArr[pos] );
				pos++;
				if ( !fits(mSpecificTransparentTemplateArr, pos, len) ) return -88;
				mInterchangeProfileArr = new byte[len];
				System.arraycopy(mSpecificTransparentTemplateArr, pos, mInterchangeProfileArr, 0, len);
				pos = pos + len;
				continue;
			}
			if ( mSpecificTransparentTemplateArr[pos] == (byte)0x9f && pos + 1 < mSpecificTransparentTemplateArr.length && mSpecificTransparentTemplateArr[pos+1] == (byte)0x37 ) {
				pos = pos + 2;
				if ( pos >= mSpecificTransparentTemplateArr.length ) return -88;
				len = Util.byteToInt( mSpecificTransparentTemplateArr[pos] );
				pos++;
				if ( !fits(mSpecificTransparentTemplateArr, pos, len) ) return -88;
				mUnpredictableNumberArr = new byte[len];
				System.arraycopy(mSpecificTransparentTemplateArr, pos, mUnpredictableNumberArr, 0, len);
				pos = pos + len;
				continue;
			}
			pos = skipTag(mSpecificTransparentTemplateArr, pos);
			if ( pos < 0 ) return -88;
		}
		return 0;
	}

	/**
	 * True when len bytes from pos lie inside arr; comparing len with arr.length - pos instead of
	 * pos + len avoids int overflow. Example: with length 10 and pos 8, len 2 fits and len 3 does
	 * not.
	 */
	private static boolean fits(byte[] arr, int pos, int len) {
		return len >= 0 && pos >= 0 && pos <= arr.length && len <= arr.length - pos;
	}

	/**
	 * Returns the index just past an unrecognised tag's value, or -1 if that value runs off the
	 * array. A first byte whose low five bits are all set, such as 0x9F or 0x5F, counts as a
	 * two-byte tag; the length is always read from one byte. Example: a two-byte tag at index 0
	 * with length 3 returns 2 + 1 + 3 = 6.
	 */
	private static int skipTag(byte[] arr, int pos) {
		int p = pos + (((arr[pos] & 0x1f) == 0x1f) ? 2 : 1);
		if ( p >= arr.length ) return -1;
		int len = Util.byteToInt( arr[p] );
		p++;
		if ( !fits(arr, p, len) ) return -1;
		return p + len;
	}

	/*
	 mToken1에 Track2 Data를 별도 저장
	 mEmvData에는 앞부분(Track2 Data, 공백, 길이)과 마지막 AID를 제외한 나머지 값만 저장
	 mAID에 AID 값 저장
	 전체 전문은 p_emvstr에 복사하고 그 길이를 반환
	*/

	private int makeEmvSpec(byte[] p_emvstr) {

		// DATA부 조립
		// Track 2 Data
		String s1 = String.format("%-40.40s", mTrack2EquivalentData);		// 40
		// The hex track 2 text is padded or cut to 40 characters, then every D becomes '=' and
		// every F a space, so a trailing F filler turns into padding.
		s1        = s1.replace("D", "=");
		s1        = s1.replace("F", " ");
		String s2 = s1;                                // 전체 전문 누적용

		mToken1   = s1;
		s1 = String.format("%-40.40s", " ");		// 40
		s2 = s2 + s1;
		s1    = Util.leftPad("261", "0", 4);	        // 4
		s2    = s2 + s1;
		// At the widths in the inline comments, mEmvData totals 261 characters, matching this
		// value, and the full record is 40 + 40 + 4 + 261 + 32 = 377.
		mEmvLen = 261;			// 길이 추가 

		s1      = String.format("%-4.4s", " ");			// 4
		s2      = s2 + s1;
		// mEmvData restarts here, so the track 2 text, the 40 spaces and the length field appear
		// only in s2.
		mEmvData= s1;


		s1        = Util.leftPad("253", "0", 4);	        // 4
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		// getTradeNo gives 4 + 1 + 6 + 1 = 12 characters when its parts are non-negative.
		s1        = String.format("%-12.12s", getTradeNo());  // 체크번호 12 byte
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		s1        = Util.leftPad(mInDate, "0", 6);      // 6
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		// 카드일련번호
		s1        = String.format("%-2.2s", mCardSequenceNumber);    // 2
		// A one-byte card sequence number becomes exactly two hex characters; an absent tag gives
		// two spaces.
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		// '100300001000' 고정
		s1        = String.format("%-22.22s", "100300001000");		// 22
		// The 12 digits are left-aligned and padded with 10 spaces to fill 22.
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

 		// Cryptogram

		s1        = String.format("%-16.16s", mCryptogram);
		// An 8-byte cryptogram gives exactly 16 hex characters; longer values are cut and shorter
		// ones space-padded.
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		s1        = String.format("%s", "80");	    // 2
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

        // Issuer Data (길이 + 값)
		s1        = String.format("%02d%-64.64s", mIssuerData.length(), mIssuerData);       // 66
		// The two-digit prefix counts hex characters, not bytes: 32 issuer bytes give 64
		// characters and the prefix "64"; longer data is cut to 64 while the prefix still shows
		// the full count.
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

        // For this one hex AID the received unpredictable number is used even when empty, which
        // gives eight spaces; any other AID falls back to the constant when none was received.
        if (mDefinition.equals("D4100000014010")) {
			s1   = String.format("%-8.8s", mUnpredictableNumber);
		} else if ( mUnpredictableNumber.length() != 0 ) {	// 수신받은 난수가 있으면 수신받은 난수사용
            s1   = String.format("%-8.8s", mUnpredictableNumber);   // 난수 문자열
        } else {									// 수신받은 난수가 없으면 고정값 사용
            s1   = String.format("%-8.8s", "12345678");   // 난수 문자열
        }
		s2        = s2 + s1; // 8 문자열
		mEmvData  = mEmvData + s1;

		// 거래일련번호
		s1		  = String.format("%-4.4s", mTransactionCounter); 	// 4문자열
		// A 2-byte counter fills this field with exactly 4 hex characters.
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		// TVR
		if (!mDefinition.equals("D4100000014010")) {
			// This field and several below pick one of two fixed values by whether mDefinition is
			// the AID tested above; only that AID uses the request date instead of the constant
			// 010101.
			s1 = String.format("%-10.10s", "0000000800"); // 10문자열
		} else {
			s1 = String.format("%-10.10s", "0080048000");
		}
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		// 거래일자 6자
		if (!mDefinition.equals("D4100000014010")) {
          s1        = Util.leftPad("010101", "0", 6);	    // 6글자
		} else {
          s1        = Util.leftPad(mInDate, "0", 6);	    // 6글자
        }
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		// 거래유형구분 고정 ( 2자 00 고정 )
		s1 = String.format("%s", "00");	   // 2문자열
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		// Application Interchange Profile
		s1        = String.format("%-4.4s", mInterchangeProfile);   // 4문자열
		// A 2-byte interchange profile fills this field with exactly 4 hex characters.
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		s1        = String.format("%s", "420300");	    // 6문자열
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;

		if (!mDefinition.equals("D4100000014010")) {
			s1 = String.format("%s", "E0E8C0"); // 6문자열
		} else {
			s1 = String.format("%s", "606800");
		}
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		s1       = String.format("%s", "21");
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		s1        = String.format("%-10.10s", mInCatId);		// 단말기번호 10byte
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		s1        = String.format("%s", "52");	        // 2문자열
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		// The prefix is the AID's hex length, such as "14" for a 7-byte AID, followed by the AID
		// padded to 32.
		s1        = String.format("%02d%-32.32s", mDefinition.length(), mDefinition);         // 34문자열
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		if (!mDefinition.equals("D4100000014010")) {
			s1 = String.format("%s", "0000"); // 4문자열
		} else {
			s1 = String.format("%s", "0100");
		}
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		s1        = Util.leftPad("01", "0", 9);	        // 9문자열
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		if (!mDefinition.equals("D4100000014010")) {
			s1 = String.format("%s", "0320"); // 4문자열
		} else {
			s1 = String.format("%s", "1300");
		}
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		// These 16 spaces end mEmvData; the AID appended next goes only into s2 and mAID.
		s1        = String.format("%-16.16s", " ");					// 16byte
		s2        = s2 + s1;
		mEmvData  = mEmvData + s1;
		// 데이터 매핑으로 얻어진  AID 값 정보
		s1        = String.format("%-32.32s", mDefinition);			// 32byte
		s2        = s2 + s1;

		// 결과값으로 넘겨주기위핸 변수에 AID값 따로 지정
		mAID      = s1;

		//리턴 EMV전문 가이드 데이터 값의 길이 구함.
		int str_len = s2.length();

		//결과값으로 넘겨주기위해 데이터값 전달
		System.arraycopy(s2.getBytes(), 0, p_emvstr, 0, str_len);

		// Returns the record's character count; the arraycopy before it throws
		// ArrayIndexOutOfBoundsException unless p_emvstr holds at least that many bytes.
		return str_len;

	}

	/**
	 * Builds the check number from the day of the year as 4 digits, the last digit of terminal
	 * number plus request number, the date's first six characters, and the last digit of amount
	 * plus parsed track 2 bytes. Example: day 45, terminal 1234567890 plus number 17 is
	 * 1234567907, digit 7; amount 15000 plus 0 gives 0; result "0045" + "7" + date + "0".
	 */
	private String getTradeNo()
	{
		String TradeNo = "";

		int d1 = toJulian(new Date());

		long d2 = atol(mInCatId)+atol(mInTradeNo);
		d2     = d2 % 10;

		// The raw track 2 bytes, not their hex form, are parsed as text; atoi stops at the first
		// non-digit, and a null array counts as "" and adds 0.
		int d3 = atoi(mInTotAmt) + atoi(mTrack2EquivalentDataArr == null ? "" : new String(mTrack2EquivalentDataArr));
		d3     = d3 % 10;

		TradeNo   = String.format("%04d%01d%-6.6s%01d", d1, d2, mInDate, d3 );

		return TradeNo;
	}

	/**
	 * Trims, accepts one optional sign, reads digits up to the first other character and clamps to
	 * the int range: "  -12ab" gives -12, and null or blank gives 0. Digits accumulate in a
	 * double, so an overlong number clamps to the range limit.
	 */
	private int atoi(String s1)
	{
		int i;
		double n;
		char c;

		if( s1 == null || s1.length() < 1 ) return (0);

		n = i = 0;
		s1 = s1.trim();
		if( s1.length() < 1 ) return (0);
		c = ' ';
		if( s1.charAt(i) == '-')
		{
			c = '-';
			++i;
		} else if( s1.charAt(i) == '+') {
			c = '+';
			++i;
		}
		for(n=0.0; s1.length() > i && s1.charAt(i) >= '0' && s1.charAt(i) <= '9'; ++i) {
			n = 10*n + (s1.charAt(i)-'0');
		}
		n = (c == '-') ? (double)-n : n;

		if (n > Integer.MAX_VALUE) {
			return Integer.MAX_VALUE;
		} else if (n < Integer.MIN_VALUE) {
			return Integer.MIN_VALUE;
		} else {
			return (int) n;
		}
	}

	/**
	 * Like atoi but into a long, with no clamping; a leading "+" is skipped and a leading "-"
	 * negates.
	 */
	private long atol(String s1)
	{
		if( s1 == null ) return (0);
		s1 = s1.trim();
		int i = (s1.startsWith("-") || s1.startsWith("+")) ? 1 : 0;
		long n = 0;
		for (; s1.length() > i && s1.charAt(i) >= '0' && s1.charAt(i) <= '9'; ++i) {
			n = 10*n + (s1.charAt(i)-'0');
		}
		return s1.startsWith("-") ? -n : n;
	}

	/**
	 * Day of the year, 1 to 366: the lengths of the months before dt's month are added to its day,
	 * with one extra day after February in a leap year. Example: 1 March in a leap year is 1 + 31
	 * + 28 + 1 = 61.
	 */
	private int toJulian(Date dt)
	{
		int ReturnDay = -1;
		int MonthDay[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		int i, m, d;
		double year, month, day;

		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);

		year  = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH) + 1;
		day   = cal.get(Calendar.DAY_OF_MONTH);

		if (month < 1 || month > 12) return ReturnDay;

		m = (int)month;
		d = (int)day;

		for (i = 1; i < m; i++){
			d += MonthDay[(i-1)];
			if (isleap((int)year) == 1 && i == 2 )
				d++;
		}
		return(d);
	}

	/**
	 * Gregorian rule returning 1 for a leap year, divisible by 4 but not by 100, or divisible by
	 * 400: 1900 gives 0 and 2000 gives 1.
	 */
	private int isleap(int year)
	{
		return (((year%4)==0 && (year%100)!=0) || (year%400)==0) ? 1 : 0;
	}
}
