/*
 * Computes the SHA-1 of a string's UTF-8 bytes as 40 uppercase hex characters. It returns null if
 * the algorithm or the encoding is unavailable, and a null input throws NullPointerException.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha1Util {
	private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	public static String sha1Hex(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			byte[] bytes;
			digest.update(bytes = text.getBytes("UTF-8"), 0, bytes.length);
			byte[] hash = digest.digest();
			char[] chars = new char[hash.length * 2];

			for (int index = 0; index < hash.length; ++index) {
				// Masking with 255 turns a signed byte into 0..255; for example, byte -1 becomes
				// 255, which gives F then F.
				int value = hash[index] & 255;
				chars[index * 2] = HEX_DIGITS[value >>> 4];
				chars[index * 2 + 1] = HEX_DIGITS[value & 15];
			}

			text = new String(chars);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}

		return text;
	}
}
