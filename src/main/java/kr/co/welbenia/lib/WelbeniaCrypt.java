/*
 * Wraps payloads in a 12-byte header (type byte, sign flag, four-digit length, six-byte key
 * field), in some cases followed by a six-byte app key, and can encrypt the body with the
 * WelbeniaSeed cipher in ECB mode. EncryptSpec picks the payload type, DecryptSpec reverses it by
 * the header's first byte, and EncryptMessage/DecryptMessage derive the 16-byte SEED key from six
 * digits through GF_GetUserKey, which permutes a 6x6 table by those digits and takes an HMAC-MD5
 * of it. SCREncrypt and SCRDecrypt skip derivation and use the first 16 key bytes directly.
 * EncryptSign frames signature data as "SIGK" plus a four-digit length through MakeSignFormat,
 * which for types 3 and 4 reshuffles, compresses and DES-encrypts a 1024-byte image. The class
 * holds only constant fields, and each call allocates its own buffers.
 */
package kr.co.welbenia.lib;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public class WelbeniaCrypt {
	/**
	 * Dimensions of the table permuted in GF_GetUserKey; that method also uses the literal 6 in
	 * its loops, so these must stay 6 for its indexing to line up.
	 */
	final int KEY_X=6;
	final int KEY_Y=6;
	final int KEY_SIZE=KEY_X*KEY_Y;
	/**
	 * Sizes in bytes used by hmac_md5 and by the 16-byte keys that GF_GetUserKey returns.
	 */
	final int MD5_BLOCKSIZE = 64;
	final int MD5_DIGESTSIZE = 16;

	public WelbeniaCrypt() {
	}

	// Converts the given number of bytes into lowercase hex characters (plus a trailing zero byte)
	private int LF_CnvBCDLen_A( byte[] In, int Nibbles, byte[] 	Out)
	{
	    // Despite the parameter name, Nibbles counts input bytes. Example: In = {0x01, 0xAB},
	    // Nibbles 2 gives "01ab" plus a zero byte, and the method returns 5.
	    int  i,n, nCount ;
	    
	    // Two characters per input byte, plus one terminating zero byte.
	    n = (Nibbles *2)+1;
	    byte[] buf = new byte[n];

	    Util.MemSet(buf, (byte)0, n ); 

	    for( nCount = 0 ; nCount < (Nibbles *2) ; nCount++)
	    {
	      if( (nCount % 2) ==0 )
	        {
	           // The mask and shift leave a value from 0 to 15, so the cast cannot make it
	           // negative.
	           i = (byte)((In[nCount/2] & 0xf0) >>4  ) ;
	           if( i < 0 || i >9 ) { 
		           // Values 10..15 plus 0x57 land on 'a'..'f'; values 0..9 plus 0x30 land on
		           // '0'..'9'.
		           i += 0x57 ; 	        
	           } else { 
	        	   i += 0x30;
	           }
	           buf[nCount] = (byte)i ;
	
	        }
	       else
	        {
	            i = (byte)(In[nCount/2] & 0x0f) ;
	            if( i < 0 || i > 9  ) { 
	            	i  += 0x57 ; 	        
		        } else { 
		        	i += 0x30 ;
		        }            
		    buf[nCount] = (byte)i ;        
	        }
	    }

	    // Out must hold n bytes; with a null Out only the length is returned.
	    if( Out!=null ) System.arraycopy(  buf, 0, Out, 0, n ) ;
	    return	n ;
	}

	/**
	 * Hashes MD5(key^opad, MD5(key^ipad, msg)) with 64-byte pads and returns the outer digest;
	 * GF_GetUserKey is the only caller and passes a 4-byte key.
	 */
	private byte[] hmac_md5(byte[] key, int key_len, byte[] msg, int msg_len) throws NoSuchAlgorithmException, InvalidKeyException
	{
		byte[] lkey = key;
		// One byte larger than the block, but only the first 64 bytes are hashed.
		byte[] ipad=new byte[MD5_BLOCKSIZE+1];
		byte[] opad=new byte[MD5_BLOCKSIZE+1];
		int lkey_len = key_len;
		int i ;
		MD5 md5 = new MD5() ;
		byte[] tk = new byte[MD5_DIGESTSIZE] ;
		byte[] T1 ;
		// Only keys over 64 bytes take this branch, which GF_GetUserKey's 4-byte key never
		// reaches.
		if (lkey_len > MD5_BLOCKSIZE) {
			md5.Init();
			md5.Update(lkey,lkey_len);
			md5.Update(lkey,lkey_len);
			md5.Final();
			lkey = tk;
		    lkey_len = MD5_DIGESTSIZE;

		}

		for (i = 0; i < lkey_len; i++) {
		    	ipad[i] = 0x00;
				opad[i] = 0x00;
		    }

		// Pad bytes past the key stay zero from allocation, so after the XOR below they hold 0x36
		// or 0x5c.
		for (i = 0; i < lkey_len; i++) {
		    	ipad[i] = lkey[i];
				opad[i] = lkey[i];
		    }
		    


		for (i = 0; i < MD5_BLOCKSIZE; i++) 
		{
			ipad[i] ^= 0x36;
		    opad[i] ^= 0x5c;
		}

		// Inner hash over the ipad block and the message; its digest feeds the outer hash.
		md5.Init();
		md5.Update(ipad,MD5_BLOCKSIZE);
		md5.Update(msg, msg_len);
		T1 = md5.Final();
		md5.Init();
		md5.Update(opad,MD5_BLOCKSIZE);
		md5.Update(T1,MD5_DIGESTSIZE);
		return md5.Final();
	}

	/**
	 * Turns a six-digit key into a 16-byte key in key, returning 16, or -1 when Util.StrLen
	 * reports more than six characters. The result depends only on the digit values and their
	 * positions, so EncryptMessage and DecryptMessage derive the same key from the same digits.
	 */
	private int GF_GetUserKey(byte[] userkey,byte[] key) throws InvalidKeyException, NoSuchAlgorithmException{
		int i, j;
		int num_sum;
		int key_idx;
		int shift;
		int keyTable[] = {
		0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,
		0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,
		0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000,0x0000
		};
		byte[] buff;
		buff=new byte[KEY_SIZE*2];
		byte[] temp_buf;
		temp_buf=new byte[6];
		byte[] val_buf = new byte[3];
		byte[] hex_buf = new byte[5];
		byte[] md5_buf ;
		md5_buf = new byte[MD5_DIGESTSIZE+1];
		int[][] KeyTablex = new int[KEY_X][KEY_Y] ;
		int[] KeyTable_temp = new int[KEY_X] ;


		if(Util.StrLen(userkey)>6)
			return -1;

		num_sum=0;
		// The loop walks the whole array into the six-byte temp_buf, so callers pass exactly six
		// bytes, as EncryptSpec and DecryptSpec do.
		for(i=0, j=0; i<userkey.length;i++)
		{
			temp_buf[j++]=(byte) (userkey[i]);
			num_sum	+=(userkey[i]-0x30);		
		}

	
		// Taken now because num_sum is reused inside the rotation loop. Example: "123456" sums to
		// 21, giving key_idx 21 and shift 3.
		key_idx=num_sum%KEY_SIZE;
		shift=num_sum%6;


		// Fills the 6x6 table row by row.
		for(i=0; i < KEY_SIZE; i++)
			KeyTablex[i/6][i%6] = (int)keyTable[i];
		
		// Even digits rotate a row to the right, odd digits rotate column i downwards
		for(i=0;i<6;i++){
		 	// Parity of the raw character equals the digit's parity because 0x30 is even. With
		 	// "123456" and shift 3, the '2' at i=1 rotates row (3+2)%6 = 5 right by 2.
		 	if(temp_buf[i]%2==0){
				num_sum=((shift+temp_buf[i]-0x30)%6);
				for(j=0;j<((temp_buf[i]-0x30)%6);j++){
					for(int kk=0;kk<6;kk++){					   
						// Snapshot the row first, because the shift below overwrites entries it
						// still needs to read.
						KeyTable_temp[kk]=KeyTablex[num_sum][kk];
				}
					for(int kk=0;kk<6;kk++){
						if(kk==5){
							KeyTablex[num_sum][0] = KeyTable_temp[5];
				}
						else
							KeyTablex[num_sum][kk+1]= KeyTable_temp[kk];
									 					}
				}
			}
			else{  										
				// Odd digits rotate column i down by digit%6; with "123456" the '1' at i=0 moves
				// column 0 down one place.
				num_sum=(temp_buf[i]-0x30)%6;
					for(j=0;j<num_sum;j++){
						for(int kk=0;kk<6;kk++){		
							KeyTable_temp[kk]=KeyTablex[kk][i];
						}
						for(int kk=0;kk<6;kk++){
							if(kk==5)
								KeyTablex[0][i] = KeyTable_temp[5];
							else
								KeyTablex[kk+1][i]= KeyTable_temp[kk];
						}
			} 
		}
	}
		// Serialize the table as big-endian 16-bit values
		for(i=0, j=0; i < KEY_X; i++) { 										
			// Each entry takes two bytes, so buff fills its 72 bytes and j ends at 72, the HMAC
			// message length.
			for(int ki=0;ki<KEY_Y;ki++){
				for( int kj=0 ; kj < 2 ; kj++){
				if(kj % 2 != 0)
					buff[j++] = (byte)((KeyTablex[i][ki]) & 0xff);	
				else
					buff[j++] = (byte)((KeyTablex[i][ki] & 0xff00) >> 8);	
				}
			}
		}

		// The entry at key_idx becomes the HMAC key as four hex characters. Example: an entry of
		// 0x12AB gives val_buf {0x12, 0xAB} and hex_buf "12ab".
		num_sum = KeyTablex[key_idx/6][key_idx%6];
		Util.MemSet(val_buf, (byte) 0x00, 3);
		Util.MemSet(hex_buf, (byte) 0x00, 5);
		Util.MemSet(md5_buf, (byte) 0x00, 16+1);
		
		val_buf[0] = (byte)((num_sum & 0xff00)>>8 ) ;
		val_buf[1] = (byte)(num_sum & 0xff) ;
		LF_CnvBCDLen_A(val_buf,2,hex_buf);
		byte[] SrcMsg ;

		// Only the four hex characters are used as the key; the terminating zero byte is left out.
		SrcMsg = hmac_md5(hex_buf,4, buff,j) ;

		System.arraycopy(SrcMsg, 0, md5_buf,0,MD5_DIGESTSIZE) ;
		// key must have room for 16 bytes; callers pass 17-byte buffers.
		System.arraycopy(md5_buf, 0, key,0,MD5_DIGESTSIZE) ;

		return MD5_DIGESTSIZE ;
	}



	/**
	 * Encrypts with the first 16 bytes of UserKey as the SEED key, returning the output length or
	 * -13 when the cipher reports failure. Input goes into fixed 2048-int buffers.
	 */
	public int  SCREncrypt(byte[] UserKey,byte[] src,int srclen,byte[] dst)
	{
		// Decodes src with the default charset and keeps srclen characters; getBytes below encodes
		// them again.
		String UserKEYStr	= new String(src).substring(0,srclen) ;
		byte[] iv = new byte[16+1];
		System.arraycopy(UserKey, 0, iv,0,16) ;
		int roundkey[]=new int[2*16];
		int rndkey_flag;
		int count;
		int dstlen;
		int[] s_result_len = new int[2];

		// Appends length%16 spaces; a 20-character string gets 4, reaching 24, which the loop
		// below reads as six 4-byte words.
		for( int i = 0; i<UserKEYStr.length()%16 ;i++) {
			UserKEYStr = UserKEYStr + " ";
		}

		WelbeniaSeed.KISA_SEED_INFO rsKey = new WelbeniaSeed.KISA_SEED_INFO() ;

		int[] UserByteData = new int[2*1024];
		int[] result = new int[2*1024];


		WelbeniaSeed.SeedRoundKey(roundkey, iv);
		rsKey.encrypt=1;
		rsKey.seed_key.key_data = roundkey;

		int szUserByteData;

		count =0 ;
		for(;;) {
			if (count >= UserKEYStr.length()/4){
				break;
			}
			UserByteData[count] =WelbeniaSeed.Common.byte_to_int(UserKEYStr.getBytes(),count*4,0);
			count++;
		}

		szUserByteData=count*4;

		// SEED_ECB_Process signals success with 1 and puts the output byte count in
		// s_result_len[0].
		rndkey_flag=WelbeniaSeed.SEED_ECB_Process(rsKey,UserByteData, szUserByteData, result, s_result_len);
		if (rndkey_flag !=1) return -13;

		// dst must hold s_result_len[0] bytes.
		System.arraycopy(WelbeniaSeed.Common.get_bytes_for_ints(result,0,0), 0, dst,0,s_result_len[0]) ;
		dstlen=s_result_len[0];


		return         dstlen;
	}


	/**
	 * Same flow as SCREncrypt, but the key comes from GF_GetUserKey on six digits. It returns 0
	 * for empty input, -12 when derivation fails and -13 when the cipher fails.
	 */
	private int  EncryptMessage(byte[] UserKey,byte[] src,int srclen,byte[] dst){
		int roundkey[]=new int[2*16];
		int rndkey_flag;
		int count;
		int dstlen;
		int[] s_result_len = new int[2];

		if(srclen<=0)
			return 0;
		// 15 spare zero bytes follow the copied input, so the length can grow below without
		// reading past the array.
		byte[] UserKEYStr = new byte[srclen+15];
		
		System.arraycopy(src, 0, UserKEYStr,0,srclen) ;
		
		byte[] iv = new byte[16+1];
		int iv_rst ;

		try {
			iv_rst = GF_GetUserKey(UserKey,iv);
		}catch (InvalidKeyException e){
			e.printStackTrace();
			return -12;
		}
		catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return -12;
		}

		if(iv_rst!=16) return -12 ;

		// srclen grows by srclen%16 into the zero tail; a 20-byte input becomes 24, read below as
		// six words.
		for( int i = 0; i<srclen%16 ;i++) {
			UserKEYStr[srclen] = UserKEYStr[srclen] ;
			srclen++;
		}

		WelbeniaSeed.KISA_SEED_INFO rsKey = new WelbeniaSeed.KISA_SEED_INFO() ;

		int[] UserByteData = new int[2*1024];
		int[] result = new int[2*1024];


		WelbeniaSeed.SeedRoundKey(roundkey, iv);
		rsKey.encrypt=1;
		rsKey.seed_key.key_data = roundkey;

		int szUserByteData;

		count =0 ;
		for(;;) {
			if (count >= srclen/4){
				break;
			}
			UserByteData[count] =WelbeniaSeed.Common.byte_to_int(UserKEYStr,count*4,0);
			count++;
		}

		szUserByteData=count*4;

		rndkey_flag=WelbeniaSeed.SEED_ECB_Process(rsKey,UserByteData, szUserByteData, result, s_result_len);
		if (rndkey_flag !=1) return -13;

		System.arraycopy(WelbeniaSeed.Common.get_bytes_for_ints(result,0,0), 0, dst,0,s_result_len[0]) ;
		dstlen=s_result_len[0];

		return         dstlen;
	}


	/**
	 * Counterpart of SCREncrypt; the same 16 key bytes must be given.
	 */
	public int  SCRDecrypt(byte[] UserKey,byte[] src,int srclen,byte[] dst)
	{
		int roundkey[]=new int[2*16];
		// Rounds up to a whole 16-byte block, e.g. 20 becomes 32, so src must have that many
		// readable bytes.
		if( (srclen % 16 ) !=0 )
			srclen =( (srclen/16) +1 ) * 16;

		byte[] iv = new byte[16+1];

		System.arraycopy(UserKey, 0, iv,0,16) ;



		WelbeniaSeed.SeedRoundKey(roundkey, iv);

		WelbeniaSeed.KISA_SEED_INFO rsKey = new WelbeniaSeed.KISA_SEED_INFO() ;
		rsKey.encrypt=0;
		rsKey.seed_key.key_data = roundkey;

		int szUserByteData;

		int[] result = new int[2*1024];
		int[] s_result_len = new int[2];

		// One extra word beyond the srclen/4 the loop fills.
		int[] UserKEYByteData = new int[(srclen/4)+1] ;

		for(int count = 0;count <(srclen/4); count++) {
			UserKEYByteData[count] =WelbeniaSeed.Common.byte_to_int(src, count*4, 0);
		}

		szUserByteData=srclen;
		int rtnvalue = 0 ;

		rtnvalue =WelbeniaSeed.SEED_ECB_Process(rsKey, UserKEYByteData,szUserByteData, result, s_result_len);
		if( rtnvalue !=1 )
			return -15 ;

		System.arraycopy(WelbeniaSeed.Common.get_bytes_for_ints(result,0,0), 0, dst,0, s_result_len[0]) ;

		return s_result_len[0];

	}




	/**
	 * Counterpart of EncryptMessage: it derives the key from the same six digits. It returns -14
	 * when derivation fails and -15 when the cipher fails.
	 */
	public int  DecryptMessage(byte[] UserKey,byte[] src,int srclen,byte[] dst){
			int roundkey[]=new int[2*16];
			if( (srclen % 16 ) !=0 )
				srclen =( (srclen/16) +1 ) * 16;

		byte[] iv = new byte[16+1];
		int iv_rst ;

			try {
				iv_rst = GF_GetUserKey(UserKey,iv);
			}catch (InvalidKeyException e){
				e.printStackTrace();
				return -14;
			}
			catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				return -14;
			}

			if(iv_rst!=16) return -14 ;

			WelbeniaSeed.SeedRoundKey(roundkey, iv);

			WelbeniaSeed.KISA_SEED_INFO rsKey = new WelbeniaSeed.KISA_SEED_INFO() ;
			rsKey.encrypt=0;
			rsKey.seed_key.key_data = roundkey;

			int szUserByteData;

			int[] result = new int[2*1024];
			int[] s_result_len = new int[2];

			int[] UserKEYByteData = new int[(srclen/4)+1] ;

			for(int count = 0;count <(srclen/4); count++) {
				UserKEYByteData[count] =WelbeniaSeed.Common.byte_to_int(src, count*4, 0);
			}

			szUserByteData=srclen;
			int rtnvalue = 0 ;

			rtnvalue =WelbeniaSeed.SEED_ECB_Process(rsKey, UserKEYByteData,szUserByteData, result, s_result_len);
		if( rtnvalue !=1 )
				return -15 ;

			System.arraycopy(WelbeniaSeed.Common.get_bytes_for_ints(result,0,0), 0, dst,0, s_result_len[0]) ;

			return s_result_len[0]   ;

		}




	/**
	 * MD5 over the key bytes followed by the signature bytes, returned as a hex string;
	 * KisSignEncrypt copies its first 24 characters.
	 */
	private String SignHashCode( byte[] UserKEY, int usersize, byte[] CompressSign, int signsize)
	{
		byte[] IV_Buffer = new byte[usersize+signsize];
		MD5 md5 = new MD5() ;
		System.arraycopy(UserKEY, 0, IV_Buffer,0,usersize) ;
		System.arraycopy(CompressSign, 0, IV_Buffer,usersize,signsize) ;
		byte[] resulthash ;
		md5.Init();
		md5.Update(IV_Buffer,usersize+signsize);
		resulthash =md5.Final();
		return	Util.HexToString(resulthash);
	}

	// Splits each 4-byte group into high and low nibble pairs; non-empty pairs are stored and flagged in a 64-byte bitmap
	private int	SignCompress( byte[] InputSign, int InputSize, byte[] CompressSign)
	{
	    // The loops below run 16*8*2 = 256 times and read four bytes each, so InputSize must be at
	    // least 1024. Each run yields two halves, giving 512 bitmap bits in 64 bytes.
	    int CountIn, CountOut, FilterPos;
	    int[] 	Index = new int[1] ;
	    int 	i, j;
	    boolean ByteChanged;
	    int[]  Buff = new int[8] ;
	    int[] 	Filter = new int[8*8] ;
	    int 	MakeBit;
	    int[] 	 Data4 = new int[1024] ;
	    int[]   DataBinImg = new int[InputSize];
	    CountIn = 0;
	    CountOut = 0;
	    FilterPos = 0;
	    ByteChanged = false;

		Util.MemCpy(InputSign, 0, DataBinImg, 0, InputSize);
		Util.MemSet(Buff, (byte)0x00, 8);
		Util.MemSet(Filter, (byte)0x00, 8*8);
		Util.MemSet(Data4, (byte)0x00, 1024);
		Util.MemSet(Index, (byte)0x00, 1);
		CountIn = 0;
		for( i=0; i<16; i++)
			for( j=0; j<8; j++)
	        for( byte orderBit=0; orderBit<2; orderBit++ )
	        {
	            Util.MemSet( Buff, (byte)0, 8) ;
	            Util.MemCpy(DataBinImg, CountIn, Buff, 0, 4);
	            ByteChanged = false;
	            for( int k=0; k<4; k++)
	            {
	                Buff[k+4]  = Buff[k] & 0xf0;
	                if( Buff[k+4] != 0 ) ByteChanged = true;
	            }
	            // Index cycles 1..8 and FilterPos moves on at each wrap; Index 1 sets bit 0x80,
	            // Index 8 sets bit 0x01.
	            Index[0] ++ ;
	            if( Index[0] > 8 ) { Index[0] =1;	FilterPos++;		}
	            if(ByteChanged)
	            {
	                // Packs the four high nibbles into two values: bytes {0x12,0x34,0x56,0x78}
	                // give 0x13 and 0x57.
	                Buff[5]>>=4; 
	                Buff[7]>>=4;
	                Buff[4] |= Buff[5];
	                Buff[5] = Buff[6] |= Buff[7];
	                MakeBit = 0x01;
	                MakeBit <<= 7-(Index[0]-1);
	                Filter[FilterPos] |= MakeBit;
	                Util.MemCpy(Buff, 4, Data4, CountOut*2,2);
	                CountOut++;
	            }
	            Util.MemSet(Buff, (byte)0, 8);
	            Util.MemCpy(DataBinImg,CountIn , Buff, 0, 4);
	            ByteChanged = false;
	            for( int k=0; k<4; k++)
	            {
	                Buff[k+4] = Buff[k] & 0x0f;
	                if( Buff[k+4] != 0 ) ByteChanged = true;
	            }
	            Index[0] ++ ;
	            if( Index[0] > 8)  {Index[0] =1; 	FilterPos++;    }
	            if(ByteChanged)
	            {
	                // Packs the four low nibbles the same way: the same bytes give 0x24 and 0x68.
	                Buff[4]<<=4; 
	                Buff[6]<<=4; 
	                Buff[4] |= Buff[5];
	                Buff[5] = Buff[6] |= Buff[7];
	                MakeBit = 0x01;
	                MakeBit <<= 7-(Index[0]-1);
	                Filter[FilterPos] |= MakeBit;
	                Util.MemCpy(Buff, 4, Data4, CountOut*2,2);
	                CountOut++;
	            }
	            CountIn+=4;
	        }
	    Util.MemCpy(Filter, 0, CompressSign,0, 64);
	    // Each stored half contributes two values, and Data4's 1024 entries fit all 512 halves.
	    CountOut *=  2;
	    Util.MemCpy(Data4, 0, CompressSign, 64, CountOut);
	    CountOut +=  64;
	    // The total is always even, so these three cases pad it to a multiple of 8 for the DES
	    // blocks; e.g. 3 halves give 6 + 64 = 70, padded to 72.
	    if( (CountOut%8) ==2) CountOut +=6;
	    else if( (CountOut%8) ==4) CountOut +=4;
	    else if( (CountOut%8) ==6) CountOut +=2;

	    return CountOut;
	}

	/**
	 * Fills plain as follows: 24 hash characters, 16 hex characters of a check block, one 'K'
	 * byte, the 64-byte bitmap, 16 bytes of encrypted hash, then the DES-encrypted packed data.
	 */
	private int KisSignEncrypt( byte[] LicenseKey, int LicenseKeySize, byte[] SignBin, int BinSize, byte[] plain)
	{
	    int  i,num;
	    byte[] DesBuff = new byte[16],DesBuff2,DesKey;
	    byte[] CompressSign= new byte[1024+64+57] ;
	    int CompressSize;
	    String HashAsciiCode;

	    HashAsciiCode = SignHashCode( LicenseKey, LicenseKeySize, SignBin, BinSize);
	    CompressSize = SignCompress( SignBin, BinSize, CompressSign);

	    DesKey = "12345678".getBytes();
	    DesBuff2 = WelbeniaDes.encrypt( new byte[]{ 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 }, DesKey );
	    // Encrypts the packed data after the bitmap in 8-byte blocks; only the first 8 bytes of
	    // DesBuff are used.
	    for( i=0; (i*8) < (CompressSize - 64); i++ )
	    {
	        System.arraycopy( CompressSign, 64+(i*8), DesBuff, 0, 8) ;
	        System.arraycopy( WelbeniaDes.encrypt(DesBuff,DesKey), 0, CompressSign,64+(i*8), 8) ;
	    }
	    System.arraycopy( HashAsciiCode.getBytes(), 0, plain, 0, 24) ;
	    System.arraycopy( Util.HexToString(DesBuff2).getBytes(), 0, plain, 24, 16) ;
	    System.arraycopy( "K".getBytes(), 0, plain, 40, 1) ;
	    System.arraycopy( CompressSign, 0, plain,41, 64) ;
	    System.arraycopy( WelbeniaDes.encrypt(Util.parseBytes(HashAsciiCode.toString()),DesKey), 0, plain, 105, 16) ;
	    System.arraycopy( CompressSign, 64,plain, 121, CompressSize - 64) ;
	    // hash (24) + check block (16) + 'K' (1) + encrypted hash (16)
	    num=CompressSize + 57;
	    // Example: CompressSize 72 puts 8 data bytes at 121..128, so 129 = 72 + 57 bytes are
	    // returned.
	    return num;
	}

	/**
	 * Writes "SIGK", a four-digit payload length, then the payload into outmsg0 and returns the
	 * payload length plus 8. It returns -1 for an empty message or unknown flag, -3 for an
	 * all-zero image, and -4 or -5 for a flag 2 length outside 9..2048.
	 */
	private int MakeSignFormat(int flag,byte[] msg, int msglen, byte[] outmsg0)
	{
		byte[] tmpoutmsg= new byte[2048] ;
		int resultlen = 0;
		int buffidx = 0;

		
		byte[] Plain_Buffer = new byte[1024];
		if (msglen <= 0)
		{
			return -1;
		}

		if (flag == 3 || flag == 4)
		{
			// Flags 3 and 4 need a 1024-byte msg that is not all zero.
			for (buffidx = 0; buffidx < 1024; buffidx++)
			{
				if (msg[buffidx] != 0x00)
					break;
			}

			if (buffidx >= 1024)
			{
				return -3;
			}

			System.arraycopy(msg, 0, Plain_Buffer,0, 1024) ;
			for (int rowidx = 0; rowidx < 64; rowidx++)
			{
				for (int colidx = 0; colidx < 16; colidx++)
				{
					// Row r of 16 bytes moves to row 63-r with its bits inverted, since the index
					// equals (63-r)*16 + c.
					Plain_Buffer[((64 - rowidx) * 16) - (16 - colidx)] = (byte) ~msg[(rowidx * 16) + colidx];
				}
			}
			System.arraycopy(Plain_Buffer, 0, msg,0, 1024) ;
			for (int rowidx = 0; rowidx < 16; rowidx++)
			{
				for (int colidx = 0; colidx < 64; colidx++)
				{
					// Transposes the 64x16 grid into 16 rows of 64 bytes, passing each byte
					// through Util.RotateBit.
					Plain_Buffer[rowidx * 64+colidx] = Util.RotateBit(msg[(colidx * 16) + rowidx]);
				}
			}

			String appkey = "123456789012345678901234567890123456789012345678901234567890123456789012345678901" ;

			resultlen = KisSignEncrypt(appkey.getBytes(), appkey.length(), Plain_Buffer, 1024,tmpoutmsg);

		}
		else if (flag == 2)
		{
			if (msglen - 8 <= 0)
			{
				return -4;
			}
			if (msglen > 2048)
			{
				return -5;
			}
			// Flag 2 drops the first 8 bytes; with msglen 100 the payload is 92 bytes, the header
			// is "SIGK0092" and 100 is returned.
			resultlen = msglen - 8;
			System.arraycopy(msg, 8, tmpoutmsg,0, resultlen) ;
		}
		else
		{
			return -1;
		}

		resultlen += 8;

		String headerMsg = String.format("%s%04d","SIGK",resultlen-8);

		byte[] sendbuff = new byte[headerMsg.getBytes().length+1];

		System.arraycopy(headerMsg.getBytes(), 0, outmsg0,0,headerMsg.getBytes().length) ;
		// outmsg0 must hold the 8-byte header plus the payload.
		System.arraycopy(tmpoutmsg, 0, outmsg0,8,resultlen-8) ;

		return resultlen;
	}

	
	/**
	 * Unwraps what EncryptSpec produced and returns the payload length, or -1 when no branch
	 * matches or nothing follows the header. Body holds 4096 bytes, which bounds the length after
	 * the header.
	 */
	public int DecryptSpec(int 	ksign, String appkey, byte[] inbuff, int	inbuflen	, byte[]  dsrcbuff)
	{
		int      rtnval=-1  ;
		byte[]     Header=new byte[12  ];
		byte[]   Body= new byte[4096] ;
		
		if( ksign ==1 || ksign ==0 )
		{
			// 0x53 is the type byte EncryptSpec writes for kspec 1; the six digits at header
			// offset 6 give the decryption key.
			if( (inbuff[0]== 0x53) || (inbuff[0]== 0x73)){

				System.arraycopy(inbuff, 0, Header,0,12  );
				inbuflen = inbuflen - 12  ;
				
				if( inbuflen > 0  )
				{
					System.arraycopy(inbuff, 12 , Body,0,inbuflen );
					byte[] subbuffer=new byte[6 ];
					System.arraycopy(Header, 6, subbuffer, 0,6  ) ;
					rtnval =DecryptMessage(subbuffer, Body, inbuflen, dsrcbuff);
					return rtnval;
				}	
			}else if( (inbuff[0]== 0x4E) || (inbuff[0]== 0x6E)){

				System.arraycopy(inbuff, 0, Header,0,12  );

				inbuflen = inbuflen - 12  ;

				if( inbuflen > 0  )
				{
					System.arraycopy(inbuff, 12 , Body,0,inbuflen );

					System.arraycopy(Body, 0, dsrcbuff,0,inbuflen );
					return inbuflen;
				}

			}else
			{
				System.arraycopy(inbuff, 0, dsrcbuff,0,inbuflen );
				return inbuflen;
			}
		}
		else if(  ksign==2  )
		{
			if( inbuflen > 0  )
			{
				System.arraycopy( inbuff,0, dsrcbuff,0,inbuflen );
				return inbuflen;
			}
		}
		else if( ksign==3 )
		{
			// 0x54 is the kspec 3 type byte; those messages carry six extra bytes after the
			// header, so 18 bytes are skipped.
			if( inbuff[0]== 0x54  ||  inbuff[0]== 0x74 )
			{
				inbuflen = inbuflen - 18  ;
				if( inbuflen > 0  )
				{
					System.arraycopy( inbuff, 18,dsrcbuff, 0,inbuflen );
					return  inbuflen;
				}
			}else{
				if( inbuflen > 0  )
				{
					System.arraycopy( inbuff, 0,dsrcbuff, 0,inbuflen );
					return inbuflen;
				}
			}

		}

		return rtnval     ;
	}
	/**
	 * Builds the header and body for kspec 0, 1, 2 or 3 and returns the output length. It returns
	 * -1 for another kspec and -2 if any exception occurs, such as an output buffer too small.
	 * Body holds 2048 bytes, which bounds srcbuflen.
	 */
	public int EncryptSpec(int	kspec , String appkey ,byte[]  srcbuff    ,int	srcbuflen  , int    esign    	,byte[]  edstbuff	)
	{
		int    edstlen=0 ;
		byte[]  Header = new byte[12];

		byte[] Body = new byte[2048];
		try{
			if ((esign == 1) || (esign == 0)){
				// Header starts zeroed, so this sets byte 1 to 0x42 for esign 0 or 1 and 0x41
				// otherwise.
				Header[1] +=   0x42;
			}else
				Header[1] +=   0x41;

			// Bytes 2..5 carry srcbuflen as zero-padded digits, e.g. 37 becomes "0037".
			byte[] contentBytes = Util.leftPad(Integer.toString(srcbuflen), "0", 4).getBytes();
			System.arraycopy( contentBytes, 0, Header,2,4	)  ;
			if( kspec ==1 ) {
				Header[0] = 0x53  ;
				byte[]   PrivatekeyArr = new byte[6 ] ;
				// Six random digits form the per-message key; they go into header bytes 6..11 so
				// DecryptSpec can derive the key again.
				byte[]  PrivatekeyGet  = Util.getRandomNumber(6).getBytes();
				System.arraycopy( PrivatekeyGet,0, PrivatekeyArr,0,6 	)  ;
				System.arraycopy( PrivatekeyArr,0, Header,6,6 	)  ;

				edstlen=EncryptMessage(PrivatekeyArr, srcbuff, srcbuflen, Body);

				System.arraycopy(Header, 0,edstbuff,0, 12  );
				// A six-character app key other than "000000" is placed at offset 12, moving the
				// body to 18.
				if( appkey.length() == 6 && !appkey.equals("000000") ) {
					System.arraycopy( appkey.getBytes(),0, edstbuff,12, 6 );
					System.arraycopy( Body,0, edstbuff,18, edstlen );
					edstlen	+=  18  ;
				}
				else{
					System.arraycopy( Body,0, edstbuff,12, edstlen );
					edstlen	+=  12  ;
				}
			}
			else if( kspec==2)
			{
				// kspec 2 copies the input with no header.
				System.arraycopy( srcbuff,0, edstbuff,0, srcbuflen );
				edstlen	+=  srcbuflen  ;
				return edstlen;
			}
			else if( kspec==0 )
			{
				Header[0] = 0x4E   ;
				byte[] Emptybuff =	Util.leftPad("", " ", 6).getBytes();
				System.arraycopy( Emptybuff,0, Header,6,6 	) 	 ;
				System.arraycopy( srcbuff,0, Body,0, srcbuflen );

				System.arraycopy( Header,0, edstbuff,0, 12  );
				if( appkey.length() == 6 && !appkey.equals("000000") ) {
					System.arraycopy( appkey.getBytes(),0, edstbuff,12, 6 );
					System.arraycopy( Body,0, edstbuff,18, srcbuflen );
					edstlen	=  srcbuflen + 18  ;
				}else{
					System.arraycopy( Body,0, edstbuff,12, srcbuflen );
					edstlen	=  srcbuflen + 12  ;
				}
			}else if( kspec==3 )
			{
				Header[0] = 0x54  ;
				byte[] Emptybuff =	Util.leftPad("", " ", 6).getBytes();

				System.arraycopy( Emptybuff,0, Header,6,6 	) 	 ;
				System.arraycopy( srcbuff,0, Body,0, srcbuflen );

				System.arraycopy( Header,0, edstbuff,0, 12  );
				// kspec 3 always writes "000000" at offset 12, matching the fixed 18-byte skip in
				// DecryptSpec.
				System.arraycopy( "000000".getBytes(),0, edstbuff,12, 6 );
				System.arraycopy( Body,0, edstbuff,18, srcbuflen );
				edstlen	=  srcbuflen + 18  ;
			}
			else
				return      -1       ;
			Util.MemSet(Header, (byte)0x00, 12);
			Util.MemSet(Body, (byte)0x00, 2048);
			return  edstlen ;
		}catch(Exception e ){
			return -2 ;
		}
	}



	/**
	 * Types 0 and 1 need esignkeylen of zero or less and return 0. Other types need a positive
	 * length, or -2 is returned; a failed or empty MakeSignFormat result becomes -1.
	 */
	public int EncryptSign(int esigntype, byte[] esignkey, String esignkeyfile, int esignkeylen, byte[] edstbuff)
	{
		int rslt = 0;
		if( ( esignkeylen > 0  && (esigntype ==1 || esigntype ==0) ) || ( esignkeylen <= 0  && esigntype !=1 &&  esigntype !=0 ) )
			return -2 ;

		if ((esignkeylen > 0) && ((esigntype != 1) && (esigntype != 0)))
		{
			// Type 4 with a file name replaces esignkey with data loaded through Util.getSignData.
			if ((esigntype == 4) && !"".equals(esignkeyfile))
			{
				esignkey = Util.getSignData(esignkeyfile);
			}
			if (esignkey != null)
			{
				// Type 2 passes the caller's length; other types pass the array's own length.
				rslt = MakeSignFormat(esigntype, esignkey, (esigntype == 2 ? esignkeylen : esignkey.length), edstbuff);
			}
			if (rslt <= 0)
				rslt = -1;
		}
		
		return rslt;
	}

}
