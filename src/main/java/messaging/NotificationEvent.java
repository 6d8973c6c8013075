/*
 * Carries the notification part of a received Firebase message to ObserverHelper listeners, in a
 * final field set once.
 */
package messaging;

import com.google.firebase.messaging.RemoteMessage;

import com.belnovo.boxutca.utils.ObserverHelper;

/** The notification part of a received message. */
public class NotificationEvent implements ObserverHelper.Listener {
    public final RemoteMessage.Notification notification;

    public NotificationEvent(RemoteMessage.Notification notification) {
        this.notification = notification;
    }
}
