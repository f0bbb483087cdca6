/*
 * Declares no members, so everything it carries comes from LFBaseResponse.
 */
package com.branetia.newhouse.model.mine.setting;

import com.branetia.newhouse.base.LFBaseResponse;

public class PreUpdateMobileResponse extends LFBaseResponse {

}
