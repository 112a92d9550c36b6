/*
 * Singleton that records an event code only by writing it to the info log under one fixed tag.
 */
package com.xiaomi.hy.dj.report;

import com.xiaomi.hy.dj.log.Logger;

public class EventTracker {
	private static final EventTracker instance = new EventTracker();

	public static EventTracker getInstance() {
		return instance;
	}

	public void track(int event) {
		Logger.log("MiDJSdk.EventTracker", "track " + event);
	}
}
