// Stand-in: ids apps cannot read come back empty.
package com.xiaomi.gamecenter.sdk;

import android.os.Build;

public class GeneralStatInfo {
	public static String getImeiSha1() {
		return "";
	}

	public static String getImeiMd5() {
		return "";
	}

	public static String getImsi() {
		return "";
	}

	public static String getUnionId() {
		return "";
	}

	public static String getUa() {
		return Build.MODEL;
	}
}
