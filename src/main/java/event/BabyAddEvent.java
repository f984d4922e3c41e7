package event;

/** Asks the main screen to add a baby. */
public class BabyAddEvent {
}
