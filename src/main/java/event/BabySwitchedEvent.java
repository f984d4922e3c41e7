package event;

/** Posted when another baby has become the current one. */
public class BabySwitchedEvent {
}
