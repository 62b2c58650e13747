/*
 * Loads the RNDns native library at class initialization, backing the native resolve method.
 */
package com.briravex;

public class BriraVex {
    static {
        System.loadLibrary("RNDns");
    }

    public static native String resolve(String hostname);
}
