package event;

/** Posted when a baby has been deleted. */
public class BabyDeletedEvent {
    public final com.lorvera.solnodor.model.Baby baby;

    public BabyDeletedEvent(com.lorvera.solnodor.model.Baby baby) {
        this.baby = baby;
    }
}
