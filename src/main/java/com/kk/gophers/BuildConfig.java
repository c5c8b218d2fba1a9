package com.kk.gophers;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
