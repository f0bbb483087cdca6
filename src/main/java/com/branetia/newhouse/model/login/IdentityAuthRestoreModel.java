/*
 * Serializable snapshot of identity-verification input, with the same text and image byte fields
 * as IdentityAuthRequest plus three url strings and a CityModel. It carries the same RequestConfig
 * values as that request, though it does not extend ApiEndpointRequest.
 */
package com.branetia.newhouse.model.login;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.network.RequestConfig;

import java.io.Serializable;

@RequestConfig(container = 2131558500,
               loading = R.layout.network_loading_with_circle,
               path = "user/uploadIdentityAuthInfo.rest")
public class IdentityAuthRestoreModel implements Serializable {

    public String realName;
    public String idNo;
    public String spreadId;
    public byte[] headImg;
    public byte[] businessImg;
    public byte[] identityCard;
    public String headUrl;
    public String businessUrl;
    public String identityUrl;
    public CityModel cityModel;
}
