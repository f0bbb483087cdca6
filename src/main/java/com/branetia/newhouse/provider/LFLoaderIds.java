/*
 * Starts loader IDs at zero for screens that need several loaders.
 */
package com.branetia.newhouse.provider;

import com.elvitor.framework.content_provider.LoaderIds;

public class LFLoaderIds extends LoaderIds {

    /**
     * 用于需要多个Loader的初始ID
     */
    public final static int FIRST_LOADER_ID =0;

}
