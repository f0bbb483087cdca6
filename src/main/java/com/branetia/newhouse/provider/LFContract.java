package com.branetia.newhouse.provider;

import android.net.Uri;

import com.elvitor.framework.content_provider.BaseContract;

/**
 * Every contract's CONTENT_URI is built on BASE_CONTENT_URI, so this authority must match the
 * provider's registered one.
 */
public interface LFContract extends BaseContract {
    /** The authority of this content provider. */
    public static final String CONTENT_AUTHORITY = "com.branetia.newhouse";

    /** The content URI for the top-level authority. */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    /**
     * Constant value to mean that time is not known or not yet updated.
     */
    public static final long UPDATED_NEVER = -1;
}
