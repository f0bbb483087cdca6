/*
 * Response that adds nothing to LFBaseResponse, so only its inherited fields apply.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

public class HouseBrowseFavoriteReponse extends LFBaseResponse {
}
