/*
 * Empty sticky EventBus marker posted after an order notification is shown.
 */
package it.altebex.pocketstore.utils.eventbus;

public class NotificationReceivedEvent {
}
