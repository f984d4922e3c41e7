package event;

/** Posted when records changed so that lists must be rebuilt (the same event as events.RebuildEvent). */
public class RebuildEvent extends events.RebuildEvent {
}
