package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for desugar's ThrowableExtension, the helper that desugaring puts in place of
 * Throwable members: prints the stack trace to standard error.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
