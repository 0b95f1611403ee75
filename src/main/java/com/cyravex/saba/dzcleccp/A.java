package com.cyravex.saba.dzcleccp;

public class A {
    static {
        // Runs once when A is initialised; if the library cannot be loaded, A fails to initialise
        // and no native method can be called.
        System.loadLibrary("MyLibrary");
    }

    /**
     * A native method that is implemented by the 'MyLibrary' native library,
     * which is packaged with this application.
     */
    public native int a(int param1, int param2);
    public native int b(int param1, int param2);
    public native int w();

    public native long c(long param1, long param2);
    public native long d(long param1, long param2);
    public native int z();

    public native String p();
}
