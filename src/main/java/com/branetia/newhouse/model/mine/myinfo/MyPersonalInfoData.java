/*
 * Plain holder of five string profile fields, including birth and head URL.
 */
package com.branetia.newhouse.model.mine.myinfo;

public class MyPersonalInfoData {
    public String userName;
    public String companyName;
    public String storeName;
    public String birth;
    public String headUrl;
}
