// Stand-in for a Firebase Messaging internal (the type of FirebaseMessaging.l); nothing uses it.
package messaging;

public class MessagingLock {
}
