// Stand-in for the Xiaomi MiPush SDK (push), which no registry serves: result codes of command
// messages. Only the member the app reads is declared.
package com.xiaomi.mipush.sdk;

public class ErrorCode {
    /** Result code of a command that succeeded. */
    public static final int SUCCESS = 0;
}
