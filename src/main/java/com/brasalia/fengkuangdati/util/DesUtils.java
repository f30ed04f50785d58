package com.brasalia.fengkuangdati.util;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 题库解密: DES/ECB/PKCS5Padding over Base64 text. The key comes from DESKeySpec, which uses the
 * first 8 bytes of the key string.
 */
public class DesUtils {
	private Cipher decryptCipher;

	public DesUtils(String strKey) {
		try {
			Key key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(strKey.getBytes("UTF-8")));
			decryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			decryptCipher.init(Cipher.DECRYPT_MODE, key);
		} catch (Exception e) {
			// A key shorter than 8 bytes lands here; decrypt then fails and loadData skips the file.
			e.printStackTrace();
		}
	}

	/**
	 * 解密
	 * @param strIn Base64文本, 换行已去掉或保留均可
	 * @return 明文(UTF-8)
	 */
	public String decrypt(String strIn) throws Exception {
		return new String(decryptCipher.doFinal(Base64.decode(strIn, Base64.DEFAULT)), "UTF-8");
	}
}
