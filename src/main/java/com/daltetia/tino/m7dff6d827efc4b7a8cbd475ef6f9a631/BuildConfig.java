package com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
