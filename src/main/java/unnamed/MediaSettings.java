package unnamed;

/** The cast media settings: the receiver of notification actions and the notification's options. */
public final class MediaSettings {
    public final String mediaIntentReceiverClassName;
    public final MediaNotificationOptions notificationOptions;
    public final Object imagePicker;

    public MediaSettings(String mediaIntentReceiverClassName, MediaNotificationOptions notificationOptions, Object imagePicker) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.notificationOptions = notificationOptions;
        this.imagePicker = imagePicker;
    }

    public Object getImagePicker() {
        return imagePicker;
    }
}
