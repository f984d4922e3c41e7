package events;

/** Posted when records changed so that lists must be rebuilt. */
public class RebuildEvent {
}
