/*
 * Polls the main looper until HyDJ holds a session, then checks the init and ad log lines and
 * expects terminating the application to clear the session.
 */
package com.xiaomi.hy.dj;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HyDJTest {
	@Test
	public void startAndTerminate() throws Exception {
		// At most 200 rounds of one task plus a 20 ms sleep, so about 4 seconds before the checks
		// run anyway.
		for (int i = 0; i < 200 && HyDJ.getInstance().sessionId == null; i++) {
			ShadowLooper.runMainLooperOneTask();
			Thread.sleep(20);
		}
		String logs = ShadowLog.getLogs().toString();
		assertTrue(logs.contains("单机初始化成功") && logs.contains("广告初始化成功") && logs.contains("fake_ad_position_id"));
		RuntimeEnvironment.getApplication().onTerminate();
		assertNull(HyDJ.getInstance().sessionId);
	}
}
