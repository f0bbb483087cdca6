package unnamed;

/**
 * The push manager of the running NotificationService, or null before the service is created.
 */
public final class PushManagerHolder {
    public static PushManager pushManager;
}
