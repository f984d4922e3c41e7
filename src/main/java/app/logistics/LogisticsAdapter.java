/*
 * Shows LogisticsRecord items in a RecyclerView. onCreateViewHolder inflates the row layout, and
 * Holder adds a station TextView and then a time TextView to that row. onBindViewHolder takes the
 * record at each position and sets both texts. The adapter keeps the list it was given rather than
 * a copy, so getItemCount and every bind see that list as it currently stands.
 */
package app.logistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/** The rows of LogisticsInfoActivity: each LogisticsRecord's station above its time, in the given row layout. */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.Holder> {
    private final Context context;
    private final int layout;
    /**
     * This is a raw List, and every element must be a LogisticsRecord, or onBindViewHolder throws
     * ClassCastException.
     */
    private final List data;

    public LogisticsAdapter(Context context, int layout, List data) {
        this.context = context;
        this.layout = layout;
        this.data = data;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView station;
        final TextView time;

        Holder(LinearLayout row) {
            super(row);
            // These views are created in code, so they come after anything the inflated layout
            // already contains.
            station = new TextView(row.getContext());
            time = new TextView(row.getContext());
            row.addView(station);
            row.addView(time);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(layout, parent, false);
        // The row layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new Holder((LinearLayout) row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LogisticsRecord record = (LogisticsRecord) data.get(position);
        holder.station.setText(record.getStation());
        holder.time.setText(record.getTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
