/*
 * Carries the stage, state and time of the current user's request as read by
 * BaseDataDBUtil.queryState; with no stored row the ints stay 0 and the time null.
 */
package com.branetia.newhouse.provider.contract.baseData;

public class RequestStateModel
{
    private String requestTime;//请求时间
    private int requestState;//请求状态
    private int requestStage;//请求阶段
    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public int getRequestState() {
        return requestState;
    }

    public void setRequestState(int requestState) {
        this.requestState = requestState;
    }

    public int getRequestStage() {
        return requestStage;
    }

    public void setRequestStage(int requestStage) {
        this.requestStage = requestStage;
    }

}
