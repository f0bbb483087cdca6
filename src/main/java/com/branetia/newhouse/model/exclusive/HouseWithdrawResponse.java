/*
 * Response type that declares no members beyond what LFBaseResponse provides.
 */
package com.branetia.newhouse.model.exclusive;

import com.branetia.newhouse.base.LFBaseResponse;

public class HouseWithdrawResponse extends LFBaseResponse {
}
