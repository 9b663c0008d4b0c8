package com.zenlemex;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
