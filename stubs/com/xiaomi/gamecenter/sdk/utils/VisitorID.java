// Stand-in: a random visitor id, made once.
package com.xiaomi.gamecenter.sdk.utils;

import java.util.UUID;

public class VisitorID {
	private static final VisitorID instance = new VisitorID();
	private final String id = UUID.randomUUID().toString();

	public static VisitorID getInstance() {
		return instance;
	}

	public String getID(boolean create) {
		return id;
	}
}
