/*
 * Gathers identity-verification input for the uploadIdentityAuthInfo path, shown with the circle
 * loading layout: region ids, user id, real name, id number, three images as byte arrays, and
 * spreadId. Each field is plain state set through its setter, and nothing is checked. Unset int
 * ids stay 0, and unset strings and arrays stay null.
 */
package com.branetia.newhouse.model.login;

import android.content.Context;

import com.branetia.newhouse.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 认证证件信息
 */
@RequestConfig(container = 2131558500,
               loading = R.layout.network_loading_with_circle,
               path = "user/uploadIdentityAuthInfo.rest")
public class IdentityAuthRequest extends ApiEndpointRequest {
    /**
     * districtId, townId and cityId are separate ints. IdentityAuthRestoreModel instead keeps the
     * place as one CityModel.
     */
    private int districtId;
    private int townId;
    private int cityId;
    private int userId;
    private String realName;
    private String idNo;
    /**
     * The three image fields hold raw bytes, not urls. IdentityAuthRestoreModel keeps both the
     * bytes and matching url strings.
     */
    private byte[] headImg;
    private byte[] businessImg;
    private byte[] identityCard;
    private String spreadId;

    public IdentityAuthRequest(Context context) {
        super(context);
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * The array is kept by reference, not copied, so later writes by the caller to the same buffer
     * show in the request.
     */
    public void setHeadImg(byte[] headImg) {
        this.headImg = headImg;
    }

    public void setBusinessImg(byte[] businessImg) {
        this.businessImg = businessImg;
    }

    /**
     * Stored by reference like the other image arrays, so a buffer reused by the caller changes
     * what this request holds.
     */
    public void setIdentityCard(byte[] identityCard) {
        this.identityCard = identityCard;
    }

    public void setSpreadId(String spreadId) {
        this.spreadId = spreadId;
    }

    public int getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public byte[] getHeadImg() {
        return headImg;
    }

    public byte[] getBusinessImg() {
        return businessImg;
    }

    public byte[] getIdentityCard() {
        return identityCard;
    }

    public String getSpreadId() {
        return spreadId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
