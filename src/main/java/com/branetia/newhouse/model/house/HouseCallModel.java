/*
 * Plain data holder with three int fields and one String, each read and written through a getter
 * and setter pair, and no other logic. It is nested as data in HouseCallResponse and as callModel
 * in the rent and sell detail join models. Ints default to 0 and hostName to null until they are
 * set.
 */
package com.branetia.newhouse.model.house;

/**
 * @desc 房源联系model
 */
public class HouseCallModel {

    private static final String TAG = HouseCallModel.class.getSimpleName();

    private int callNum;
    private int currUserCall;
    private String hostName;
    private int isCall;

    public int getCallNum() {
        return callNum;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public int getCurrUserCall() {
        return currUserCall;
    }

    public void setCurrUserCall(int currUserCall) {
        this.currUserCall = currUserCall;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public int getIsCall() {
        return isCall;
    }

    public void setIsCall(int isCall) {
        this.isCall = isCall;
    }

}
