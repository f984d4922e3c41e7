package events;

/** Carries the price of the chosen books (print_price, delivery_fee, discount, total_fee). */
public class PriceEvent {
    public final org.json.JSONObject data;

    public PriceEvent(org.json.JSONObject data) {
        this.data = data;
    }
}
