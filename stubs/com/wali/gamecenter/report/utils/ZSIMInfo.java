// Stand-in: asks the TelephonyManager for the IMSI.
package com.wali.gamecenter.report.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class ZSIMInfo {
	public static String getIMSI(Context context) {
		return context.getSystemService(TelephonyManager.class).getSubscriberId();
	}
}
