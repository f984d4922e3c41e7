// Build step run by maven-antrun-plugin at process-sources (see pom.xml), from the project folder:
//  1. puts the classes of each AAR (classes.jar, libs/*.jar) on the class path: target/classes for
//     the app's libraries, target/test-classes for the test-only ones; uCrop's, jetified first (see jetify);
//  2. copies src/main/java, less the paths listed in build/excluded.txt, to target/included-src;
//  3. links the app's resources with the libraries' through Debian's aapt: R classes (compiled here) for
//     the app and for every library package, and target/resources.ap_ (with src/main/assets) with the test config Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

public class Prepare {
    static final Path TARGET = Paths.get("target");

    public static void main(String[] args) throws Exception {
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> kept = unpackAars(TARGET.resolve("aars/main"), TARGET.resolve("classes"), packages, resDirs);
        unpackAars(TARGET.resolve("aars/test"), TARGET.resolve("test-classes"), null, null);
        copySources();
        link(packages, resDirs);
        kept.addAll(copyTree(TARGET.resolve("r-classes"), TARGET.resolve("classes")));
        // the app's classes of an earlier build go: a file left out must not stay compiled
        try (Stream<Path> s = Files.walk(TARGET.resolve("classes"))) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = TARGET.resolve("classes").relativize(p).toString();
                if (!rel.equals(".aars-unpacked") && !kept.contains(rel)) Files.delete(p);
            }
        }
    }

    static Set<String> unpackAars(Path dir, Path out, List<String> packages, List<Path> resDirs) throws IOException {
        if (!Files.isDirectory(dir)) return new HashSet<>();
        Files.createDirectories(out);
        Path marker = out.resolve(".aars-unpacked");
        boolean done = Files.exists(marker) && Files.size(marker) > 0 && Files.isDirectory(TARGET.resolve("aars/jetified"));
        Set<String> unpacked = done ? new HashSet<>(Files.readAllLines(marker)) : new HashSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (name.startsWith("ucrop-")) aar = jetify(aar);
            Path resOut = TARGET.resolve("aar-res").resolve(name);
            boolean exo2 = name.startsWith("exoplayer-ui");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (!done && !e.isDirectory() && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unjar(in, out, unpacked);
                        }
                    } else if (packages != null && n.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (m.find()) packages.add(m.group(1));
                    } else if (resDirs != null && !done && n.startsWith("res/") && !e.isDirectory()
                            && !n.matches("res/[^/]*-v(3\\d|[4-9]\\d)(-[^/]*)?/.*") // framework-res is API 29
                            && (!exo2 || n.startsWith("res/layout/exo_player") || n.equals("res/values/values.xml"))) {
                        // exoplayer-ui: PlayerView's layouts, renamed apart from media3-ui's same-named ones (see link), its colours, and what media3-ui dropped
                        Path target = resOut.resolve(exo2 ? n.replace("res/layout/", "res/layout/exoplayer2_") : n);
                        Files.createDirectories(target.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        if (exo2 && n.startsWith("res/values")) bytes = new String(bytes, "UTF-8").replaceAll("(?m)^(?!\\s*<color |\\s*<attr format=\"integer\" name=\"\\w+_increment\"|\\s*<drawable name=\"exo_controls_(repeat|shuffle)_|<\\?xml|</?resources).*\n", "").getBytes("UTF-8");
                        // ExoPlayer 2's PlayerView and PlayerControlView read two attributes media3-ui's same-named styleables dropped
                        if (name.startsWith("media3-ui") && n.equals("res/values/values.xml")) bytes = new String(bytes, "UTF-8").replaceAll("(<declare-styleable name=\"Player(Control)?View\">)",
                                "$1\n    <attr name=\"rewind_increment\"/>\n    <attr name=\"fastforward_increment\"/>").getBytes("UTF-8");
                        if (n.matches("res/values[^/]*/[^/]*\\.xml")) bytes = forAapt(new String(bytes, "UTF-8")).getBytes("UTF-8");
                        else if (n.endsWith(".xml")) bytes = new String(bytes, "UTF-8").replace("\"@id/", "\"@+id/").getBytes("UTF-8");
                        Files.write(target, bytes);
                    }
                }
            }
            // exoplayer-ui repeats media3-ui's attributes with other formats: media3-ui's are linked, and of exoplayer-ui its layouts
            if (resDirs != null && Files.isDirectory(resOut.resolve("res"))) resDirs.add(resOut.resolve("res"));
        }
        if (!done) Files.write(marker, unpacked);
        return unpacked;
    }

    /** uCrop 2.2.0 is built on the pre-AndroidX support library (its activity extends android.support.v7's
     *  AppCompatActivity, its layout names its Toolbar): the jetifier (this program's class path, the antrun
     *  plugin's dependency) rewrites its classes and resources to AndroidX's, into target/aars/jetified. */
    static Path jetify(Path aar) throws IOException {
        Path out = TARGET.resolve("aars/jetified").resolve(aar.getFileName());
        if (!Files.exists(out)) {
            Files.createDirectories(out.getParent());
            Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                    .transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), false, false);
        }
        return out;
    }

    /** aapt (not aapt2) wants ids as items, each attribute once in a styleable, and no format on
     *  the framework's attributes; outside values, ids are declared where they are first named. */
    static String forAapt(String values) {
        values = values.replaceAll("<id name=", "<item type=\"id\" name=")
                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
        StringBuilder out = new StringBuilder();
        Set<String> seen = new HashSet<>();
        for (String line : values.split("\n", -1)) {
            if (line.contains("<declare-styleable")) seen.clear();
            Matcher m = Pattern.compile("^\\s*<attr [^>]*name=\"([^\"]+)\"[^>]*/>\\s*$").matcher(line);
            if (m.find() && (!seen.add(m.group(1)) || m.group(1).equals("android:lStar"))) continue; // lStar: API 31
            out.append(line).append('\n');
        }
        return out.toString();
    }

    static void unjar(InputStream in, Path out, Set<String> unpacked) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path target = out.resolve(n);
            Files.createDirectories(target.getParent());
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
            unpacked.add(n);
        }
    }

    /** build/excluded.txt (or the list named by $EXCLUDED_LIST): one path (file or folder under src/main/java) a line, then its reason after '#'. */
    static void copySources() throws IOException {
        Path src = Paths.get("src/main/java");
        Path out = TARGET.resolve("included-src");
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(System.getenv().getOrDefault("EXCLUDED_LIST", "build/excluded.txt")))) {
            String path = line.replaceAll("#.*", "").trim();
            if (!path.isEmpty()) excluded.add(path.replaceAll("/$", ""));
        }
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString();
                boolean skip = false;
                for (String r = rel; r != null && !skip; r = r.contains("/") ? r.substring(0, r.lastIndexOf('/')) : null) {
                    skip = excluded.contains(r);
                }
                if (skip) continue;
                Path target = out.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void link(List<String> packages, List<Path> resDirs) throws Exception {
        Path rOut = TARGET.resolve("generated-sources/r");
        Path apk = TARGET.resolve("resources.ap_");
        if (Files.exists(apk) && Files.exists(TARGET.resolve("r-classes")) && newest(Paths.get("src/main/res")) < Files.getLastModifiedTime(apk).toMillis()
                && newest(Paths.get("src/main/AndroidManifest.xml")) < Files.getLastModifiedTime(apk).toMillis()
                && newest(Paths.get("src/main/assets")) < Files.getLastModifiedTime(apk).toMillis()) {
            return; // linked already from these resources
        }
        deleteTree(rOut);
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-A", "src/main/assets",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", rOut.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        Set<String> extra = new TreeSet<>(packages);
        extra.remove("com.lorvera.solnodor");
        if (!extra.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", extra));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // android:lStar (API 31) is not in framework-res: its index names the library's own lStar, which
        // androidx.core's colour-state-list inflater reads in its place when the framework's is absent
        try (Stream<Path> s = Files.walk(rOut)) {
            for (Path r : (Iterable<Path>) s.filter(f -> f.toString().endsWith("R.java"))::iterator) {
                String java = Files.readString(r);
                if (!java.contains("_android_lStar")) Files.writeString(r, java.replaceAll(
                        "(public static final int (\\w+)_lStar = (\\d+);)", "$1 public static final int $2_android_lStar = $3;"));
            }
        }
        // ExoPlayer 2's R names its renamed layouts under their own names (media3-ui's keep theirs)
        Path exoR = rOut.resolve("com/google/android/exoplayer2/ui/R.java");
        if (Files.exists(exoR)) {
            String java = Files.readString(exoR);
            Matcher m = Pattern.compile("int exoplayer2_(\\w+)=(\\w+);").matcher(java);
            while (m.find()) java = java.replaceFirst("int " + m.group(1) + "=\\w+;", "int " + m.group(1) + "=" + m.group(2) + ";");
            Files.writeString(exoR, java);
        }
        // the R classes are compiled here, once for each linking, not by every build
        Path rClasses = TARGET.resolve("r-classes");
        deleteTree(rClasses);
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", rClasses.toString()));
        try (Stream<Path> s = Files.walk(rOut)) {
            s.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
        }
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("R classes failed to compile");
        }
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + TARGET.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_custom_package=com.lorvera.solnodor\n");
    }

    static List<String> copyTree(Path from, Path to) throws IOException {
        List<String> copied = new ArrayList<>();
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = from.relativize(f).toString();
                Files.createDirectories(to.resolve(rel).getParent());
                Files.copy(f, to.resolve(rel), StandardCopyOption.REPLACE_EXISTING);
                copied.add(rel);
            }
        }
        return copied;
    }

    static long newest(Path path) throws IOException {
        try (Stream<Path> s = Files.walk(path)) {
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
