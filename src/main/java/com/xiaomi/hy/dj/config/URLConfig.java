/*
 * Base URL for anonymous login, pointing at a local server on port 8080.
 */
package com.xiaomi.hy.dj.config;

public class URLConfig {
	public static final String LOGIN_URL_ANONYMOUS = "http://localhost:8080/login/anonymous";
}
