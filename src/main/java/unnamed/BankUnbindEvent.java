package unnamed;

/**
 * Posted on the EventBus after a bank card is unbound, so the points screen reloads.
 */
public final class BankUnbindEvent {
}
