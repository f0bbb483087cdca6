/*
 * Marker contract type extending ProviGen's base contract; it adds no members.
 */
package com.elvitor.framework.content_provider;

import com.tjeannin.provigen.ProviGenBaseContract;

public interface BaseContract extends ProviGenBaseContract {
}
