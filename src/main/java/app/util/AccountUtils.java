/*
 * Computes the two-digit keys of an account number and builds the 20-digit RIP from it, and
 * provides two device helpers: a 50 ms vibration and a plain-text clipboard copy. checkDigits and
 * encodeNumber each return a zero-padded two-digit string, and formatCode pads the number in the
 * same way encodeNumber does, so it can be given the key encodeNumber produced.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.cyravex.saba.dzcleccp.A;

/**
 * CCP and RIP keys of an Algérie Poste account number, worked digit by digit so that no input
 * throws, and the small device helpers the screens share.
 */
public final class AccountUtils {

	// the native library
	public static final A arithmetic = new A();

	// CCP key: digits weighted 4, 5, 6 ... from the rightmost one, sum modulo 100
	public static String checkDigits(String number) {
		int sum = 0;
		// Worked case: for "123" the sum is 3*4 + 2*5 + 1*6 = 28, giving "28"; a sum of 105 would
		// give "05".
		for (int i = number.length() - 1, weight = 4; i >= 0; i--, weight++) {
			sum += (number.charAt(i) - '0') * weight;
		}
		return String.format("%02d", sum % 100);
	}

	// RIP key: 97 - ("799999" + number on 10 digits) * 100 mod 97
	public static String encodeNumber(String number) {
		String digits = "799999" + pad(number) + "00";
		int mod = 0;
		for (int i = 0; i < digits.length(); i++) {
			// The remainder stays below 97, so the running value never exceeds 969 and cannot
			// overflow however long the string is; a final remainder of 0 gives the key "97",
			// never "00".
			mod = (mod * 10 + digits.charAt(i) - '0') % 97;
		}
		return String.format("%02d", 97 - mod);
	}

	// the 20 digit RIP
	public static String formatCode(String number, String key) {
		return "00799999" + pad(number) + key;
	}

	private static String pad(String number) {
		StringBuilder padded = new StringBuilder();
		// Input of 10 or more characters gets no zeros and is not cut, so longer input makes a
		// longer result.
		for (int i = number.length(); i < 10; i++) {
			padded.append('0');
		}
		return padded.append(number).toString();
	}

	public static void vibrate(Context context) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (Build.VERSION.SDK_INT >= 26) {
			vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
		} else {
			vibrator.vibrate(50);
		}
	}

	public static void copyToClipboard(Context context, String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("RIP", text));
	}
}
