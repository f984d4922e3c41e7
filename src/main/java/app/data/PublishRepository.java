package app.data;

import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.Publish;

import java.util.ArrayList;
import java.util.List;

/** The current baby's publishes (books made of its records) in the old app's Publish box. */
public final class PublishRepository {
    private static PublishRepository instance;

    public static synchronized PublishRepository getInstance() {
        if (instance == null) {
            instance = new PublishRepository();
        }
        return instance;
    }

    public List<Publish> listForCurrentBaby() {
        Baby baby = BabyRepository.getInstance().getCurrentBaby();
        List<Publish> list = new ArrayList<>();
        for (Publish publish : Store.box(Publish.class).getAll()) {
            if (baby != null && publish.getBaby_id() == baby.getBabyId()) {
                list.add(publish);
            }
        }
        return list;
    }
}
