/*
 * Response with no fields beyond those inherited from LFBaseResponse.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

public class MyCollectionCancleResponse extends LFBaseResponse {

}
