// Stand-in for the app's backend (not to be had): the audio diary (有声日记). Generating makes one audio
// for each of a baby's days that hold diary text, per language; speech synthesis is not rebuilt, so each
// audio's file is a short plain tone (a WAV made here) served from the bucket. Regenerating makes a day's
// file again. The list answers month by month with the audio right, which stays unpaid until a paid
// audio order (markPaid) or a test's call (LocalBackend.giveAudioRight) sets it; without it a user gets
// the free trial's audios (trial_limit), and once the trial is over (LocalBackend.endAudioTrial) only
// the trial-end audio.
package standin.backend;

import static standin.backend.Store.map;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import standin.backend.LocalBackend.Reply;

final class Audio {
    private static final long TRIAL_LIMIT = 3;
    /** The record types whose notes tell a day's story (the player's own story types). */
    private static final Set<Long> DIARY_TYPES = Set.of(9L, 10L, 11L, 12L, 13L, 14L, 16L, 17L, 101L, 103L, 104L);
    private static final int SAMPLE_RATE = 8000;
    private static final String TRIAL_END = "audio/system/trial_end.wav";

    private Audio() {
    }

    static void register(LocalBackend b) {
        Store s = b.store;
        b.route("GET", "/v1/baby_audios", true, c -> {
            boolean right = Boolean.TRUE.equals(c.user.get("_audio_right"));
            String lang = lang(c.params.str("lang"));
            String month = c.params.str("year") == null || c.params.str("month") == null ? ""
                    : String.format("%04d-%02d", c.params.num("year", 0), c.params.num("month", 0));
            List<Object> audios = new ArrayList<>();
            long made = 0;
            long diaries = 0;
            for (String id : String.valueOf(c.params.str("baby_ids")).split(",")) {
                Map<String, Object> baby = s.ownBaby(c.user, Params.toLong(id.trim(), 0));
                if (baby == null) continue;
                diaries += diaryDays(s, baby.get("id")).size();
                for (Map<String, Object> a : audios(s, baby.get("id"), lang)) {
                    made++;
                    boolean inTrial = made <= TRIAL_LIMIT && !Boolean.TRUE.equals(c.user.get("_audio_trial_over"));
                    if ((right || inTrial) && String.valueOf(a.get("recorded_date")).startsWith(month)) audios.add(LocalBackend.copy(a));
                }
            }
            if (!right && Boolean.TRUE.equals(c.user.get("_audio_trial_over"))) {
                audios.add(map("id", 999999L, "baby_id", c.params.num("baby_ids", 0), "recorded_date", java.time.LocalDate.now().toString(),
                        "audio_url", b.baseUrl() + (s.ossObjects.containsKey(TRIAL_END) ? TRIAL_END : file(s, TRIAL_END, 1))));
            }
            return Reply.ok(map("has_audio_right", right, "trial_limit", TRIAL_LIMIT, "price", 68.0,
                    "audio_count", made, "diary_count", diaries, "audios", audios));
        });
        b.route("POST", "/v1/baby_audios/generate", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "message", "Baby not found"));
            boolean right = Boolean.TRUE.equals(c.user.get("_audio_right"));
            if (!right && Boolean.TRUE.equals(c.user.get("_audio_trial_over"))) {
                return Reply.ok(map("success", false, "message", "The free trial is over: the audio right is required"));
            }
            String lang = lang(c.params.str("lang"));
            List<Map<String, Object>> existing = audios(s, baby.get("id"), lang);
            int generated = 0;
            for (Map.Entry<String, String> day : diaryDays(s, baby.get("id")).entrySet()) {
                if (!right && existing.size() + generated >= TRIAL_LIMIT) break;
                if (existing.stream().anyMatch(a -> day.getKey().equals(a.get("recorded_date")))) continue;
                String key = "audio/" + baby.get("id") + "/" + day.getKey() + "_" + lang + ".wav";
                s.insert("baby_audios", map("baby_id", baby.get("id"), "baby_name", baby.get("name"), "recorded_date", day.getKey(),
                        "audio_url", b.baseUrl() + file(s, key, 1), "duration", 1L, "story_text", day.getValue(),
                        "user_id", c.user.get("id"), "_lang", lang, "_key", key, "_version", 1L));
                generated++;
            }
            return Reply.ok(map("success", true, "message", generated + " audios generated"));
        });
        b.route("POST", "/v1/baby_audios/regenerate", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            String date = c.params.str("recorded_date");
            Map<String, Object> audio = null;
            for (Map<String, Object> a : baby == null ? List.<Map<String, Object>>of() : audios(s, baby.get("id"), lang(c.params.str("lang")))) {
                if (a.get("recorded_date").equals(date)) audio = a;
            }
            String story = baby == null ? null : diaryDays(s, baby.get("id")).get(date);
            if (audio == null || story == null) return Reply.ok(map("success", false, "message", "No diary audio for that day"));
            long version = Params.toLong(audio.get("_version"), 1) + 1;
            file(s, (String) audio.get("_key"), version);
            audio.put("_version", version);
            audio.put("story_text", story);
            s.touch(audio);
            return Reply.ok(map("success", true, "message", "Audio regenerated"));
        });
    }

    private static String lang(String lang) {
        return "en".equals(lang) ? "en" : "zh";
    }

    /** A baby's audios in one language, oldest day first. */
    private static List<Map<String, Object>> audios(Store s, Object babyId, String lang) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : s.rows("baby_audios")) {
            if (babyId.equals(a.get("baby_id")) && lang.equals(a.get("_lang"))) out.add(a);
        }
        out.sort((x, y) -> String.valueOf(x.get("recorded_date")).compareTo(String.valueOf(y.get("recorded_date"))));
        return out;
    }

    /** The baby's days (yyyy-MM-dd of start_at) that hold diary text, each with its notes. */
    private static TreeMap<String, String> diaryDays(Store s, Object babyId) {
        TreeMap<String, String> days = new TreeMap<>();
        for (Map<String, Object> r : s.rows("records")) {
            Object note = r.get("note");
            String at = r.get("start_at") == null ? "" : r.get("start_at").toString();
            if (!babyId.equals(r.get("baby_id")) || Boolean.TRUE.equals(r.get("_deleted")) || at.length() < 10
                    || !DIARY_TYPES.contains(Params.toLong(r.get("record_type_id"), 0)) || note == null || note.toString().isBlank()) continue;
            days.merge(at.substring(0, 10), note.toString().trim(), (x, y) -> x + "\n" + y);
        }
        return days;
    }

    /** Puts a one-second tone (its pitch rising with each version) under [key] in the bucket; returns the key. */
    private static String file(Store s, String key, long version) {
        double hz = 440.0 + 110.0 * (version - 1);
        ByteBuffer wav = ByteBuffer.allocate(44 + SAMPLE_RATE * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + SAMPLE_RATE * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(SAMPLE_RATE * 2);
        for (int i = 0; i < SAMPLE_RATE; i++) wav.putShort((short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 8000));
        s.ossObjects.put(key, wav.array());
        return key;
    }
}
