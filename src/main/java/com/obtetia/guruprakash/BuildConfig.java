package com.obtetia.guruprakash;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
