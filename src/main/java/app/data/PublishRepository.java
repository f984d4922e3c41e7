package app.data;

import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.Publish;

import java.util.List;

/** The current baby's publishes (books made of its records) (Publish rows of Store). */
public final class PublishRepository {
    private static PublishRepository instance;

    public static synchronized PublishRepository getInstance() {
        if (instance == null) {
            instance = new PublishRepository();
        }
        return instance;
    }

    public List<Publish> listForCurrentBaby() {
        final Baby baby = BabyRepository.getInstance().getCurrentBaby();
        return Store.where(Publish.class, p -> baby != null && p.getBaby_id() == baby.getBabyId());
    }
}
