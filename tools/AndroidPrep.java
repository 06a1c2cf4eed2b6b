/*
 * Prepares an Android build in one ordered pass driven by main, which fills the shared option map
 * o that p reads for every path and setting. Source copying and writeStableIds run first because
 * the aapt2 link reads the stable-ids file they write. The AAR directories from unpackAar feed the
 * parallel aapt2 compile jobs and, after the link, step 4. readSymbols turns the R.txt that the
 * link writes into the final id table, which writeR uses for both library and module R classes.
 * Every external tool call goes through run, and a nonzero exit stops the build.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps Maven has no plugin for, run with the JDK's source launcher
 * (java tools/AndroidPrep.java key=value ...) from exec-maven-plugin in generate-sources.
 *
 *  1. unpacks every .aar that maven-dependency-plugin copied (mainAars, allAars) into target/aar/NAME/
 *     and extracts classes.jar + libs/*.jar into target/classes (compile/runtime AARs)
 *     or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
 *  2. expands aapt2 '<macro>' resources (Material >= 1.6) that Debian's aapt2 2.19 does not know;
 *  3. aapt2 compile of each AAR's res/ and of src/main/res, aapt2 link against the framework
 *     resources (android-all 14 jar: resources.arsc of API 34) into a resource APK for Robolectric
 *     plus R.java for the app package and the extra packages;
 *  4. writes a small R.java for each AAR package (only the symbols in that AAR's R.txt, with the final
 *     ids from the linked R.txt): library code reads e.g. androidx.appcompat.R$styleable at run time;
 *  5. copies the sources that build-excludes.txt does not name into srcOut, and writes an R.java for each
 *     package whose R those sources read, with just the symbols they read (a module R of the app's table);
 *     the packages with an R.java of their own keep it, their ids pinned through aapt2 --stable-ids.
 */
public class AndroidPrep {
    /**
     * Written only by main's first loop, before the worker pool starts; p reads it from any thread
     * afterwards.
     */
    static Map<String, String> o = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so a value may itself hold '=' ("gen=a=b" gives
        // key gen, value "a=b"); an argument without '=' makes substring(0, -1) throw, and a
        // repeated key keeps its last value.
        for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
        long t0 = System.currentTimeMillis();
        Path target = p("target"), work = target.resolve("aar"), aapt = target.resolve("aapt");
        Path classes = p("classes"), testClasses = p("testClasses"), gen = p("gen");
        String appPkg = o.get("appPackage");
        // Either ':' or ',' separates packages ("a,b:c" gives a, b, c); the empty default splits
        // to one "", which the next line removes so that no --extra-packages flag is added.
        Set<String> extra = new LinkedHashSet<>(Arrays.asList(o.getOrDefault("extraPackages", "").split("[:,]")));
        extra.remove("");
        Files.createDirectories(work); Files.createDirectories(aapt); Files.createDirectories(gen);
        Files.createDirectories(classes); Files.createDirectories(testClasses);

        // ---- 0. sources not in build-excludes.txt; ids of the packages with their own R.java ----
        Path srcOut = p("srcOut");
        Map<String, Path> sources = copySources(p("src"), p("excludes"), srcOut);
        // Runs before extractJars, which skips files that already exist, so class files left from
        // an earlier build in the project's own top folders are deleted first.
        dropStaleClasses(p("src"), classes);
        Path stableIds = aapt.resolve("stable-ids.txt");
        Set<String> ownR = writeStableIds(sources, appPkg, stableIds);

        // ---- 1. AARs -------------------------------------------------------------------------
        List<Path> mainAars = list(p("mainAars"), ".aar");
        // An AAR listed in both mainAars and allAars is treated as main only, so it is unpacked
        // once and its classes go to classes, not testClasses.
        Set<String> mainNames = mainAars.stream().map(x -> x.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = list(p("allAars"), ".aar").stream()
                .filter(x -> !mainNames.contains(x.getFileName().toString())).collect(Collectors.toList());
        // Holds only main AARs: test-only AARs contribute classes but never reach the resource
        // link or the R classes of step 4.
        List<Path> unpacked = new ArrayList<>();
        int nClasses = 0;
        for (Path aar : mainAars) { Path d = unpackAar(aar, work); unpacked.add(d); nClasses += extractJars(d, classes); }
        int nTest = 0;
        for (Path aar : testAars) { Path d = unpackAar(aar, work); nTest += extractJars(d, testClasses); }
        log("AARs: %d main (%d classes -> %s), %d test-only (%d classes -> %s)",
                mainAars.size(), nClasses, classes, testAars.size(), nTest, testClasses);

        // ---- 2+3. resources --------------------------------------------------------------------
        String aapt2 = o.getOrDefault("aapt2", "aapt2");
        Path compiled = aapt.resolve("compiled");
        Files.createDirectories(compiled);
        List<Path> libRes = unpacked.stream().filter(d -> Files.isDirectory(d.resolve("res"))).collect(Collectors.toList());
        // At least two threads even on one core; there is one job per AAR res folder plus one for
        // the app's res.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<Path>> jobs = new ArrayList<>();
        for (Path d : libRes) {
            jobs.add(pool.submit(() -> {
                // Rewrites the unpacked XML in place; since unpackAar returns early once .done
                // exists, a later run finds no macros left and changes nothing.
                expandMacros(d.resolve("res"));
                Path z = compiled.resolve(d.getFileName() + ".zip");
                run(List.of(aapt2, "compile", "--dir", d.resolve("res").toString(), "-o", z.toString()));
                return z;
            }));
        }
        Path appZip = compiled.resolve("app.zip");
        jobs.add(pool.submit(() -> { run(List.of(aapt2, "compile", "--dir", p("res").toString(), "-o", appZip.toString())); return appZip; }));
        List<Path> zips = new ArrayList<>();
        // Futures are read in submission order, so zips follows the sorted AAR order; a failed
        // compile rethrows from get and aborts the build, and finally shuts the pool down either
        // way.
        try { for (Future<Path> f : jobs) zips.add(f.get()); } finally { pool.shutdown(); }
        // Taken out here so the app's zip can be appended last, after every library zip.
        zips.remove(appZip);

        List<String> link = new ArrayList<>(List.of(aapt2, "link",
                "-o", p("apk").toString(),
                "-I", p("framework").toString(),
                "--manifest", p("manifest").toString(),
                "--auto-add-overlay",
                "--java", gen.toString(),
                "--output-text-symbols", aapt.resolve("R.txt").toString(),
                "--stable-ids", stableIds.toString()));
        if (!extra.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", extra)); }
        // Under aapt2's overlay rule a later -R file overrides an earlier one, so between two
        // libraries defining the same resource the one later in sorted file-name order takes
        // effect.
        for (Path z : zips) { link.add("-R"); link.add(z.toString()); }
        link.add("-R"); link.add(appZip.toString());          // the app's own resources win
        run(link);

        // ---- 4. R classes of the libraries ---------------------------------------------------
        Map<String, String> finalIds = readSymbols(aapt.resolve("R.txt"));
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Path d : unpacked) {
            Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            // An AAR without a manifest or with a missing or empty R.txt has no symbols to
            // publish, so it gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(man) || Files.size(rtxt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (!m.find()) continue;
            String pkg = m.group(1);
            // aapt2 --java already writes R.java for the app package and the extra packages; a
            // second one here would clash with it.
            if (pkg.equals(appPkg) || extra.contains(pkg)) continue;
            Set<String> keys = perPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                // R.txt lines look like "int id title 0x7f0a0001": f[1] and f[2] form the key, and
                // the limit of 4 keeps a styleable's "{ ... }" value, spaces included, in one
                // field; only the key is taken, because the id comes from finalIds.
                String[] f = line.split(" ", 4);
                if (f.length >= 3) keys.add(f[1] + " " + f[2]);
            }
        }
        // Two AARs that declare the same package share one key set, so they get a single merged R
        // class.
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) writeR(gen, e.getKey(), e.getValue(), finalIds);

        // ---- 5. module R classes: the symbols each package's R is read for ----------------------
        Map<String, Set<String>> used = usedRSymbols(sources);
        int nModules = 0;
        for (Map.Entry<String, Set<String>> e : used.entrySet()) {
            String pkg = e.getKey();
            // Skips the framework R, the app's R from the link, the library R classes of step 4
            // and the packages whose own R.java is among the sources.
            if (pkg.equals("android") || pkg.equals(appPkg) || perPackage.containsKey(pkg) || ownR.contains(pkg)) continue;
            Set<String> keys = new TreeSet<>();
            for (String k : e.getValue()) {
                keys.add(k);
                String[] tn = k.split(" ");
                // A read of an array such as R.styleable.Foo also needs its index constants, so
                // every final key starting "styleable Foo_" is added.
                if (tn[0].equals("styleable") && finalIds.containsKey(k) && finalIds.get(k).startsWith("int[]"))
                    for (String f : finalIds.keySet()) if (f.startsWith("styleable " + tn[1] + "_")) keys.add(f);
            }
            writeR(gen, pkg, keys, finalIds);
            nModules++;
        }
        log("sources: %d in the build; module R classes: %d", sources.size(), nModules);
        log("resources: %d AAR res dirs linked, R for %s%s + %d library packages, in %d ms",
                libRes.size(), appPkg, extra.isEmpty() ? "" : " + " + extra, perPackage.size(), System.currentTimeMillis() - t0);
    }

    /** Ant-style patterns of build-excludes.txt ('**' any folders, '*' and '?' in a name, '#' a comment) as regexes. */
    static List<Pattern> excludes(Path file) throws IOException {
        List<Pattern> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String line : Files.readAllLines(file)) {
            // Everything after '#' is dropped, so a line holding only a comment or whitespace
            // yields no pattern.
            String t = line.replaceAll("#.*", "").trim();
            if (t.isEmpty()) continue;
            StringBuilder r = new StringBuilder();
            for (int i = 0; i < t.length(); i++) {
                char c = t.charAt(i);
                if (t.startsWith("**/", i)) { r.append("(?:.*/)?"); i += 2; }
                else if (t.startsWith("**", i)) { r.append(".*"); i++; }
                else if (c == '*') r.append("[^/]*");
                else if (c == '?') r.append("[^/]");
                else r.append(Pattern.quote(String.valueOf(c)));
            }
            // A pattern ending in "/" covers everything below that folder: "gen/" matches
            // "gen/a/b.kt".
            if (t.endsWith("/")) r.append(".*");
            out.add(Pattern.compile(r.toString()));
        }
        return out;
    }

    /** copies every source file not excluded into out (emptied first); relative path -> copy */
    static Map<String, Path> copySources(Path src, Path excludeFile, Path out) throws IOException {
        List<Pattern> ex = excludes(excludeFile);
        // Sorting in reverse order deletes children before their folders, which Files.delete needs
        // because it refuses a non-empty folder.
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
        Map<String, Path> kept = new TreeMap<>();
        List<Path> files;
        // The walk is collected first so that its stream is closed before any copying starts.
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Backslashes become '/', so patterns written with '/' also match on Windows paths.
            String rel = src.relativize(f).toString().replace('\\', '/');
            // matches() tests the whole relative path, not a substring.
            if (ex.stream().anyMatch(x -> x.matcher(rel).matches())) continue;
            Path to = out.resolve(rel);
            Files.createDirectories(to.getParent());
            // No REPLACE_EXISTING is needed because out was emptied above.
            Files.copy(f, to);
            kept.put(rel, to);
        }
        return kept;
    }

    /** the project's classes of an earlier build (top folders of src except androidx, which the AARs share) go first */
    static void dropStaleClasses(Path src, Path classes) throws IOException {
        try (Stream<Path> tops = Files.list(src)) {
            for (Path top : tops.filter(Files::isDirectory).collect(Collectors.toList())) {
                Path old = classes.resolve(top.getFileName().toString());
                // androidx is left alone because the AARs extract their classes into the same
                // folder.
                if (top.getFileName().toString().equals("androidx") || !Files.exists(old)) continue;
                try (Stream<Path> s = Files.walk(old)) {
                    for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
                }
            }
        }
    }

    static final Pattern PKG = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)");
    /**
     * Only decimal int values match; a field written in hex is not turned into a stable id.
     */
    static final Pattern R_FIELD = Pattern.compile("(?m)^\\s*public static (?:final )?int (\\w+) = (-?\\d+);");

    /** the packages whose R.java the sources hold: their ids go to aapt2 as stable ids of the app package */
    static Set<String> writeStableIds(Map<String, Path> sources, String appPkg, Path out) throws IOException {
        Set<String> pkgs = new TreeSet<>();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Path> e : sources.entrySet()) {
            if (!e.getKey().endsWith("/R.java")) continue;
            String text = Files.readString(e.getValue());
            Matcher pm = PKG.matcher(text);
            if (pm.find()) pkgs.add(pm.group(1));
            String type = null;
            // type is the last "static final class X" header seen, so fields before any header are
            // ignored.
            for (String line : text.split("\n")) {
                Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
                if (c.find()) { type = c.group(1); continue; }
                Matcher f = R_FIELD.matcher(line);
                // Styleable entries are array indexes rather than resource ids, so they are left
                // out; "public static final int icon = 2131230720;" under class drawable becomes
                // "appPkg:drawable/icon = 0x7f080000", pinned in the app package's table.
                if (f.find() && type != null && !type.equals("styleable"))
                    sb.append(appPkg).append(':').append(type).append('/').append(f.group(1))
                      .append(" = 0x").append(Integer.toHexString(Integer.parseInt(f.group(2)))).append('\n');
            }
        }
        Files.writeString(out, sb.toString());
        return pkgs;
    }

    /** package -> "type name" of each R symbol the sources read through that package's R */
    static Map<String, Set<String>> usedRSymbols(Map<String, Path> sources) throws IOException {
        Map<String, Set<String>> used = new TreeMap<>();
        // Matches "import a.b.R", with or without a Kotlin "as Alias" and with an optional
        // semicolon.
        Pattern imp = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.R(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$");
        // Needs a lowercase-led package of at least two segments: "com.b.R.string.name" adds
        // "string name" to com.b.
        Pattern qualified = Pattern.compile("\\b([a-z][\\w]*(?:\\.[a-z_][\\w]*)+)\\.R\\.(\\w+)\\.(\\w+)");
        for (Map.Entry<String, Path> e : sources.entrySet()) {
            if (!(e.getKey().endsWith(".kt") || e.getKey().endsWith(".java")) || e.getKey().endsWith("/R.java")) continue;
            String text = Files.readString(e.getValue());
            Matcher pm = PKG.matcher(text);
            Map<String, String> alias = new HashMap<>();
            // The file's own package R is usable unqualified as R; an unaliased import of another
            // R then replaces that entry.
            if (pm.find()) alias.put("R", pm.group(1));
            Matcher im = imp.matcher(text);
            while (im.find()) alias.put(im.group(2) == null ? "R" : im.group(2), im.group(1));
            for (Map.Entry<String, String> a : alias.entrySet()) {
                // The lookbehind skips a name preceded by a word character or '.', so "x.y.R.id.a"
                // is not also counted under the alias R; with package com.a, "R.id.title" adds "id
                // title" to com.a.
                Matcher m = Pattern.compile("(?<![\\w.])" + a.getKey() + "\\.(\\w+)\\.(\\w+)").matcher(text);
                while (m.find()) used.computeIfAbsent(a.getValue(), k -> new TreeSet<>()).add(m.group(1) + " " + m.group(2));
            }
            Matcher q = qualified.matcher(text);
            while (q.find()) used.computeIfAbsent(q.group(1), k -> new TreeSet<>()).add(q.group(2) + " " + q.group(3));
        }
        return used;
    }

    static Path p(String k) {
        String v = o.get(k);
        // A missing key fails with its name, which tells the caller which key=value argument to
        // add.
        if (v == null) throw new IllegalArgumentException("missing " + k + "=");
        return Paths.get(v);
    }

    static void log(String f, Object... a) { System.out.println("[android-prep] " + String.format(f, a)); }

    static List<Path> list(Path dir, String ext) throws IOException {
        // A missing folder gives an empty list; the result is sorted so that the AAR order, and
        // with it the class and overlay winners, is the same on every run.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(x -> x.toString().endsWith(ext)).sorted().collect(Collectors.toList()); }
    }

    static Path unpackAar(Path aar, Path work) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path d = work.resolve(name);
        // .done is written only after the whole archive is extracted, so an interrupted unpack is
        // redone on the next run.
        if (Files.exists(d.resolve(".done"))) return d;
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Entries whose names contain ".." are skipped, so nothing is written outside d.
                if (e.isDirectory() || n.startsWith("jni/") || n.contains("..")) continue;
                // Keeps only what later steps read: resources, R.txt, the manifest and the jars.
                if (!(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")
                        || n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                Path out = d.resolve(n);
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a rerun overwrite files left by an interrupted earlier
                // attempt.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Ensures d exists even when no entry was kept, so the .done marker can be written.
        Files.createDirectories(d);
        Files.writeString(d.resolve(".done"), "");
        return d;
    }

    /** class files of classes.jar and libs/*.jar into dest; the first copy of a class wins. */
    static int extractJars(Path d, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
        jars.addAll(list(d.resolve("libs"), ".jar"));
        int n = 0;
        for (Path jar : jars) {
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // The jar manifest, module-info and signature files are skipped; they describe
                    // a single jar and mean nothing in a merged class folder.
                    if (e.isDirectory() || name.contains("..") || name.equals("META-INF/MANIFEST.MF")
                            || name.endsWith("module-info.class") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                    Path out = dest.resolve(name);
                    // classes.jar comes before libs, and the AARs come in sorted order, which
                    // fixes which copy of a duplicated class is kept.
                    if (Files.exists(out)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(zin, out);
                    if (name.endsWith(".class")) n++;
                }
            }
        }
        return n;
    }

    /**
     * Matches only a macro whose body contains no '<', together with the surrounding whitespace
     * and one newline.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*\\n?");

    /** aapt2 before Android 12 has no <macro>: substitute each @macro/NAME by its text and drop the definitions. */
    static void expandMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path x : xmls) {
            // Only values* folders hold definitions; all of them are collected before any
            // reference is replaced.
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(x, StandardCharsets.UTF_8);
            if (!t.contains("<macro")) continue;
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Each definition is replaced by a newline, so the remaining XML keeps its element
            // boundaries.
            Files.writeString(x, MACRO.matcher(t).replaceAll("\n"), StandardCharsets.UTF_8);
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path x : xmls) {
            String t = Files.readString(x, StandardCharsets.UTF_8);
            if (!t.contains("@macro/")) continue;
            Matcher m = ref.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(sb);
            Files.writeString(x, sb.toString(), StandardCharsets.UTF_8);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the tool cannot block on a full pipe; stderr is
        // merged in through redirectErrorStream.
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        // aapt2 2.19 warns about chunk type 200 (staged aliases) in the API 34 table: harmless
        String shown = out.lines().filter(l -> !l.contains("Unknown chunk type '200'")).collect(Collectors.joining("\n"));
        // The message shows at most the first six command words, then the filtered output.
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 6))) + " ...\n" + shown);
        if (!shown.isBlank()) System.out.println(shown);
    }

    /** "type name" -> "int 0x7f..." or "int[] { ... }" */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            // Lines with fewer than four fields are ignored; the first field, int or int[], is
            // kept so that writeR can choose the declaration form.
            if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> ids) throws IOException {
        // The TreeMap sorts the nested classes by type; the fields follow the key order the caller
        // passes.
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String k : keys) {
            String v = ids.get(k);
            // A key without a final id is dropped, so a package whose keys are all missing still
            // gets an R class, one with no nested classes.
            if (v == null) continue;                       // not in the final table (e.g. removed by an overlay)
            String[] tn = k.split(" ");
            String[] tv = v.split(" ", 2);
            // A styleable value from R.txt is already a brace list, which is a valid Java array
            // initializer in a declaration.
            String decl = tv[0].equals("int[]")
                    ? "    public static final int[] " + tn[1] + " = " + tv[1].trim() + ";\n"
                    : "    public static final int " + tn[1] + " = " + tv[1].trim() + ";\n";
            byType.computeIfAbsent(tn[0], t -> new StringBuilder()).append(decl);
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from the AAR's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }
}
