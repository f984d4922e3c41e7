// Stand-in for the app's backend (not to be had): the parameters of one request, read the way a
// Rails-style server reads them (query string, form body with a[b] / a[] / a[][b] keys, or JSON).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Params {
    final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Only JSON and form-urlencoded bodies are read here, so a multipart/form-data body adds
     * nothing, unlike Rails, which parses multipart fields and files into params.
     */
    static Params parse(String query, String contentType, byte[] body) {
        Params p = new Params();
        p.addEncoded(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.contains("json") && body.length > 0) {
            // A body that is a JSON array or scalar does not fit this map type and Gson throws,
            // unlike Rails, which keeps such a body under _json; JSON numbers also come back as
            // Double rather than Integer, which is why str and scalar print whole values without
            // ".0".
            Map<String, Object> json = new Gson().fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            if (json != null) p.values.putAll(json);
        } else if (type.contains("form-urlencoded")) {
            p.addEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return p;
    }

    private void addEncoded(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            put(values, key, value);
        }
    }

    /** Rack's nesting rules: "a[b]" fills a map, "a[]" a list, "a[][b]" starts a new element when b repeats. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> target, String name, String value) {
        int open = name.indexOf('[');
        if (open <= 0) {
            target.put(name, value);
            return;
        }
        String key = name.substring(0, open);
        String rest = name.substring(open);
        if (rest.equals("[]")) {
            ((List<Object>) target.computeIfAbsent(key, k -> new ArrayList<>())).add(value);
        } else if (rest.startsWith("[][")) {
            List<Object> list = (List<Object>) target.computeIfAbsent(key, k -> new ArrayList<>());
            String child = rest.substring(3, rest.indexOf(']', 3));
            Object last = list.isEmpty() ? null : list.get(list.size() - 1);
            Map<String, Object> element;
            if (last instanceof Map && !((Map<String, Object>) last).containsKey(child)) {
                element = (Map<String, Object>) last;
            } else {
                element = new LinkedHashMap<>();
                list.add(element);
            }
            put(element, child + rest.substring(rest.indexOf(']', 3) + 1), value);
        } else if (rest.startsWith("[")) {
            int close = rest.indexOf(']');
            Map<String, Object> map = (Map<String, Object>) target.computeIfAbsent(key, k -> new LinkedHashMap<>());
            put(map, rest.substring(1, close) + rest.substring(close + 1), value);
        } else {
            target.put(name, value);
        }
    }

    String str(String key) {
        Object v = values.get(key);
        if (v == null) return null;
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v.toString();
    }

    long num(String key, long fallback) {
        return toLong(values.get(key), fallback);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> maps(String key) {
        Object v = values.get(key);
        List<Map<String, Object>> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object o : (List<Object>) v) if (o instanceof Map) out.add((Map<String, Object>) o);
        } else if (v instanceof Map) {
            // A list sent with indices (a[0][b]) arrives as a map of index to element.
            for (Object o : ((Map<String, Object>) v).values()) if (o instanceof Map) out.add((Map<String, Object>) o);
        }
        return out;
    }

    /** A list of scalars: a[] form values, a JSON array, or one comma-separated string. */
    @SuppressWarnings("unchecked")
    List<String> list(String key) {
        Object v = values.get(key);
        List<String> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object o : (List<Object>) v) out.add(scalar(o));
        } else if (v instanceof Map) {
            for (Object o : ((Map<String, Object>) v).values()) out.add(scalar(o));
        } else if (v != null) {
            for (String s : v.toString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static String scalar(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? null : o.toString();
    }

    static long toLong(Object v, long fallback) {
        if (v instanceof Number) return ((Number) v).longValue();
        if (v == null) return fallback;
        try {
            return (long) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
