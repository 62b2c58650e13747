package com.facebook.react;

/** The build's name for {@link BaseReactPackage}. */
public abstract class a0_2 extends BaseReactPackage {}
