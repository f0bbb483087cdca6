/*
 * Declares ModeType, a nested enum with three constants, inside an otherwise empty final class.
 */
package com.branetia.newhouse.common.util.serverUrl;

public final class ServerUtil {

    public enum ModeType {
        List, Submit, My
    }
}
