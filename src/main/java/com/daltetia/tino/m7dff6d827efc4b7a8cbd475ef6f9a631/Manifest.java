/*
 * Declares the location-service permission name as a string constant for code.
 */
package com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631;

public final class Manifest {
	public final static class permission {
		/**
		 * 定位服务
		 */
		public final static String BAIDU_LOCATION_SERVICE = "android.permission.BAIDU_LOCATION_SERVICE";
	}
}
