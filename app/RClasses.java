import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes the R classes from the symbol table that aapt wrote for the resource table (R.txt):
 * - for each of the app's packages (args[2], ':'-separated) an R class with every symbol, as aapt -J would;
 * - for each AAR package under args[3] whose R.txt lists symbols, an R class with the symbols of that R.txt, numbered
 *   as in the app's table. Library code reads these at run time (androidx.core.R, androidx.compose.ui.R, ...).
 * A library symbol that the table lacks (a resource only in the AAR's API 30+ folders, which aapt v1 cannot read, or
 * one of another version of a dependency that an AAR's R.txt still lists) gets 0, so the field exists. A styleable
 * is rebuilt from the library's own R.txt: framework attrs keep their ids (android:lStar included, which aapt v1
 * does not know), the library's attrs get the table's ids (found by the index fields' names, as an AAR's R.txt
 * numbers its own attrs 0x0), then the array is sorted as aapt sorts it and each index field points at its attr's
 * new place.
 * Usage: java RClasses.java R.txt outDir appPackages aarsDir
 */
public class RClasses {
    record Sym(String type, String name, String value) {}

    public static void main(String[] args) throws IOException {
        List<Sym> app = read(Path.of(args[0]));
        Path out = Path.of(args[1]);
        Map<String, String> values = new HashMap<>();
        for (Sym s : app) values.put(s.type + "/" + s.name, s.value);
        Set<String> done = new LinkedHashSet<>(Arrays.asList(args[2].split(":")));
        for (String pkg : done) write(out, pkg, app);
        try (Stream<Path> libs = Files.list(Path.of(args[3]))) {
            for (Path lib : libs.sorted().toList()) {
                Path rTxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
                if (!Files.isRegularFile(rTxt) || Files.size(rTxt) == 0 || !Files.isRegularFile(manifest)) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (!m.find() || !done.add(m.group(1))) continue;
                write(out, m.group(1), renumber(read(rTxt), values));
            }
        }
    }

    /** The library's symbols with the table's numbers. */
    static List<Sym> renumber(List<Sym> lib, Map<String, String> values) {
        List<Sym> result = new ArrayList<>();
        Map<String, List<String>> oldArrays = new LinkedHashMap<>();
        Map<String, Map<String, Integer>> indexes = new HashMap<>();  // styleable -> index field -> old index
        for (Sym s : lib) {
            if (s.type.equals("styleable") && s.value.startsWith("{")) {
                String body = s.value.substring(1, s.value.length() - 1).trim();
                oldArrays.put(s.name, body.isEmpty() ? List.of() : Arrays.stream(body.split(",")).map(String::trim).toList());
            } else if (!s.type.equals("styleable")) {
                result.add(new Sym(s.type, s.name, values.getOrDefault(s.type + "/" + s.name, "0")));
            }
        }
        for (Sym s : lib) {
            if (!s.type.equals("styleable") || s.value.startsWith("{")) continue;
            String owner = null;  // the longest styleable name that prefixes this index field
            for (String a : oldArrays.keySet())
                if (s.name.startsWith(a + "_") && (owner == null || a.length() > owner.length())) owner = a;
            if (owner != null) indexes.computeIfAbsent(owner, k -> new LinkedHashMap<>()).put(s.name, Integer.parseInt(s.value));
        }
        for (Map.Entry<String, List<String>> e : oldArrays.entrySet()) {
            // An AAR's R.txt numbers its own attrs 0x0; the index field's name says which attr an entry is
            // (Styleable_attr, Styleable_android_attr). Framework attrs keep the ids the R.txt gives.
            List<String> old = e.getValue();
            long[] ids = new long[old.size()];
            Map<String, Integer> fields = indexes.getOrDefault(e.getKey(), Map.of());
            for (Map.Entry<String, Integer> ix : fields.entrySet()) {
                int i = ix.getValue();
                if (i >= ids.length) continue;
                long id = Long.decode(old.get(i));
                String attr = ix.getKey().substring(e.getKey().length() + 1);
                ids[i] = id != 0 && id < 0x7f000000L ? id : Long.decode(values.getOrDefault("attr/" + attr, "0"));
            }
            Integer[] order = new Integer[ids.length];
            for (int i = 0; i < order.length; i++) order[i] = i;
            Arrays.sort(order, (a, b) -> Long.compare(ids[a], ids[b]));
            int[] newPlace = new int[ids.length];
            StringBuilder arr = new StringBuilder("{ ");
            for (int i = 0; i < order.length; i++) {
                newPlace[order[i]] = i;
                arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", ids[order[i]]));
            }
            result.add(new Sym("styleable", e.getKey(), arr.append(" }").toString()));
            for (Map.Entry<String, Integer> ix : fields.entrySet()) {
                int oldIndex = ix.getValue();
                result.add(new Sym("styleable", ix.getKey(), oldIndex < newPlace.length ? Integer.toString(newPlace[oldIndex]) : "0"));
            }
        }
        return result;
    }

    static List<Sym> read(Path rTxt) throws IOException {
        List<Sym> syms = new ArrayList<>();
        for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
            String[] p = line.trim().split("\\s+", 4);
            if (p.length == 4) syms.add(new Sym(p[1], p[2], p[3]));
        }
        return syms;
    }

    static void write(Path out, String pkg, List<Sym> syms) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Sym s : syms) {
            StringBuilder t = types.computeIfAbsent(s.type, k -> new StringBuilder());
            boolean array = s.value.startsWith("{");
            t.append("        public static int").append(array ? "[] " : " ").append(s.name).append(" = ")
                    .append(s.value).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Written by the build (app/RClasses.java) from aapt's symbol table. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        src.append("}\n");
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString(), StandardCharsets.UTF_8);
    }
}
