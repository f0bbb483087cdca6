/*
 * Response whose data field holds a single PersonalSummaryInfEntity object.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.PersonalSummaryInfEntity;

public class PersonalSummaryInfoResponse extends LFBaseResponse {

	public PersonalSummaryInfEntity data ;
}
