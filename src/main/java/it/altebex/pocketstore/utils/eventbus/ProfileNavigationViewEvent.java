/*
 * Empty event type carrying no data; receivers react only to its arrival.
 */
package it.altebex.pocketstore.utils.eventbus;

public class ProfileNavigationViewEvent {
}
