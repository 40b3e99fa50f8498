import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Copies the res/ folders of the unpacked AARs (aars/NAME/res) to OUT/NAME/res in the form that Debian's aapt (v1,
 * framework API 29) reads, and writes OUT/aapt.properties with the aapt arguments for them: aar.res.args ("-S dir"
 * each, in the order of the AARs' folder names).
 *
 * What aapt v1 cannot read, and what is done with it:
 * - folders for API 31 and up (color-v31, values-v31, values-v34): framework attributes/colours it does not know
 *   (android:lStar, @android:color/system_*) -> left out; the unqualified resources stand for them;
 * - android:lStar (API 31) in declare-styleable -> dropped;
 * - macro resources (material) -> each @macro/NAME reference is replaced by the macro's value, the macros dropped;
 * - the short form id tag (name only) -> written as an item of type id;
 * - a dimen tag holding a fraction (material m3_fab_corner_size 30%) -> an item of type dimen;
 * - an attr listed twice in one declare-styleable -> the repeat is dropped;
 * - a format given to a framework attr (android:translationX in constraintlayout) -> dropped;
 * - a reference to an id that the file declares further down (@id/ before @+id/, chucker, material) -> @+id/;
 * - an attr that an earlier AAR defines with another format (adyen-3ds2 dividerThickness) -> this one's format
 *   is dropped, so it refers to the earlier definition.
 */
public class AarRes {
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern SHORT_ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"([^\"]*)\"");
    static final Pattern API = Pattern.compile("-v(\\d+)$");

    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]), out = Path.of(args[1]);
        List<Path> libs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().forEach(libs::add);
        }
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) {
            for (Path f : files(lib.resolve("res"))) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        Map<String, String> attrFormats = new HashMap<>();
        StringBuilder resArgs = new StringBuilder();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            List<Path> files = files(res);
            if (files.isEmpty()) continue;
            Path outRes = out.resolve(lib.getFileName()).resolve("res");
            for (Path f : files) {
                String dir = f.getParent().getFileName().toString();
                Matcher api = API.matcher(dir);
                if (api.find() && Integer.parseInt(api.group(1)) >= 31) continue;
                Path target = outRes.resolve(res.relativize(f).toString());
                Files.createDirectories(target.getParent());
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, target);
                    continue;
                }
                String text = read(f);
                text = MACRO.matcher(text).replaceAll("");
                text = MACRO_REF.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
                if (dir.startsWith("values")) text = values(text, attrFormats);
                else text = text.replace("\"@id/", "\"@+id/");
                Files.writeString(target, text, StandardCharsets.UTF_8);
            }
            resArgs.append(" -S ").append(outRes);
        }
        Files.createDirectories(out);
        Files.writeString(out.resolve("aapt.properties"), "aar.res.args=" + resArgs.toString().trim() + "\n");
    }

    static String values(String text, Map<String, String> attrFormats) {
        text = SHORT_ID.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
        text = FRACTION_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        // attrs defined at top level or in styleables, in file order: a second definition with another format refers
        StringBuilder sb = new StringBuilder();
        Matcher sm = STYLEABLE.matcher(text);
        int last = 0;
        while (sm.find()) {
            sb.append(fixAttrs(text.substring(last, sm.start()), attrFormats, null));
            sb.append(sm.group(1)).append(fixAttrs(sm.group(2), attrFormats, new HashSet<>())).append(sm.group(3));
            last = sm.end();
        }
        sb.append(fixAttrs(text.substring(last), attrFormats, null));
        return sb.toString();
    }

    /** seen: the attr names met so far in one declare-styleable (null outside one). */
    static String fixAttrs(String text, Map<String, String> attrFormats, Set<String> seen) {
        Matcher am = ATTR.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (am.find()) {
            String whole = am.group();
            Matcher nm = NAME.matcher(am.group(1));
            if (!nm.find()) continue;
            String name = nm.group(1);
            if (name.equals("android:lStar") || (seen != null && !seen.add(name))) {
                am.appendReplacement(sb, "");
                continue;
            }
            Matcher fm = FORMAT.matcher(am.group(1));
            if (fm.find()) {
                String known = name.startsWith("android:") ? "" : attrFormats.putIfAbsent(name, fm.group(1));
                if (known != null && !known.equals(fm.group(1))) {
                    String head = am.group(1).substring(0, fm.start()) + am.group(1).substring(fm.end());
                    whole = whole.substring(0, whole.indexOf("<attr")) + "<attr" + head + "/>";
                }
            }
            am.appendReplacement(sb, Matcher.quoteReplacement(whole));
        }
        am.appendTail(sb);
        return sb.toString();
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }
}
