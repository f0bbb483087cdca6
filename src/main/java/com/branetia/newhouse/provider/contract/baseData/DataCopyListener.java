/*
 * Callbacks for BaseDataDBUtil.copyDatabase: one on success, one on I/O failure.
 */
package com.branetia.newhouse.provider.contract.baseData;

public interface DataCopyListener {
    void copyFinished();
    void copyFailed();
}
