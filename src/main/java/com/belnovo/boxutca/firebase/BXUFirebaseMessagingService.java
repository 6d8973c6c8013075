/*
 * Receives Firebase Cloud Messaging messages. Each message is first posted as a sequence of events
 * through ObserverHelper. It is then shown as a notification, but only when it has a notification
 * body, using publication id and type taken from the data keys "contentTypeId" and "contentType".
 * On creation the service requests the current registration token. Both that token and any token
 * from onNewToken go to TokenRegistry, and a fetched token or a failed fetch is also posted as an
 * event.
 */
package com.belnovo.boxutca.firebase;

import com.belnovo.boxutca.utils.ObserverHelper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import messaging.DataEntryEvent;
import messaging.MessageMarkerEvent;
import messaging.NotificationEvent;
import messaging.TokenFetchFailedEvent;
import messaging.TokenFetchedEvent;
import messaging.TokenRegistry;

import app.core.NotificationHelper;

public class BXUFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        postMessageEvents(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        Map<String, String> data = remoteMessage.getData();
        // A data-only message has no notification part, so title and body are null and nothing is
        // shown below.
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;
        // Missing keys give null id and type, which are passed on unchanged.
        String publicationId = data.get("contentTypeId");
        String publicationType = data.get("contentType");

        // Only messages with a body are shown as a notification
        if (body != null)
            NotificationHelper.getInstance().showMessageNotification(
                    title,
                    body,
                    publicationId,
                    publicationType
                    );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fetchToken();
    }

    /**
     * With a notification, a marker precedes the notification event. A second marker always
     * precedes the data entries.
     */
    public final void postMessageEvents(RemoteMessage message){
        RemoteMessage.Notification notification = message.getNotification();
        Map<String, String> data = message.getData();
        if (notification!=null){
            ObserverHelper.handle(new MessageMarkerEvent());
            ObserverHelper.handle(new NotificationEvent(notification));
        }

        ObserverHelper.handle(new MessageMarkerEvent());
        // One DataEntryEvent is posted per key, each holding the whole map, in key-set iteration
        // order. An empty map yields only the marker.
        for (String key : data.keySet())
        {
            ObserverHelper.handle(new DataEntryEvent(key, data));
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        TokenRegistry.getInstance().updateToken(token);
    }

    public final void fetchToken() {
        // The listener runs once the token task completes, whether it succeeded or failed.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> handleTokenTask(task));
    }


    public static void handleTokenTask(Task<String> task){
        // On failure only the failure event is posted, and TokenRegistry is left unchanged.
        if (!task.isSuccessful()) {
            ObserverHelper.handle(new TokenFetchFailedEvent(task));
            return;
        }

        // Get new FCM registration token
        String token = task.getResult();

        // The event is posted before TokenRegistry receives the new token.
        ObserverHelper.handle(new TokenFetchedEvent(token));
        TokenRegistry.getInstance().updateToken(token);
    }
}
