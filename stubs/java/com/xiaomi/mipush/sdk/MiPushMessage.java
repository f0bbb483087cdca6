// Stand-in for the Xiaomi MiPush SDK (push), which no registry serves: a push message handed to
// PushMessageReceiver. Only the getters the app calls are public.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private final String content;
    private final String topic;
    private final String alias;

    MiPushMessage(String content, String topic, String alias) {
        this.content = content;
        this.topic = topic;
        this.alias = alias;
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }
}
