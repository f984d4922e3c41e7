package events;

/** Posted when the movies have been fetched. */
public class MoviesEvent {
}
