package app.logistics;

/** One step of a parcel's journey, as the logistics query lists it: when, and where/what. */
public class LogisticsRecord {
    private final String time;
    private final String station;

    public LogisticsRecord(String time, String station) {
        this.time = time;
        this.station = station;
    }

    public String getTime() {
        return time;
    }

    public String getStation() {
        return station;
    }
}
