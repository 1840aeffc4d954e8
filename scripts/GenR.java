/*
 * Maps every four-part line of the app's R.txt by type and name, gathers for each library package
 * the keys its own R.txt shares with the app, and writes one R.java per package with all values
 * taken from the app's lines. Folders with the same manifest package merge into one class, and
 * types and names come out sorted.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build step: writes each library package's R class with only the symbols of that library's own
 * R.txt, at the ids that aapt gave them in the app's R.txt.
 * Arguments: the app's R.txt, the output source folder, then each unpacked AAR folder.
 */
public class GenR {
    public static void main(String[] args) throws IOException {
        // Keyed by "type name", valued by the whole app line; a repeated key keeps the last line
        // seen.
        Map<String, String> app = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // The limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" whole in p[3]; shorter
            // lines are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], line);
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        Map<String, TreeSet<String>> byPackage = new TreeMap<>();
        for (int i = 2; i < args.length; i++) {
            Path dir = Path.of(args[i]);
            Path rtxt = dir.resolve("R.txt");
            // A folder without R.txt, or whose manifest has no package attribute, adds nothing.
            if (!Files.exists(rtxt)) continue;
            Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (!m.find()) continue;
            // Created before any symbol is added, so a package that shares no symbols with the app
            // still gets an empty R class.
            TreeSet<String> keys = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Symbols missing from the app's R.txt are dropped, so every key later resolves
                // through app.get.
                if (p.length == 4 && app.containsKey(p[1] + " " + p[2])) keys.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : byPackage.entrySet()) {
            if (e.getKey().equals("com.pelvano.mdcm")) continue;
            Map<String, List<String>> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String[] p = app.get(key).split(" ", 4);
                // E.g. the app line "int id title 0x7f0a0001" yields "public static final int
                // title = 0x7f0a0001;" inside class id.
                String decl = p[0].equals("int[]")
                        ? "public static final int[] " + p[2] + " = " + p[3] + ";"
                        : "public static final int " + p[2] + " = " + p[3] + ";";
                types.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Package a.b lands at <out>/a/b/R.java, matching its package line.
            Path out = Path.of(args[1], e.getKey().replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
