package com.branetia.newhouse.model.im.response;

import java.io.Serializable;

/**
 * One chat user in the user-info replies. No code reads its fields.
 */
public class ImUserInfo implements Serializable {
}
