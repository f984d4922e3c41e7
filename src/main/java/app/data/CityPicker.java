/*
 * Builds a row of three equal-width NumberPicker wheels whose lists depend on each other: level 0
 * lists the districts whose parent_id is 0, and each lower level lists the children of the area
 * chosen on the wheel above it. Turning any wheel refills every level below it from the district
 * table, then reports the chosen areas to the listener. selectArea walks the levels top down, so
 * each level is refilled before its saved id is searched.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorvera.solnodor.SingletonCImpl;
import com.lorvera.solnodor.model.Area;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The old delivery screen's region picker: three wheels (province, city, district) over the app's
 * district table (district_lookup.db, opened through data/local/AddressDatabase, which copies it from its
 * asset whichever app asks first); each turn tells the listener the areas now chosen (the district null
 * when the city has none).
 */
public final class CityPicker extends LinearLayout {
    public interface CitySelectListener {
        void onCitySelected(CityPicker picker, Area province, Area city, Area district);
    }

    /**
     * wheels[i] and levels.get(i) stay in step: a wheel's position i indexes the Area at i in that
     * level's list.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final List<List<Area>> levels = new ArrayList<>();
    private CitySelectListener listener;

    public CityPicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            // Copied into a final local so each anonymous listener keeps its own level, because
            // the loop variable cannot be captured.
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // A turn on level i resets every level below it to its first entry. For
                    // example, turning the province wheel reloads the cities for the new province,
                    // then the districts of that province's first city.
                    fill(level + 1, 0);
                    report();
                }
            });
            // Width 0 with weight 1 splits the row's width evenly across the three wheels.
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            levels.add(new ArrayList<Area>());
        }
        // Loads all three levels at construction, so the wheels show data before any listener is
        // set.
        fill(0, 0);
    }

    public void setmOnCitySelectListener(CitySelectListener listener) {
        this.listener = listener;
    }

    /** Turns the wheels to the saved areas (0 keeps the first of a level). */
    public void selectArea(long provinceId, long cityId, long areaId) {
        // Only levels whose id is found move. A level with no match stays where fill left it,
        // which is position 0.
        long[] ids = {provinceId, cityId, areaId};
        for (int level = 0; level < 3; level++) {
            List<Area> areas = levels.get(level);
            for (int i = 0; i < areas.size(); i++) {
                if (areas.get(i).getId() == ids[level]) {
                    wheels[level].setValue(i);
                    // Refills the lower levels right after moving this wheel, so the next level
                    // already lists the matched area's children when its id is searched.
                    fill(level + 1, 0);
                }
            }
        }
    }

    private static List<Area> children(Context context, long parentId) {
        List<Area> areas = new ArrayList<>();
        // Reaches the database through the Hilt singleton component held by the application
        // context. The application must implement GeneratedComponentManagerHolder with a
        // SingletonCImpl component, or these casts throw.
        SupportSQLiteDatabase db = SingletonCImpl.addressDatabase((SingletonCImpl) ((GeneratedComponentManagerHolder)
                context.getApplicationContext()).generatedComponent()).getOpenHelper().getReadableDatabase();
        try (Cursor c = db.query("SELECT district_id, name FROM districts WHERE parent_id = ? ORDER BY district_id ASC",
                new Object[] {parentId})) {
            while (c.moveToNext()) {
                areas.add(new Area(c.getLong(0), c.getString(1)));
            }
        }
        return areas;
    }

    private Area chosen(int level) {
        List<Area> areas = levels.get(level);
        // An empty level still shows one blank entry on its wheel; returning null keeps that blank
        // entry from being read as an Area.
        return areas.isEmpty() ? null : areas.get(wheels[level].getValue());
    }

    /** Fills a level (and those below it) with the children of the area chosen above it. */
    private void fill(int level, int value) {
        for (; level < 3; level++) {
            // Level 0 has no parent and queries parent_id 0. A lower level whose parent level is
            // empty gets an empty list without querying.
            Area parent = level == 0 ? null : chosen(level - 1);
            List<Area> areas = parent == null && level > 0 ? new ArrayList<Area>()
                    : children(getContext(), parent == null ? 0 : parent.getId());
            levels.set(level, areas);
            // At least one slot, because the wheel's max value must not fall below its min of 0.
            // With no areas, the wheel shows a single blank name.
            String[] names = new String[Math.max(1, areas.size())];
            names[0] = "";
            for (int i = 0; i < areas.size(); i++) {
                names[i] = areas.get(i).getName();
            }
            // Clearing the old names before changing the range means the new range is never paired
            // with the old names array, which may be shorter.
            wheels[level].setDisplayedValues(null);
            wheels[level].setMinValue(0);
            wheels[level].setMaxValue(names.length - 1);
            wheels[level].setDisplayedValues(names);
            // The same value is applied to every refilled level. Callers pass 0, so each refilled
            // wheel starts at its first entry.
            wheels[level].setValue(value);
        }
    }

    private void report() {
        // The listener is told only once a province and a city are chosen; the district may be
        // null when the city has no children.
        if (listener != null && chosen(0) != null && chosen(1) != null) {
            listener.onCitySelected(this, chosen(0), chosen(1), chosen(2));
        }
    }
}
