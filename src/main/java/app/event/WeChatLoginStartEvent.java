package app.event;

/** Posted when WeChat has been asked to sign the user in. */
public class WeChatLoginStartEvent {
}
